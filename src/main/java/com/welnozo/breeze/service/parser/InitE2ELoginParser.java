package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.InitE2ELoginVO;

/** Reads the {@code <InitE2ELoginVO>} of a reply into a {@link InitE2ELoginVO}. */
public class InitE2ELoginParser extends ValueObjectParser {

	public InitE2ELoginParser() {
		super(InitE2ELoginVO.class);
	}
}
