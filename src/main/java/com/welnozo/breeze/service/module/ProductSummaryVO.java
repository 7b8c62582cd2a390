package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.TextBuilder;

/**
 * The customer's products as the product summary service returns them after login: accounts,
 * cards and loans (each list may be missing, null, when the customer has none), and the banner
 * of profile updates the bank asks for.
 */
public class ProductSummaryVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public ArrayList<AccountVO> accountList;

	public ArrayList<CardVO> cardList;

	public ArrayList<LoanVO> loanList;

	public NotificationBannerVO notificationBannerVO;

	public NotificationBannerVO getNotificationBannerVO() {
		return notificationBannerVO;
	}

	/**
	 * Accounts first, then cards, then loans, each in the server's order. Missing lists add
	 * nothing, so a customer without products gets an empty list. The list is new on each call.
	 */
	public ArrayList<BaseAccount> getAllAccounts() {
		ArrayList<BaseAccount> all = new ArrayList<BaseAccount>();
		if (accountList != null) {
			all.addAll(accountList);
		}
		if (cardList != null) {
			all.addAll(cardList);
		}
		if (loanList != null) {
			all.addAll(loanList);
		}
		return all;
	}

	/**
	 * The product with this number, or null when there is none (or the number is null). Numbers
	 * are compared ignoring case and surrounding spaces, as the history walks compare them.
	 */
	private BaseAccountVO getAccountByNumber(String accountNumber) {
		if (accountNumber == null) {
			return null;
		}
		String number = accountNumber.trim();
		for (BaseAccount account : getAllAccounts()) {
			String own = account.getAccountNumber();
			if (own != null && own.trim().equalsIgnoreCase(number)) {
				return (BaseAccountVO) account;
			}
		}
		return null;
	}

	/**
	 * The description of the product with this number, or null when the customer has no such
	 * product. Used to show a payment's source account by name.
	 */
	public String getAccountNameByNumber(String accountNumber) {
		BaseAccountVO account = getAccountByNumber(accountNumber);
		return account == null ? null : account.accountDescription;
	}

	/**
	 * The server's index of the product with this number, or null when the customer has no such
	 * product. Requests about one card (its payments) name it by this index.
	 */
	public String getIndexByAccountNumber(String accountNumber) {
		BaseAccountVO account = getAccountByNumber(accountNumber);
		return account == null ? null : account.index;
	}

	@Override
	public String toString() {
		return TextBuilder.create("ProductSummaryVO{accountList=")
				.append(accountList).append(", cardList=")
				.append(cardList).append(", loanList=")
				.append(loanList).append(", notificationBannerVO=")
				.append(notificationBannerVO).append('}')
				.toString();
	}
}
