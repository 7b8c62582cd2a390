/*
 * Bundles a list of PayeeVO entries with a PageVO and a transaction token; toString prints the
 * payee list and the token, but not page.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.LinkedList;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class GetPayeeListVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public LinkedList<PayeeVO> payeeList;

	public PageVO page;

	public String transactionToken;

	static {
		StringTable.register(GetPayeeListVO.class, 1385);
	}

	@Override
	public String toString() {
		return TextBuilder.create(StringTable.get(1830))
			.append(payeeList).append(StringTable.get(1831))
				.append(transactionToken).append(StringTable.get(1832))
				.toString();
	}

}
