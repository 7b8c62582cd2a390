/*
 * Carries one customer's profile as thirteen public string fields, with yes/no style values such
 * as isSme and isQRIntroShow held as text rather than booleans. Callers read and write the fields
 * directly. updateCustomerVO overwrites every field of an existing instance from another one.
 * toString builds a one-line text dump from labels looked up in StringTable.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class CustomerVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public String customerId;

	public String customerName;

	public String dateOfBirth;

	public String emailAddress;

	public String lastLoginDate;

	public String mobileNumber;

	public String isSme;

	public String twoFAType;

	public String residentStatus;

	public String segmentCode;

	public String segmentTypeLabel;

	public String isQRIntroShow;

	public String isSecurityImageLoginEnabled;

	static {
		// Runs once, at class initialization, before any instance of the class exists.
		StringTable.register(CustomerVO.class, 2018);
	}

	@Override
	public String toString() {
		// Renders eleven fields between StringTable labels; residentStatus and
		// isSecurityImageLoginEnabled do not appear in the text, and a null field is written as
		// "null".
		return TextBuilder.create(StringTable.get(9707))
			.append(mobileNumber).append(StringTable.get(9708))
			.append(isSme).append(StringTable.get(9709))
			.append(twoFAType).append(StringTable.get(9710))
			.append(customerName).append(StringTable.get(9711))
			.append(dateOfBirth).append(StringTable.get(9712))
			.append(emailAddress).append(StringTable.get(9713))
			.append(lastLoginDate).append(StringTable.get(9714))
			.append(segmentCode).append(StringTable.get(9715))
			.append(segmentTypeLabel).append(StringTable.get(9716))
			.append(isQRIntroShow)
			.append(StringTable.get(9717))
			.append(customerId).append(StringTable.get(9718))
			.toString();
	}

	/**
	 * Copies each field reference from customerVO, so both objects then share the same String
	 * instances, which is harmless because strings are immutable; a null argument throws
	 * NullPointerException on the first read. The instance keeps its identity, so every holder of
	 * this reference sees the new values.
	 */
	public void updateCustomerVO(CustomerVO customerVO)
	{
		this.mobileNumber = customerVO.mobileNumber;
		this.isSme = customerVO.isSme;
		this.twoFAType = customerVO.twoFAType;
		this.customerName = customerVO.customerName;
		this.dateOfBirth = customerVO.dateOfBirth;
		this.emailAddress = customerVO.emailAddress;
		this.lastLoginDate = customerVO.lastLoginDate;
		this.segmentTypeLabel = customerVO.segmentTypeLabel;
		this.segmentCode = customerVO.segmentCode;
		this.isQRIntroShow = customerVO.isQRIntroShow;
		this.customerId = customerVO.customerId;
		this.residentStatus = customerVO.residentStatus;
		this.isSecurityImageLoginEnabled = customerVO.isSecurityImageLoginEnabled;
	}

}
