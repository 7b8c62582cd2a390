/*
 * Combines a SearchHistoryVO with the resulting list of LoanTransactionVO rows; toString prints
 * the list before the search data.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class LoanHistoryVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public SearchHistoryVO searchHistory;

	public ArrayList<LoanTransactionVO> loanTransactionList;

	static {
		StringTable.register(LoanHistoryVO.class, 2265);
	}

	@Override
	public String toString() {
		return TextBuilder.create(StringTable.get(51264))
			.append(loanTransactionList).append(StringTable.get(51265))
			.append(searchHistory).append(StringTable.get(51266))
				.toString();
	}

}
