package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.PreLogin;

/** Reads the {@code <PreLogin>} of a reply into a {@link PreLogin}. */
public class PreLoginParser extends ValueObjectParser {

	public PreLoginParser() {
		super(PreLogin.class);
	}
}
