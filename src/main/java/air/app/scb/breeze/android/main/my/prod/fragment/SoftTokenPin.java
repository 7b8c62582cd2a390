/*
 * Keeps the soft-token PIN in the plugin's storage as a random salt plus a SHA-256 hash of salt
 * and PIN, together with a count of failures in a row. setPin writes all three values. check
 * compares a candidate PIN with the hash, resetting the count on a match and raising it on a
 * mismatch. Once the count reaches MAX_FAILURES, isLocked is true and check fails without
 * comparing until setPin resets the count.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;

import android.content.Context;

/**
 * The soft token's PIN on the device: only a salted hash is kept; three wrong PINs in a row lock
 * the token until it is set up again.
 */
public final class SoftTokenPin {

	public static final String KEY_PIN_HASH = "pin_hash";
	public static final String KEY_PIN_SALT = "pin_salt";
	public static final String KEY_FAILURES = "pin_failures";
	public static final int MAX_FAILURES = 3;
	public static final int PIN_LENGTH = 6;

	private SoftTokenPin() {
	}

	public static boolean isValidFormat(String pin) {
		// Exactly six characters, all digits: "012345" passes, while "12345a", "1234567" and null
		// fail.
		return pin != null && pin.length() == PIN_LENGTH && pin.matches("[0-9]+");
	}

	public static void setPin(Context context, String pin) {
		// A fresh salt on each set, so the same PIN gives a different hash each time.
		String salt = Long.toHexString(new java.security.SecureRandom().nextLong());
		put(context, KEY_PIN_SALT, salt);
		put(context, KEY_PIN_HASH, CommonUtil.getSHA256Encrypt(salt + pin));
		// Setting a new PIN also clears any lock.
		put(context, KEY_FAILURES, "0");
	}

	static void put(Context context, String key, String value) {
		try {
			MySoftTokenPlugin.getInstance().putString(context, key, value);
		} catch (SoftTokenException e) {
			// Storage errors become unchecked, so setPin can throw IllegalStateException, and so
			// can check when it records a failure.
			throw new IllegalStateException(e);
		}
	}

	public static boolean hasPin(Context context) {
		try {
			// Only whether the read throws decides the result; the stored value itself is not
			// checked.
			MySoftTokenPlugin.getInstance().getString(context, KEY_PIN_HASH);
			return true;
		} catch (SoftTokenException e) {
			return false;
		}
	}

	public static boolean isLocked(Context context) {
		return failures(context) >= MAX_FAILURES;
	}

	static int failures(Context context) {
		try {
			// A missing or unreadable count reads as 0.
			return Integer.parseInt(MySoftTokenPlugin.getInstance().getString(context, KEY_FAILURES));
		} catch (Exception e) {
			return 0;
		}
	}

	/** True when the PIN matches; a wrong PIN counts towards the lock. */
	public static boolean check(Context context, String pin) {
		if (isLocked(context)) {
			// Failures are not counted while the token is locked.
			return false;
		}
		MySoftTokenPlugin plugin = MySoftTokenPlugin.getInstance();
		try {
			String salt = plugin.getString(context, KEY_PIN_SALT);
			String hash = plugin.getString(context, KEY_PIN_HASH);
			if (hash.equals(CommonUtil.getSHA256Encrypt(salt + pin))) {
				put(context, KEY_FAILURES, "0");
				return true;
			}
		} catch (SoftTokenException e) {
			// A missing salt or hash fails the check without counting a failure.
			return false;
		}
		// For example, a count of 2 becomes 3, which locks the token.
		put(context, KEY_FAILURES, String.valueOf(failures(context) + 1));
		return false;
	}
}
