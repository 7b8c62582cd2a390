package com.welnozo.breeze.service.module;

import java.io.Serializable;

import unnamed.TextBuilder;

/**
 * The reply of the click-to-chat service: how many chat messages the customer has not read yet.
 */
public class ClickToChatVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public String unreadCount;

	/**
	 * Whether there are unread messages: the count is a number above zero. A missing or
	 * unreadable count means none.
	 */
	public boolean isUnreadCount() {
		if (unreadCount == null) {
			return false;
		}
		try {
			return Integer.parseInt(unreadCount.trim()) > 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	@Override
	public String toString() {
		return TextBuilder.concat("ClickToChatVO{unreadCount=", unreadCount) + '}';
	}
}
