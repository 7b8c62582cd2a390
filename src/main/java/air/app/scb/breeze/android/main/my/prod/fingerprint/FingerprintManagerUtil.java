package air.app.scb.breeze.android.main.my.prod.fingerprint;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import java.lang.ref.WeakReference;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import StringResources.StringTable;

/**
 * Fingerprint login with the platform's fingerprint sensor: a key in the Android key store that
 * can only be used after a fingerprint match and that is invalidated when fingerprints are added
 * or removed. A cipher on that key, unlocked by the user's finger, proves the match.
 */
public class FingerprintManagerUtil {

	/** What the host does after the fingerprint dialog. */
	public interface ActivityCallback {
		void afterAuthenticateSuccess();

		void afterAuthenticateError();

		void afterAuthenticateCancel();
	}

	public static final String KEY_STORE = "AndroidKeyStore";

	/** The Android key store, null where the device has none. */
	public static KeyStore keyStore;
	static Context appContext;
	private static WeakReference<ActivityCallback> callbackRef;

	public static String keyName() {
		return StringTable.get(32429);
	}

	/** Binds the host (told the dialog's outcome) and opens the key store. */
	public static void initSecureInstance(Activity activity) {
		appContext = activity.getApplicationContext();
		if (activity instanceof ActivityCallback) {
			callbackRef = new WeakReference<ActivityCallback>((ActivityCallback) activity);
		}
		if (keyStore == null) {
			try {
				keyStore = KeyStore.getInstance(KEY_STORE);
				keyStore.load(null);
			} catch (Exception e) {
				keyStore = null;
			}
		}
	}

	public static ActivityCallback getCallback() {
		return callbackRef == null ? null : callbackRef.get();
	}

	static FingerprintManager manager() {
		if (appContext == null) {
			return null;
		}
		return (FingerprintManager) appContext.getSystemService(Context.FINGERPRINT_SERVICE);
	}

	/** A sensor is present, at least one finger is enrolled and the key store is there. */
	@SuppressWarnings("MissingPermission")
	public static boolean canAuthenticate() {
		FingerprintManager manager = manager();
		try {
			return manager != null && keyStore != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
		} catch (SecurityException e) {
			return false;
		}
	}

	/** (Re)creates the fingerprint-bound key; called when fingerprint login is switched on. */
	public static boolean initKey() {
		if (keyStore == null) {
			return false;
		}
		try {
			KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
			generator.init(new KeyGenParameterSpec.Builder(keyName(), KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
					.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
					.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
					.setUserAuthenticationRequired(true)
					.setInvalidatedByBiometricEnrollment(true)
					.build());
			generator.generateKey();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/** A cipher on the key, ready for the fingerprint dialog; null when the key is unusable. */
	public static Cipher createCipher() {
		if (keyStore == null) {
			return null;
		}
		try {
			keyStore.load(null);
			SecretKey key = (SecretKey) keyStore.getKey(keyName(), null);
			if (key == null) {
				return null;
			}
			Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/"
					+ KeyProperties.ENCRYPTION_PADDING_PKCS7);
			cipher.init(Cipher.ENCRYPT_MODE, key);
			return cipher;
		} catch (KeyPermanentlyInvalidatedException e) {
			return null;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * False when the fingerprints of the device changed since the key was made (the key was
	 * invalidated), so that fingerprint login must be set up again with the password.
	 */
	public static boolean checkDeviceSettingsNotChanged() {
		return createCipher() != null;
	}
}
