package com.welnozo.breeze.service.module;

import java.io.Serializable;

/**
 * The access and refresh tokens that the web service hands out for the mobile REST clients
 * (soft token, device registration), so that they can be called within the login session.
 */
public class PreConfigTokenVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public String accessToken;

	public String refreshToken;

	public String getAccessToken() {
		return accessToken;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	/**
	 * The tokens themselves are not printed.
	 */
	@Override
	public String toString() {
		return "PreConfigTokenVO{accessToken=" + (accessToken == null ? "null" : "***")
				+ ", refreshToken=" + (refreshToken == null ? "null" : "***") + '}';
	}
}
