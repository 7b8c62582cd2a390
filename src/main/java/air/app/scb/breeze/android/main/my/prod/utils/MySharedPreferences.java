/*
 * Reads and writes the app's settings in one private preferences file, each accessor pairing a key
 * constant with a typed getter or setter. Strings pass through putStringBySharedPreferences, where
 * null removes the key, and booleans read as false when absent. Secrets go through putSecret and
 * getSecret, which encrypt with CommonUtil before storing and decrypt after reading. A key must
 * therefore be read through the same path it was written with. Keys ending in an underscore are
 * prefixes, joined with a type or name to give one entry per value.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;

import android.content.Context;
import android.content.SharedPreferences;

import com.ailleron.gson.Gson;
import com.welnozo.breeze.mobile2.model.DeepLinkSsoMappingResponse;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.CustomerVO;

/**
 * The app's stored settings. Plain values go to one private preferences file; secrets (the saved
 * password for fingerprint login, tokens, soft-token parameters) are encrypted with
 * {@link CommonUtil#encryptValue} before they are stored.
 */
public class MySharedPreferences {

	/**
	 * Every accessor uses this file name; changing it makes all values already stored unreachable.
	 */
	public static final String PREFS_NAME = "breeze_prefs";

	static final String KEY_USER_NAME = "user_name";
	static final String KEY_PASSWORD = "password";
	static final String KEY_CUSTOMER_NAME = "customer_name";
	static final String KEY_FINGERPRINT_ID = "fingerprint_unique_id";
	/**
	 * Joined with a type, giving one flag per type: type "face" gives key
	 * "fingerprint_support_face".
	 */
	static final String KEY_FINGERPRINT_SUPPORT = "fingerprint_support_";
	static final String KEY_TOUCH_ID_CONFIG = "touch_id_config";
	static final String KEY_INBOX_CONFIG = "inbox_config";
	static final String KEY_PRELOGIN_TOKEN = "prelogin_token";
	/**
	 * A feature key is this prefix plus the feature name, so a feature named "user_id" would share
	 * its key with KEY_FEATURE_USER_ID.
	 */
	static final String KEY_FEATURE = "feature_";
	static final String KEY_FEATURE_USER_ID = "feature_user_id";
	static final String KEY_SOFT_TOKEN = "soft_token_";
	static final String KEY_CARD_NO = "card_no";
	static final String KEY_REGISTRATION_ID = "registration_id_";
	static final String KEY_ACCESS_TOKEN = "access_token";
	static final String KEY_REFRESH_TOKEN = "refresh_token";
	static final String KEY_DEEP_LINK_RESOURCE = "deep_link_resource";

	/**
	 * Taking the application context lets callers pass any context; the file is looked up on every
	 * call.
	 */
	static SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static String getStringBySharedPreferences(Context context, String key) {
		return prefs(context).getString(key, null);
	}

	/** Stores the value; null removes the key. */
	public static void putStringBySharedPreferences(Context context, String key, String value) {
		if (value == null) {
			// apply updates the in-memory values at once, so later reads in the process see the
			// change, while the write to disk happens in the background.
			prefs(context).edit().remove(key).apply();
		} else {
			prefs(context).edit().putString(key, value).apply();
		}
	}

	public static boolean getBooleanBySharedPreferences(Context context, String key) {
		// Defaults to false, so an unset key cannot be told apart from one stored as false.
		return prefs(context).getBoolean(key, false);
	}

