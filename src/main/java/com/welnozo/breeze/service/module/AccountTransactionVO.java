package com.welnozo.breeze.service.module;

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
	 * 1 (money in) when depositAmount is set, otherwise 0 (money out); the same choice as
	 * getTransactionAmount.
	 */
	@Override
	public int getTransactionType() {
		return depositAmount != null ? 1 : 0;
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
