package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.PaymentListVO;

/** Reads the {@code <PaymentListVO>} of a reply into a {@link PaymentListVO}. */
public class PaymentListParser extends ValueObjectParser {

	public PaymentListParser() {
		super(PaymentListVO.class);
	}
}
