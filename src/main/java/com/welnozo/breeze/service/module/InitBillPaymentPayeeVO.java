/*
 * Holds what starting a bill payment payee flow needs: a transaction token, a list of MerchantVO
 * entries and the string flag is2FARequired.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import StringResources.StringTable;

public class InitBillPaymentPayeeVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public String transactionToken;

	public ArrayList<MerchantVO> merchantList;

	public String is2FARequired;

	static {
		StringTable.register(InitBillPaymentPayeeVO.class, 1241);
	}
}
