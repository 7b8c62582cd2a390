package com.welnozo.breeze.service.module;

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
	 * 1 (money to the card) when creditAmount is set, otherwise 0; the same choice as
	 * getTransactionAmount.
	 */
	@Override
	public int getTransactionType() {
		return creditAmount != null ? 1 : 0;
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
