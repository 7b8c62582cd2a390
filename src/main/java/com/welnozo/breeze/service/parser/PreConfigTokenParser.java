package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.PreConfigTokenVO;

/** Reads the {@code <PreConfigTokenVO>} of a reply into a {@link PreConfigTokenVO}. */
public class PreConfigTokenParser extends ValueObjectParser {

	public PreConfigTokenParser() {
		super(PreConfigTokenVO.class);
	}
}
