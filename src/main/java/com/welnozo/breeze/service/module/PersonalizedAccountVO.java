/*
 * Holds display settings for one account (accountNumber, color, id, nickname and resourceId) with
 * a plain getter and setter for each. isEdited is the only non-string field and, as a primitive,
 * starts false.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import strings.StringTable;

public class PersonalizedAccountVO implements Serializable {

	public static final long serialVersionUID = 0L;
	public String accountNumber, color, id, nickname, resourceId;
	/**
	 * Read through isEdited() and written through setEdited, following the bean rule that drops
	 * the is prefix from the setter name.
	 */
	public boolean isEdited;

	static {
		StringTable.register(PersonalizedAccountVO.class, 1185);
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getColor() {
		return color;
	}

	public String getId() {
		return id;
	}

	public String getNickname() {
		return nickname;
	}

	public String getResourceId() {
		return resourceId;
	}

	public boolean isEdited() {
		return isEdited;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setEdited(boolean isEdited) {
		this.isEdited = isEdited;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	/**
	 * Writes every field, ending with isEdited, separated by StringTable text.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(StringTable.get(4114));
		sb.append(accountNumber);
		sb.append(StringTable.get(4115));
		sb.append(color);
		sb.append(StringTable.get(4116));
		sb.append(id);
		sb.append(StringTable.get(4117));
		sb.append(nickname);
		sb.append(StringTable.get(4118));
		sb.append(resourceId);
		sb.append(StringTable.get(4119));
		sb.append(isEdited);
		sb.append(StringTable.get(4120));
		return sb.toString();
	}

}
