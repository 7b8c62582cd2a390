package com.welnozo.breeze.service.module;

import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.Serializable;

import unnamed.TextBuilder;

/**
 * Fields that every account, card and loan of the customer carries. Subclasses decide the colour
 * of the balance (0 normal, 1 highlighted) and the icon.
 */
public abstract class BaseAccountVO implements BaseAccount, Serializable {

	public static final long serialVersionUID = 0L;

	public String accountNumber;

	public String accountDescription;

	public String currencyCode;

	public String currentBalance;

	public String resourceId;

	/**
	 * The server's index of this product in the product summary; requests about one product
	 * (e.g. the payments of a card) name it by this index.
	 */
	public String index;

	@Override
	public String getAccountNumber() {
		return accountNumber;
	}

	public abstract int getBalanceColor();

	/**
	 * 1 for a balance below zero, otherwise 0. A missing or unreadable balance is logged under the
	 * tag and gives 0. For example, "-12.50" gives 1, "0" and "250" give 0.
	 */
	protected int belowZeroBalanceColor(String tag) {
		if (currentBalance == null) {
			BreezeLog.e(tag, TextBuilder.concat("No balance for ", accountDescription));
			return 0;
		}
		try {
			return Double.parseDouble(currentBalance.replace(",", "")) < 0 ? 1 : 0;
		} catch (NumberFormatException e) {
			BreezeLog.e(tag, TextBuilder.concat("Unreadable balance for ", accountDescription));
			return 0;
		}
	}

	public abstract String getIconUrl();
}
