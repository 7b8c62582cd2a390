package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.InitCardPaymentVO;

/** Reads the {@code <InitCardPaymentVO>} of a reply into a {@link InitCardPaymentVO}. */
public class InitCardPaymentParser extends ValueObjectParser {

	public InitCardPaymentParser() {
		super(InitCardPaymentVO.class);
	}
}
