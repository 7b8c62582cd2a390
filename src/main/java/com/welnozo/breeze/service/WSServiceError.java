package com.welnozo.breeze.service;

import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * An error of a web-service call: the code and message the service returned in its reply, or a
 * transport failure (no connection, timeout, untrusted certificate) with one of the codes below.
 */
public class WSServiceError implements Serializable {

	/** No reply could be read (connection refused, timeout, I/O error). */
	public static final String ERROR_CONNECTION = "CONNECTION";
	/** The server's certificate did not match the pinned keys. */
	public static final String ERROR_NOT_SECURE = "NOT_SECURE";
	/** The reply was read but could not be parsed. */
	public static final String ERROR_PARSE = "PARSE";
	/** The session is no longer valid on the server. */
	public static final String ERROR_SESSION_EXPIRED = "SESSION_EXPIRED";

	public String errorCode;
	public String errorMessage;
	/** The method whose call failed. */
	public String method;

	public WSServiceError() {
	}

	/** A failure known only by its message (transport errors of the page fetches). */
	public WSServiceError(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public WSServiceError(String errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * The message to show for this error: the service's own text when it sent one, otherwise the
	 * app's generic "try again later" text.
	 */
	public String getErrorMessage(Context context) {
		if (!TextUtils.isEmpty(errorMessage)) {
			return errorMessage;
		}
		return context.getString(air.app.scb.breeze.android.main.my.prod.R.string.sorry_please_try_again_later);
	}

	@Override
	public String toString() {
		return "WSServiceError{errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", method=" + method + "}";
	}
}
