package com.welnozo.breeze.mobile2.model;

import java.io.Serializable;
import java.util.Map;

/** The customer's inbox preferences: which kinds of notification are switched on. */
public class CustomerPreferences implements Serializable {
	public String customerId;
	public Map<String, Boolean> preferences;

	public boolean isEnabled(String key) {
		return preferences != null && Boolean.TRUE.equals(preferences.get(key));
	}
}
