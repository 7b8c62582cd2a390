/*
 * Gathers what a bill payment starts from: debit accounts, the payee, a payment, payment codes, a
 * transaction token and two string flags about mandatory numbers. Its toString covers the
 * accounts, the payment, both flags and the token, but not payeeVO or paymentCodeVOs.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class InitBillPaymentVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public LinkedList<BaseAccountVO> debitAccountList;

	public PayeeVO payeeVO;

	public PaymentVO paymentVO;

	public ArrayList<PaymentCodeVO> paymentCodeVOs;

	public String transactionToken;

	public String policyNoMandatory;

	public String secondBillNoMandatory;

	static {
		StringTable.register(InitBillPaymentVO.class, 1260);
	}

	@Override
	public String toString() {
		return TextBuilder.create(StringTable.get(45780))
			.append(debitAccountList).append(StringTable.get(45781))
			.append(paymentVO).append(StringTable.get(45782))
			.append(policyNoMandatory).append(StringTable.get(45783))
			.append(secondBillNoMandatory).append(StringTable.get(45784))
				.append(transactionToken).append(StringTable.get(45785))
				.toString();
	}
}
