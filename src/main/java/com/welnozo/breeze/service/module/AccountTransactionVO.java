package com.welnozo.breeze.service.module;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.utils.ServiceUtils;

import unnamed.TextBuilder;

/**
 * One line of an account's history: money in (a deposit) or money out (a withdrawal).
 */
public class AccountTransactionVO extends TransactionBaseVO {

	public static final long serialVersionUID = 0L;

	public String depositAmount;

	public String withdrawalAmount;

	/**
	 * Deposit wins when both amounts are set. Returns null when neither is set.
	 */
	@Override
	public String getTransactionAmount() {
		return depositAmount != null ? depositAmount : withdrawalAmount;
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

	/**
	 * 1 (money in) when depositAmount is set, otherwise 0 (money out); the same choice as
	 * getTransactionAmount.
	 */
	@Override
	public int getTransactionType() {
		return depositAmount != null ? 1 : 0;
	}

	/**
	 * Account transactions carry no biller or reference data, so this and the following
	 * accessors return null.
	 */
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

	@Override
	public String toString() {
		return TextBuilder.create("AccountTransactionVO{accountNumber=")
				.append(accountNumber).append(", accountName=")
				.append(accountName).append(", transactionDate=")
				.append(transactionDate).append(", transactionDescription=")
				.append(transactionDescription).append(", depositAmount=")
				.append(depositAmount).append(", withdrawalAmount=")
				.append(withdrawalAmount).append('}')
				.toString();
	}
}
