package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.InitComposeMailVO;

/** Reads the {@code <InitComposeMailVO>} of a reply (transaction token, address types, categories). */
public class InitComposeMailParser extends ValueObjectParser {

	public InitComposeMailParser() {
		super(InitComposeMailVO.class);
	}
}
