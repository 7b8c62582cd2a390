package air.app.scb.breeze.android.main.my.prod.samsung;

import android.app.Activity;
import android.os.Build;
import android.util.SparseArray;

import com.samsung.android.sdk.pass.SpassFingerprint;

/**
 * Fingerprint login through Samsung Pass on Samsung devices: whether it is there, the registered
 * fingerprints (their ids joined into one string identify the set, so a change of fingerprints is
 * noticed), and the identify and register dialogs of the Samsung service.
 */
public class Samsung_Touch {

	private final Activity activity;
	private final SpassFingerprint mSpassFingerprint;
	private final boolean supported;

	public Samsung_Touch(Activity activity) {
		this.activity = activity;
		this.mSpassFingerprint = new SpassFingerprint(activity);
		this.supported = "samsung".equalsIgnoreCase(Build.MANUFACTURER);
	}

	public SpassFingerprint getmSpassFingerprint() {
		return mSpassFingerprint;
	}

	/** Samsung Pass fingerprint is available on this device. */
	public boolean checkSamsungPassSupport() {
		return supported;
	}

	/** At least one fingerprint is registered with Samsung Pass. */
	public boolean checkForRegisterFingers() {
		return supported && mSpassFingerprint.hasRegisteredFinger();
	}

	/** The unique ids of the registered fingerprints joined in index order ("" when none). */
	public String getAllFingerprintUniqueIDsInOneString() {
		StringBuilder sb = new StringBuilder();
		SparseArray<String> ids = mSpassFingerprint.getRegisteredFingerprintUniqueID();
		if (ids != null) {
			for (int i = 0; i < ids.size(); i++) {
				sb.append(ids.valueAt(i));
			}
		}
		return sb.toString();
	}

	public void startIdentifyWithDialog(Activity activity, SpassFingerprint.IdentifyListener listener) {
		mSpassFingerprint.startIdentifyWithDialog(activity, listener, false);
	}

	/** Opens the Samsung screen where the user registers a fingerprint. */
	public void redirectUserToRegisterFingerprint(Activity activity, SpassFingerprint.RegisterListener listener) {
		mSpassFingerprint.registerFinger(activity, listener);
	}
}
