package com.welnozo.breeze.config;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Settings of the app's back end. Each public String field is a setting; its value is the default
 * below, replaced by the entry of the same name in {@code /breeze-config.properties} on the class
 * path and then by the system property {@code breeze.<NAME>} (how a launch points the app at
 * another server). Flags are the strings "true"/"false", read with Boolean.valueOf.
 */
public class Config {

	public static final String RESOURCE_NAME = "/breeze-config.properties";
	public static final String PROPERTY_PREFIX = "breeze.";

	private static Config instance;

	/** Base URL of the XML web service: a call posts to WS_URL + "/" + method. */
	public String WS_URL = "https://127.0.0.1:8443/breeze/ws";
	/** Base URL of the REST (mobile2) services: lite login, soft token, debit cards, inbox. */
	public String MOBILE2_URL = "https://127.0.0.1:8443/breeze/api/";
	/** Base URL of the static resources (images, pages) and of the SSO pages. */
	public String RESOURCE_URL = "https://127.0.0.1:8443/breeze/res/";
	/** URL of the JSON that maps inbox deep links to SSO journeys. */
	public String INBOX_DEEPLINK_JSON_URL = "https://127.0.0.1:8443/breeze/res/deeplink.json";
	/** Base that marks a deep link as the bank's own; others are confirmed as external. */
	public String DEEP_LINK_URL = "breeze://app";
	public String CURRENCY_CODE = "MYR";
	public String BUILD_DATE = "";
	/** "true": the web-service host's certificate must match CERTIFICATE_PINS. */
	public String ENABLE_CERTIFICATE_PINNING_CHECK = "true";
	/** Comma-separated "sha256/..." pins of the web-service certificate chain. */
	public String CERTIFICATE_PINS = "";
	/** "true": production build; the window is kept out of screenshots (FLAG_SECURE). */
	public String USE_PRODUCTION_HEADER = "true";
	/** "true" lets the app go on without a network (demo data); reset to the table value at logout. */
	public String DEBUG_OFFLINE = "false";
	/** Seconds before a web-service call times out. */
	public String TIMEOUT_SECONDS = "60";
	/** Minutes of inactivity after which the session is closed. */
	public String SESSION_TIMEOUT_MINUTES = "5";

	public static synchronized Config getInstance() {
		if (instance == null) {
			Config config = new Config();
			InputStream in = Config.class.getResourceAsStream(RESOURCE_NAME);
			if (in != null) {
				Properties properties = new Properties();
				try {
					properties.load(in);
					in.close();
				} catch (Exception e) {
					properties.clear();
				}
				config.load(properties);
			}
			config.load(System.getProperties(), PROPERTY_PREFIX);
			instance = config;
		}
		return instance;
	}

	/**
	 * Reads the settings again (after the system properties changed); the HTTP clients built on
	 * the old settings must be reset by their owners.
	 */
	public static synchronized void reload() {
		instance = null;
	}

	/** Takes the settings named in the properties (other entries are ignored). */
	public void load(Properties properties) {
		load(properties, "");
	}

	public void load(Properties properties, String prefix) {
		for (Field field : Config.class.getFields()) {
			if (Modifier.isStatic(field.getModifiers()) || field.getType() != String.class) {
				continue;
			}
			String value = properties.getProperty(prefix + field.getName());
			if (value != null) {
				try {
					field.set(this, value);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	public int getTimeoutSeconds() {
		try {
			return Integer.parseInt(TIMEOUT_SECONDS.trim());
		} catch (NumberFormatException e) {
			return 60;
		}
	}

	public long getSessionTimeoutMillis() {
		try {
			return Long.parseLong(SESSION_TIMEOUT_MINUTES.trim()) * 60_000L;
		} catch (NumberFormatException e) {
			return 5 * 60_000L;
		}
	}

	public String[] getCertificatePins() {
		List<String> pins = new ArrayList<String>();
		if (CERTIFICATE_PINS != null) {
			for (String pin : CERTIFICATE_PINS.split(",")) {
				if (pin.trim().length() > 0) {
					pins.add(pin.trim());
				}
			}
		}
		return pins.toArray(new String[0]);
	}
}
