/*
 * Groups the debit and credit account lists, a payment and a transaction token for starting an
 * own-account transfer; toString prints all four fields in declaration order between StringTable
 * labels.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.LinkedList;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class InitOwnAccountTransferVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public LinkedList<BaseAccountVO> debitAccountList;

	public LinkedList<BaseAccountVO> creditAccountList;

	public PaymentVO paymentVO;

	public String transactionToken;

	static {
		StringTable.register(InitOwnAccountTransferVO.class, 1196);
	}

	@Override
	public String toString() {
		return TextBuilder.create(StringTable.get(1983))
			.append(debitAccountList).append(StringTable.get(1984))
				.append(creditAccountList).append(StringTable.get(1985))
			.append(paymentVO).append(StringTable.get(1986))
				.append(transactionToken).append(StringTable.get(1987))
				.toString();
	}

}
