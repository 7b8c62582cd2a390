package com.welnozo.breeze.mobile2.exception;

/**
 * A failure of a client-side call of the soft-token services (card list, PIN check): the code
 * says what failed (the service's code, or the client's own for transport errors).
 */
public class CSLException extends Exception {

	public static final String CODE_NETWORK = "CSL_NETWORK";
	public static final String CODE_UNAUTHORIZED = "CSL_UNAUTHORIZED";

	private final String code;

	public CSLException(String code, String message) {
		super(message);
		this.code = code;
	}

	public CSLException(String code, String message, Throwable cause) {
		super(message, cause);
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
