package com.welnozo.breeze.service.module;

import java.io.Serializable;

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

	public abstract String getIconUrl();
}
