package com.welnozo.breeze.service.module;

import java.io.Serializable;

/**
 * A bank that a third-party payee can be held at.
 */
public class BankVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public String bankCode;

	public String bankName;

	@Override
	public String toString() {
		return bankName;
	}
}
