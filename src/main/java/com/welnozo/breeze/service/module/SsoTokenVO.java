package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.TextBuilder;

/**
 * The reply of the single-sign-on token services: the tokens that open a web journey (SSO page,
 * QR pay, RTP, ...) for the logged-in customer. Callers use the first token's value. Some replies
 * also carry the address of the page to open (the live chat's) or the transfer mode of an RPP
 * journey; a reply without a transfer mode may get one set by the caller.
 */
public class SsoTokenVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public ArrayList<Token> tokens;

	public String ssoUrl;

	public String transferMode;

	/**
	 * One token of the reply.
	 */
	public static class Token implements Serializable {

		public static final long serialVersionUID = 0L;

		public String value;

		@Override
		public String toString() {
			return TextBuilder.concat("Token{value=", value) + '}';
		}
	}

	@Override
	public String toString() {
		return TextBuilder.create("SsoTokenVO{tokens=").append(tokens)
				.append(", ssoUrl=").append(ssoUrl)
				.append(", transferMode=").append(transferMode).append('}')
				.toString();
	}
}