	public static void putBooleanBySharedPreferences(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).apply();
	}

	static void putSecret(Context context, String key, String value) {
		// A null value is not encrypted; it removes the key, so clearing a secret leaves no stored
		// entry.
		putStringBySharedPreferences(context, key, value == null ? null : CommonUtil.encryptValue(context, value));
	}

	static String getSecret(Context context, String key) {
		String stored = getStringBySharedPreferences(context, key);
		// A missing key returns null without calling decrypt. Every stored value is passed to
		// decryptValue, so only values written by putSecret should be kept under these keys.
		return stored == null ? null : CommonUtil.decryptValue(context, stored);
	}

	// ---- login credentials (kept for fingerprint login) ----

	/** Saves the user name and the password (encrypted); nulls clear both. */
	public static void saveCredentials(Context context, String userName, String password) {
		// The user name is stored in plain text, while the password goes through putSecret and is
		// encrypted.
		putStringBySharedPreferences(context, KEY_USER_NAME, userName);
		putSecret(context, KEY_PASSWORD, password);
	}

	public static String getUserName(Context context) {
		return getStringBySharedPreferences(context, KEY_USER_NAME);
	}

	public static String getPassword(Context context) {
		return getSecret(context, KEY_PASSWORD);
	}

	public static void clearPassword(Context context) {
		// Removes only the encrypted password; the user name stays for the next login screen.
		putStringBySharedPreferences(context, KEY_PASSWORD, null);
	}

	public static String getCustomerName(Context context) {
		return getStringBySharedPreferences(context, KEY_CUSTOMER_NAME);
	}

	public static void setCustomerName(Context context, String name) {
		putStringBySharedPreferences(context, KEY_CUSTOMER_NAME, name);
	}

	/** Saves the name of the customer of the current session, when it is known. */
	public static void saveCustomerName(Context context) {
		// Needs a customer in the current session; without one, the stored name is left as it was.
		CustomerVO customer = WSServiceFactory.getInstance().getCurrentCustomerVO();
		if (customer != null && customer.customerName != null) {
			setCustomerName(context, customer.customerName);
		}
	}

	// ---- fingerprint ----

	public static String getFingerprintUniqueId(Context context) {
		return getStringBySharedPreferences(context, KEY_FINGERPRINT_ID);
	}

	public static void saveFingerprintUniqueId(Context context, String ids) {
		putStringBySharedPreferences(context, KEY_FINGERPRINT_ID, ids);
	}

	public static void saveFingerprintSupport(Context context, String type, boolean supported) {
		putBooleanBySharedPreferences(context, KEY_FINGERPRINT_SUPPORT + type, supported);
	}

	public static boolean isFingerprintSupported(Context context, String type) {
		return getBooleanBySharedPreferences(context, KEY_FINGERPRINT_SUPPORT + type);
	}

	public static boolean isTouchIdConfig(Context context) {
		return getBooleanBySharedPreferences(context, KEY_TOUCH_ID_CONFIG);
	}

	public static void saveTouchIdConfig(Context context, boolean configured) {
		putBooleanBySharedPreferences(context, KEY_TOUCH_ID_CONFIG, configured);
	}

	// ---- inbox ----

	public static boolean isInboxConfig(Context context) {
		return getBooleanBySharedPreferences(context, KEY_INBOX_CONFIG);
	}

	public static void saveInboxConfig(Context context, boolean configured) {
		putBooleanBySharedPreferences(context, KEY_INBOX_CONFIG, configured);
	}

	public static String getRegistrationID(Context context, String type) {
		// One registration id per type, stored unencrypted.
		return getStringBySharedPreferences(context, KEY_REGISTRATION_ID + type);
	}

	public static void saveRegistrationID(Context context, String type, String id) {
		putStringBySharedPreferences(context, KEY_REGISTRATION_ID + type, id);
	}

	// ---- tokens ----

	public static String getPreloginToken(Context context) {
		return getSecret(context, KEY_PRELOGIN_TOKEN);
	}

	public static void setPreloginToken(Context context, String token) {
		// The prelogin token is kept encrypted, like the access and refresh tokens below.
		putSecret(context, KEY_PRELOGIN_TOKEN, token);
	}

	public static void saveAccessToken(Context context, String accessToken, String refreshToken) {
		// Both tokens are written separately; passing null for one removes that key and leaves the
		// other as given.
		putSecret(context, KEY_ACCESS_TOKEN, accessToken);
		putSecret(context, KEY_REFRESH_TOKEN, refreshToken);
	}

	public static String getAccessToken(Context context) {
		return getSecret(context, KEY_ACCESS_TOKEN);
	}

	public static String getRefreshToken(Context context) {
		return getSecret(context, KEY_REFRESH_TOKEN);
	}

	// ---- features (switched on per user after login or registration) ----

	public static Boolean isFeatureEnabled(Context context, String feature) {
		// Returns a boxed Boolean, but it is never null, because the lookup defaults to false.
		return getBooleanBySharedPreferences(context, KEY_FEATURE + feature);
	}

	public static void setFeatureEnabled(Context context, String feature, boolean enabled) {
		putBooleanBySharedPreferences(context, KEY_FEATURE + feature, enabled);
	}

	public static String getFeatureUserId(Context context) {
		return getStringBySharedPreferences(context, KEY_FEATURE_USER_ID);
	}

	public static void saveFeatureUserID(Context context, String userId) {
		putStringBySharedPreferences(context, KEY_FEATURE_USER_ID, userId);
	}

	// ---- soft token ----

	public static String getSoftTokenParams(Context context, String key) {
		// Each soft-token parameter gets its own prefixed key, and its value is encrypted.
		return getSecret(context, KEY_SOFT_TOKEN + key);
	}

	public static void setSoftTokenParams(Context context, String key, String value) {
		putSecret(context, KEY_SOFT_TOKEN + key, value);
	}

	// ---- misc ----

	public static void saveCardNo(Context context, String cardNo) {
		// The card number is encrypted like the other secrets.
		putSecret(context, KEY_CARD_NO, cardNo);
	}

	public static String getCardNo(Context context) {
		return getSecret(context, KEY_CARD_NO);
	}

	public static void saveDeepLinkResource(Context context, String json) {
		// The mapping is stored as the raw JSON text and only parsed when read.
		putStringBySharedPreferences(context, KEY_DEEP_LINK_RESOURCE, json);
	}

	/** The deep link -> SSO journey mapping last downloaded, or null. */
	public static DeepLinkSsoMappingResponse getDeepLinkResource(Context context) {
		String json = getStringBySharedPreferences(context, KEY_DEEP_LINK_RESOURCE);
		if (json == null) {
			return null;
		}
		try {
			// The JSON is parsed on every call. Malformed JSON makes Gson throw a
			// RuntimeException, which is caught so the caller gets null, just as when nothing is
			// stored.
			return new Gson().fromJson(json, DeepLinkSsoMappingResponse.class);
		} catch (RuntimeException e) {
			return null;
		}
	}
}
