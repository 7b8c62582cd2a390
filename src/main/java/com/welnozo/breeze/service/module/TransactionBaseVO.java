package com.welnozo.breeze.service.module;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.utils.ServiceUtils;

import java.io.Serializable;
import java.util.Date;

import unnamed.TextBuilder;

/**
 * Fields that every transaction record of the web service carries. Subclasses map their own
 * fields onto the accessors that differ; records without biller or reference data keep the null
 * accessors here.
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

	/**
	 * The currency of the record, or Config's CURRENCY_CODE when the record has none (null or
	 * empty), then a space and the formatted amount, e.g. "MYR 1,234.50".
	 */
	@Override
	public String getTransactionAmountDesc() {
		String currency = transactionCurrency != null && transactionCurrency.length() > 0
				? transactionCurrency : Config.getInstance().CURRENCY_CODE;
		return TextBuilder.join(new StringBuilder(), currency, " ",
				ServiceUtils.formattedCurrency(getTransactionAmount()));
	}

	@Override
	public String getTransactionFrom() {
		return transactionFrom;
	}

	@Override
	public String getTransactionTo() {
		return transactionTo;
	}

	@Override
	public String getTransactionStatus() {
		return null;
	}

	@Override
	public String getBillerCode() {
		return null;
	}

	@Override
	public String getBillerCodeName() {
		return null;
	}

	@Override
	public String getJompayReferenceNumber() {
		return null;
	}

	@Override
	public String getRef1RefInfo() {
		return null;
	}

	@Override
	public String getRef2() {
		return null;
	}
}
