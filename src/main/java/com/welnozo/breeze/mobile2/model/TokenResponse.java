/*
 * Carries one OAuth2 token reply: the access token, the refresh token that can be traded for a new
 * one, and the token's type and lifetime.
 */
package com.welnozo.breeze.mobile2.model;

import java.io.Serializable;

/** OAuth2 token reply of the mobile2 services. */
public class TokenResponse implements Serializable {
	public String accessToken;
	public String refreshToken;
	public String tokenType;
	public long expiresIn;

	public String getAccessToken() {
		return accessToken;
	}

	public String getRefreshToken() {
		return refreshToken;
	}
}
