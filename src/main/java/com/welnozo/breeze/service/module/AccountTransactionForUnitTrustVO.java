package com.welnozo.breeze.service.module;

import unnamed.TextBuilder;

/**
 * One unit-trust line of an account's history: a subscription into a fund paid from the account
 * (money out) or a redemption paid into it (money in), with the fund and units it concerns.
 * Amounts, type and the other accessors are those of an account transaction.
 */
public class AccountTransactionForUnitTrustVO extends AccountTransactionVO {

	public static final long serialVersionUID = 0L;

	public String fundName;

	public String numberOfUnits;

	public String unitPrice;

	@Override
	public String toString() {
		return TextBuilder.create("AccountTransactionForUnitTrustVO{accountNumber=")
				.append(accountNumber).append(", transactionDate=")
				.append(transactionDate).append(", transactionDescription=")
				.append(transactionDescription).append(", fundName=")
				.append(fundName).append(", numberOfUnits=")
				.append(numberOfUnits).append(", unitPrice=")
				.append(unitPrice).append(", depositAmount=")
				.append(depositAmount).append(", withdrawalAmount=")
				.append(withdrawalAmount).append('}')
				.toString();
	}
}
