package com.welnozo.breeze.service.module;

import com.welnozo.breeze.config.BreezeResources;

import unnamed.TextBuilder;

/**
 * A credit card of the customer, as the product summary and the card history list it.
 */
public class CardVO extends BaseAccountVO {

	public static final long serialVersionUID = 0L;

	public static final String TAG = "CardVO";

	/**
	 * The kind of product the icon is looked up for.
	 */
	public static final String ICON_TYPE = "card";

	/**
	 * The server's flag for instalment plans taken offline: when it equals the service's value
	 * (any case), the history screen hides the instalment menu; a missing flag shows it.
	 */
	public String isInstallmentOffline;

	/**
	 * Returns 1 when the card balance is below zero, otherwise 0. A missing or unreadable balance
	 * is logged and gives 0.
	 */
	@Override
	public int getBalanceColor() {
		return belowZeroBalanceColor(TAG);
	}

	/**
	 * The icon is chosen by this card's resourceId.
	 */
	@Override
	public String getIconUrl() {
		return BreezeResources.getInstance().getImageFromAccountResId(resourceId, ICON_TYPE);
	}

	@Override
	public String toString() {
		final StringBuilder sb = TextBuilder.create("CardVO{accountNumber='");
		TextBuilder.appendField(sb, accountNumber, '\'', ", accountDescription='");
		TextBuilder.appendField(sb, accountDescription, '\'', ", currencyCode='");
		TextBuilder.appendField(sb, currencyCode, '\'', ", currentBalance='");
		TextBuilder.appendField(sb, currentBalance, '\'', ", resourceId='");
		TextBuilder.appendField(sb, resourceId, '\'', ", index='");
		TextBuilder.appendField(sb, index, '\'', ", isInstallmentOffline='");
		return TextBuilder.finish(sb, isInstallmentOffline, "'}");
	}
}
