package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.SsoTokenVO;

/** Reads the {@code <SsoTokenVO>} of a reply into a {@link SsoTokenVO}. */
public class SsoTokenParser extends ValueObjectParser {

	public SsoTokenParser() {
		super(SsoTokenVO.class);
	}
}
