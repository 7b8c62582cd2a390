package com.welnozo.breeze.service.module;

import java.io.Serializable;

/**
 * Fields that every account, card and loan of the customer carries. Subclasses decide the colour
 * of the balance (0 normal, 1 highlighted) and the icon.
 */
public abstract class BaseAccountVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public String accountNumber;

	public String accountDescription;

	public String currencyCode;

	public String currentBalance;

	public String resourceId;

	public String getAccountNumber() {
		return accountNumber;
	}

	public abstract int getBalanceColor();

	public abstract String getIconUrl();
}
