package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.LoginVO;

/** Reads the {@code <LoginVO>} of a reply into a {@link LoginVO}. */
public class LoginParser extends ValueObjectParser {

	public LoginParser() {
		super(LoginVO.class);
	}
}
