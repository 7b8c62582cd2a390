/*
 * Holds one payment code with its description, assementYear, installmentNo and validFileType, all
 * as strings.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import strings.StringTable;

public class PaymentCodeVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public String paymentCode;
	public String description;
	public String assementYear;
	public String installmentNo;
	public String validFileType;

	static {
		StringTable.register(PaymentCodeVO.class, 244);
	}

}
