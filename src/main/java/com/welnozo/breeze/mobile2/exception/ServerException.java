package com.welnozo.breeze.mobile2.exception;

/** An error reply of a mobile2 service: its HTTP status and the service's own error code. */
public class ServerException extends Exception {

	public final int status;
	public final String code;

	public ServerException(int status, String code, String message) {
		super(message);
		this.status = status;
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
