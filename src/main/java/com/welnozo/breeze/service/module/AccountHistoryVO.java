package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.TextBuilder;

/**
 * The history of one account for a search period: its own transactions and its unit-trust
 * transactions. Either list may be missing (null) when the period has none of that kind.
 */
public class AccountHistoryVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public SearchHistoryVO searchHistory;

	public ArrayList<AccountTransactionVO> accountTransactionList;

	public ArrayList<AccountTransactionForUnitTrustVO> accountTransactionForUnitTrustList;

	/**
	 * Each transaction prints through its own toString.
	 */
	@Override
	public String toString() {
		return TextBuilder.create("AccountHistoryVO{accountTransactionList=")
				.append(accountTransactionList).append(", accountTransactionForUnitTrustList=")
				.append(accountTransactionForUnitTrustList).append(", searchHistory=")
				.append(searchHistory).append('}')
				.toString();
	}
}
