/*
 * Holds a list of banks, a list of payment types as reference data, and a transaction token for
 * setting up a third-party payee; toString writes all three between labels from StringTable.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.LinkedList;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class InitThirdPartyPayeeVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public LinkedList<BankVO> bankList;

	public LinkedList<ReferenceDataVO> paymentTypeList;

	public String transactionToken;

	static {
		StringTable.register(InitThirdPartyPayeeVO.class, 1149);
	}

	@Override
	public String toString() {
		return TextBuilder.create(StringTable.get(6386))
			.append(bankList).append(StringTable.get(6387))
			.append(paymentTypeList).append(StringTable.get(6388))
			.append(transactionToken).append(StringTable.get(6389))
				.toString();
	}

}
