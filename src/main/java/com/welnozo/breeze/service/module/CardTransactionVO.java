package com.welnozo.breeze.service.module;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.utils.ServiceUtils;

import unnamed.TextBuilder;

/**
 * One line of a card's history: a credit to the card (a payment or refund) or a debit (a
 * purchase, fee or cash advance).
 */
public class CardTransactionVO extends TransactionBaseVO {

	public static final long serialVersionUID = 0L;

	public String creditAmount;

	public String debitAmount;

	/**
	 * Credit wins when both amounts are set. Returns null when neither is set.
	 */
	@Override
	public String getTransactionAmount() {
		return creditAmount != null ? creditAmount : debitAmount;
	}

	/**
	 * The currency of the record, or Config's CURRENCY_CODE when the record has none (null or
	 * empty), then a space and the formatted amount, e.g. "MYR 89.90".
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
	 * 1 (money to the card) when creditAmount is set, otherwise 0; the same choice as
	 * getTransactionAmount.
	 */
	@Override
	public int getTransactionType() {
		return creditAmount != null ? 1 : 0;
	}

	/**
	 * Card transactions carry no biller or reference data, so this and the following accessors
	 * return null.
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
		return TextBuilder.create("CardTransactionVO{accountNumber=")
				.append(accountNumber).append(", accountName=")
				.append(accountName).append(", transactionDate=")
				.append(transactionDate).append(", transactionDescription=")
				.append(transactionDescription).append(", creditAmount=")
				.append(creditAmount).append(", debitAmount=")
				.append(debitAmount).append('}')
				.toString();
	}
}
