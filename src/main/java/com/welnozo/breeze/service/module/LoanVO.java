/*
 * Extends BaseAccountVO with loan terms such as rates, tenors, due dates and amounts, all kept as
 * strings. It overrides how the balance is coloured and where the icon comes from, using the
 * inherited currentBalance, accountDescription and resourceId.
 */
package com.welnozo.breeze.service.module;

import com.welnozo.breeze.config.BreezeResources;
import com.welnozo.breeze.service.utils.BreezeLog;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class LoanVO extends BaseAccountVO {

	public static final long serialVersionUID = 0L;

	public String origGPPP;

	public String nextDueDate;

	public String lastDrawndownDate;

	public String accountStatus;

	public String accountStatusDesc;

	public String applicationAmount;

	public String ceilingRate;

	public String consolidatedCode;

	public String debitAccount;

	public String debitSource;

	public String installmentAmount;

	public String interestRate;

	public String islamicLoan;

	public String maturityDate;

	public String originalTenor;

	public String remainingTenor;

	public String repaymentFrequency;

	public String borrowerName;

	public String isDMHome;

	public String dueAmount;

	static {
		StringTable.register(LoanVO.class, 1885);
	}

	@Override
	public int getBalanceColor() {
		int color = 0;
		final String tag = StringTable.get(16427);
		// A null balance is logged and gives 0 without any parsing.
		if (currentBalance == null) {
			BreezeLog.e(tag, TextBuilder.create(StringTable.get(16426)).append(accountDescription).toString());
			return color;
		}
		double balance = 0;
		try {
			balance = Double.valueOf(currentBalance);
		} catch (Exception e) {
			BreezeLog.e(tag, TextBuilder.create(StringTable.get(16426)).append(accountDescription).toString());
		}
		// Examples: "120.50" gives 0, while "0" or "-5" gives 1.
		if (balance <= 0) {
			color = 1;
		}
		return color;
	}

	@Override
	public String getIconUrl() {
		return BreezeResources.getInstance().getImageFromAccountResId(resourceId, StringTable.get(16428));
	}

}
