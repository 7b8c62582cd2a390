package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.mobile2.model.TokenResponse;

/** Reads the {@code <TokenResponse>} of a reply (the mobile2 access and refresh token) into a {@link TokenResponse}. */
public class TokenResponseParser extends ValueObjectParser {

	public TokenResponseParser() {
		super(TokenResponse.class);
	}
}
