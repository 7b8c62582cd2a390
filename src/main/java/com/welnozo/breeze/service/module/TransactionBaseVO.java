package com.welnozo.breeze.service.module;

import com.welnozo.breeze.service.utils.ServiceUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * Fields that every transaction record of the web service carries. Subclasses map their own
 * fields onto the accessors that differ.
 */
public abstract class TransactionBaseVO implements Transaction, Serializable {

	public static final long serialVersionUID = 0L;

	public String accountNumber;

	/**
	 * The description of the account the record was fetched for; the history walks stamp it on
	 * every record, since the combined list mixes all accounts.
	 */
	public String accountName;

	public String transactionDate;

	public String transactionDescription;

	public String transactionAmount;

	public String transactionCurrency;

	public String transactionFrom;

	public String transactionTo;

	@Override
	public Date getDate() {
		return transactionDate == null ? null : ServiceUtils.getDateFromServerFormat(transactionDate);
	}

	@Override
	public String getTransactionAmount() {
		return transactionAmount;
	}

	@Override
	public String getTransactionDescription() {
		return transactionDescription;
	}

	@Override
	public String getTransactionStatus() {
		return null;
	}
}
