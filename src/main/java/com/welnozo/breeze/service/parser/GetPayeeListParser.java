package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.GetPayeeListVO;

/** Reads the {@code <GetPayeeListVO>} of a reply (the customer's payees) into a {@link GetPayeeListVO}. */
public class GetPayeeListParser extends ValueObjectParser {

	public GetPayeeListParser() {
		super(GetPayeeListVO.class);
	}
}
