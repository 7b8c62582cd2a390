/*
 * Holds one logged transaction event as sixteen string fields, with amounts and timestamps
 * included, so nothing is parsed or validated here. The only behaviour is toString, which writes
 * every field between labels taken from StringTable and gives a single line suited to logging.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class EventLogVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public String fromAccount;

	public String fromAccountName;

	public String proxyId;

	public String proxyType;

	public String toAccount;

	public String toAccountName;

	public String transactionAmount;

	public String transactionCategory;

	public String transactionCurrency;

	public String transactionId;

	public String transactionType;

	public String txnType;

	public String useCase;

	public String logTimestamp;

	public String payeeName;

	public String receiverAccount;

	static {
		// Registers the class with StringTable once, when the class is initialized.
		StringTable.register(EventLogVO.class, 405);
	}

	@Override
	public String toString() {
		// The field order here differs from the declaration order, so a new field needs its own
		// append and label pair; a null field is written as "null".
		return TextBuilder.create(StringTable.get(50752))
			.append(logTimestamp).append(StringTable.get(50753))
			.append(fromAccount).append(StringTable.get(50754))
			.append(transactionCurrency).append(StringTable.get(50755))
			.append(toAccount).append(StringTable.get(50756))
			.append(toAccountName).append(StringTable.get(50757))
			.append(transactionId).append(StringTable.get(50758))
			.append(transactionAmount).append(StringTable.get(50759))
			.append(transactionCategory).append(StringTable.get(50760))
			.append(txnType).append(StringTable.get(50761))
			.append(useCase).append(StringTable.get(50762))
			.append(transactionType).append(StringTable.get(50763))
			.append(fromAccountName).append(StringTable.get(50764))
			.append(proxyId).append(StringTable.get(50765))
			.append(receiverAccount).append(StringTable.get(50766))
			.append(proxyType).append(StringTable.get(50767))
			.append(payeeName).append(StringTable.get(50768))
			.toString();
	}

}
