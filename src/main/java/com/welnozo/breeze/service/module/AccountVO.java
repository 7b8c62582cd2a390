package com.welnozo.breeze.service.module;

import com.welnozo.breeze.config.BreezeResources;

import unnamed.TextBuilder;

/**
 * A current or savings account of the customer, as the product summary lists it. Only accounts
 * can be the source of a transfer on the overview.
 */
public class AccountVO extends BaseAccountVO {

	public static final long serialVersionUID = 0L;

	public static final String TAG = "AccountVO";

	/**
	 * The kind of product the icon is looked up for.
	 */
	public static final String ICON_TYPE = "account";

	/**
	 * Returns 1 for an overdrawn account (a balance below zero), otherwise 0. A missing or
	 * unreadable balance is logged and gives 0. For example, "-12.50" gives 1, "0" and "250" give 0.
	 */
	@Override
	public int getBalanceColor() {
		return belowZeroBalanceColor(TAG);
	}

	/**
	 * The icon is chosen by this account's resourceId.
	 */
	@Override
	public String getIconUrl() {
		return BreezeResources.getInstance().getImageFromAccountResId(resourceId, ICON_TYPE);
	}

	@Override
	public String toString() {
		final StringBuilder sb = TextBuilder.create("AccountVO{accountNumber='");
		TextBuilder.appendField(sb, accountNumber, '\'', ", accountDescription='");
		TextBuilder.appendField(sb, accountDescription, '\'', ", currencyCode='");
		TextBuilder.appendField(sb, currencyCode, '\'', ", currentBalance='");
		TextBuilder.appendField(sb, currentBalance, '\'', ", resourceId='");
		TextBuilder.appendField(sb, resourceId, '\'', ", index='");
		return TextBuilder.finish(sb, index, "'}");
	}
}
