/*
 * Carries the debit and credit account lists, a payment and a transaction token for starting a
 * card payment. toString prints all four fields in declaration order between StringTable labels,
 * and a null list is written as "null".
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.LinkedList;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class InitCardPaymentVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public LinkedList<BaseAccountVO> debitAccountList;

	public LinkedList<BaseAccountVO> creditAccountList;

	public PaymentVO paymentVO;

	public String transactionToken;

	static {
		StringTable.register(InitCardPaymentVO.class, 1174);
	}

	@Override
	public String toString() {
		return TextBuilder.create(StringTable.get(13361))
			.append(debitAccountList).append(StringTable.get(13362))
				.append(creditAccountList).append(StringTable.get(13363))
			.append(paymentVO).append(StringTable.get(13364))
				.append(transactionToken).append(StringTable.get(13365))
				.toString();
	}
}
