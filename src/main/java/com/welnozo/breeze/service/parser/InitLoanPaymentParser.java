package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.InitLoanPaymentVO;

/** Reads the {@code <InitLoanPaymentVO>} of a reply into a {@link InitLoanPaymentVO}. */
public class InitLoanPaymentParser extends ValueObjectParser {

	public InitLoanPaymentParser() {
		super(InitLoanPaymentVO.class);
	}
}
