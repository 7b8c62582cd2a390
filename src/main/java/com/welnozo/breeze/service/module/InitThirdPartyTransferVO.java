/*
 * Collects debit accounts, purpose-of-transaction reference data, a payment, a list of payee types
 * and a transaction token for starting a third-party transfer. toString prints the purpose list
 * first and leaves out paymentPayeeTypeList, so that list never appears in the text.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.LinkedList;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class InitThirdPartyTransferVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public LinkedList<BaseAccountVO> debitAccountList;

	public LinkedList<ReferenceDataVO> purposeTransactionList;

	public PaymentVO paymentVO;

	public LinkedList<CommonPaymentPayeeTypeVO> paymentPayeeTypeList;

	public String transactionToken;

	static {
		StringTable.register(InitThirdPartyTransferVO.class, 2128);
	}

	@Override
	public String toString() {
		return TextBuilder.create(StringTable.get(52857))
			.append(purposeTransactionList).append(StringTable.get(52858))
			.append(debitAccountList).append(StringTable.get(52859))
			.append(paymentVO).append(StringTable.get(52860))
				.append(transactionToken).append(StringTable.get(52861))
				.toString();
	}

}
