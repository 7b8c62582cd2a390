/*
 * Carries the details of a transfer between accounts as plain strings. These cover the source and
 * target account numbers and indexes, the amount, currency, date, recurrence settings and a
 * transaction token.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import strings.StringTable;

public class OwnAccountTransferVO implements Serializable {

	public static final long serialVersionUID = 0L;
	/**
	 * Even amount and flag-like values such as is2FARequired and repeatTransfer are held as
	 * String.
	 */
	public String recurEndDate, recurInterval, toAccountIndex, is2FARequired,
			repeatTransfer, currencyCode, transferDate, toAccountNumber,
			amount, fromAccountNumber, fromAccountIndex, transactionToken;

	static {
		StringTable.register(OwnAccountTransferVO.class, 1895);
	}

	/**
	 * Lists the fields in alphabetical order, from amount to transferDate, rather than in
	 * declaration order. is2FARequired is not written.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(StringTable.get(16315));
		sb.append(amount);
		sb.append(StringTable.get(16316));
		sb.append(currencyCode);
		sb.append(StringTable.get(16317));
		sb.append(fromAccountIndex);
		sb.append(StringTable.get(16318));
		sb.append(fromAccountNumber);
		sb.append(StringTable.get(16319));
		sb.append(recurEndDate);
		sb.append(StringTable.get(16320));
		sb.append(recurInterval);
		sb.append(StringTable.get(16321));
		sb.append(repeatTransfer);
		sb.append(StringTable.get(16322));
		sb.append(toAccountIndex);
		sb.append(StringTable.get(16323));
		sb.append(toAccountNumber);
		sb.append(StringTable.get(16324));
		sb.append(transactionToken);
		sb.append(StringTable.get(16325));
		sb.append(transferDate);
		sb.append(StringTable.get(16326));
		return sb.toString();
	}

}
