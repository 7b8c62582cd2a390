package com.welnozo.breeze.service.module;

import java.io.Serializable;

/**
 * A payee type that a third-party transfer can be made to.
 */
public class CommonPaymentPayeeTypeVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public String payeeTypeCode;

	public String payeeTypeDescription;

	@Override
	public String toString() {
		return payeeTypeDescription;
	}
}
