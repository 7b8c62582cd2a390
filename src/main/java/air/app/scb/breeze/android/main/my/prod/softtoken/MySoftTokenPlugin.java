package air.app.scb.breeze.android.main.my.prod.softtoken;

import air.app.scb.breeze.android.main.my.prod.fingerprint.FingerprintManagerUtil;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.app.Activity;
import android.content.Context;

import unnamed.SrpAuthHelper;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The soft token on the device: its values are kept encrypted in the preferences, and its one-time
 * passwords are time-based (RFC 6238: HMAC-SHA1 over 30-second steps of the server's time, six
 * digits) from the token secret.
 */
public class MySoftTokenPlugin {

	public static final String KEY_PREFIX = "soft_token_store_";
	public static final String KEY_SECRET = "secret";
	public static final String KEY_SERIAL = "serial";
	public static final int DIGITS = 6;
	public static final long STEP_SECONDS = 30;

	public static final String ERROR_NOT_FOUND = "ST_NOT_FOUND";
	public static final String ERROR_OTP = "ST_OTP";

	private static MySoftTokenPlugin instance;

	public static synchronized MySoftTokenPlugin getInstance() {
		if (instance == null) {
			instance = new MySoftTokenPlugin();
		}
		return instance;
	}

	/** Stores the value under the key; SoftTokenException for a missing value. */
	public void putString(Context context, String key, String value) throws SoftTokenException {
		if (value == null) {
			throw new SoftTokenException(ERROR_NOT_FOUND, "no value for " + key);
		}
		MySharedPreferences.setSoftTokenParams(context, KEY_PREFIX + key, value);
	}

	/** The stored value; SoftTokenException when there is none. */
	public String getString(Context context, String key) throws SoftTokenException {
		String value = MySharedPreferences.getSoftTokenParams(context, KEY_PREFIX + key);
		if (value == null) {
			throw new SoftTokenException(ERROR_NOT_FOUND, "no soft token value for " + key);
		}
		return value;
	}

	/**
	 * A one-time password for the current time step. {@code tokenValue} is the stored token
	 * secret; when it is empty the secret kept under KEY_SECRET is used.
	 */
	public OTPEntity generateOTP(String tokenValue, Context context) throws SoftTokenException {
		String secret = tokenValue != null && tokenValue.length() > 0 ? tokenValue : getString(context, KEY_SECRET);
		long step = TimeShiftUseCase.getInstance().serverTimeMillis() / 1000L / STEP_SECONDS;
		String serial = MySharedPreferences.getSoftTokenParams(context, KEY_PREFIX + KEY_SERIAL);
		return new OTPEntity(totp(secret.getBytes(StandardCharsets.UTF_8), step), serial, step);
	}

	/** RFC 6238 / RFC 4226 value of the key for the counter, as DIGITS decimal digits. */
	public static String totp(byte[] key, long counter) throws SoftTokenException {
		try {
			byte[] msg = new byte[8];
			for (int i = 7; i >= 0; i--) {
				msg[i] = (byte) (counter & 0xff);
				counter >>= 8;
			}
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(key, "HmacSHA1"));
			byte[] hash = mac.doFinal(msg);
			int offset = hash[hash.length - 1] & 0xf;
			int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
					| ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
			int mod = 1;
			for (int i = 0; i < DIGITS; i++) {
				mod *= 10;
			}
			StringBuilder otp = new StringBuilder(Integer.toString(binary % mod));
			while (otp.length() < DIGITS) {
				otp.insert(0, '0');
			}
			return otp.toString();
		} catch (GeneralSecurityException e) {
			throw new SoftTokenException(ERROR_OTP, e.getMessage());
		}
	}

	/**
	 * Whether the SRP password checksum of the token is valid; the checksum and the serial number
	 * (the SRP user) are kept for the SRP activation.
	 */
	public boolean validateSRPUserPasswordChecksum(String checksum, String serialNumber) {
		try {
			SrpAuthHelper.setSrpUserCredentials(checksum, serialNumber);
			return true;
		} catch (SoftTokenException e) {
			return false;
		}
	}

	/** Prepares the fingerprint key that protects the soft token's PIN-less use. */
	public void initFingerprint(Activity activity) {
		FingerprintManagerUtil.initSecureInstance(activity);
	}
}
