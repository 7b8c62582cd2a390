package com.welnozo.breeze.service.module;

import java.io.Serializable;

/**
 * The response block of a web-service reply: the server's timestamp and the status it gives.
 */
public class Response implements Serializable {

	public static final long serialVersionUID = 0L;

	public String currentTimestamp;

	public String status;

	public String getCurrentTimestamp() {
		return currentTimestamp;
	}

	public void setCurrentTimestamp(String currentTimestamp) {
		this.currentTimestamp = currentTimestamp;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
