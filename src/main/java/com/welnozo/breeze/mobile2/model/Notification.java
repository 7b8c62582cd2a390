package com.welnozo.breeze.mobile2.model;

import java.io.Serializable;
import java.util.Map;

/** An inbox notification: title, message, the action payload, when it came and whether it was read. */
public class Notification implements Serializable {
	public String id;
	public String title;
	public String message;
	public Map<String, String> payload;
	public long timestamp;
	public boolean unread = true;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public Map<String, String> getPayload() {
		return payload;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public boolean isUnread() {
		return unread;
	}
}
