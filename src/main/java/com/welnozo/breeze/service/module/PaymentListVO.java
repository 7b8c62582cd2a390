/*
 * Bundles a list of PaymentVO entries with their paging details in pageVO and a transactionToken.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import strings.StringTable;

public class PaymentListVO implements Serializable {

	public static final long serialVersionUID = 0L;
	public ArrayList<PaymentVO> paymentVOs;
	public PageVO pageVO;
	public String transactionToken;

	static {
		StringTable.register(PaymentListVO.class, 1831);
	}

}
