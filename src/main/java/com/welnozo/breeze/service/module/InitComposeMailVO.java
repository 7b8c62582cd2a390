/*
 * Holds a transaction token and two lists of reference data for composing a mail, one for address
 * types and one for categories. It offers getters, setters and a toString that covers all three
 * fields.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class InitComposeMailVO implements Serializable {

	public static final long serialVersionUID = 0L;
	
	public String transactionToken;

	public ArrayList<ReferenceDataVO> messageAddressTypeList;
	public ArrayList<ReferenceDataVO> messageCategoryList;

	static {
		StringTable.register(InitComposeMailVO.class, 1853);
	}

	/**
	 * The getters hand back the live lists, so a caller that adds to them changes this object.
	 */
	public ArrayList<ReferenceDataVO> getMessageAddressTypeList() {
		return messageAddressTypeList;
	}

	public ArrayList<ReferenceDataVO> getMessageCategoryList() {
		return messageCategoryList;
	}

	public String getTransactionToken() {
		return transactionToken;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show through the
	 * getter and in toString.
	 */
	public void setMessageAddressTypeList(
			ArrayList<ReferenceDataVO> messageAddressTypeList) {
		this.messageAddressTypeList = messageAddressTypeList;
	}

	public void setMessageCategoryList(
			ArrayList<ReferenceDataVO> messageCategoryList) {
		this.messageCategoryList = messageCategoryList;
	}

	public void setTransactionToken(String transactionToken) {
		this.transactionToken = transactionToken;
	}

	@Override
	public String toString() {
		return TextBuilder.create(StringTable.get(24126))
				.append(messageAddressTypeList)
				.append(StringTable.get(24127))
				.append(messageCategoryList)
				.append(StringTable.get(24128))
				.append(transactionToken)
				.append(StringTable.get(24129))
				.toString();
	}
	
}
