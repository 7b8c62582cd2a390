/*
 * Shows a cancellable dialog and, while it is resumed, runs one fingerprint authentication with
 * the cipher from FingerprintManagerUtil. onResume starts listening and onPause cancels it. Every
 * result becomes one outcome, 0, 1 or 2, which finish reports once to the callback
 * FingerprintManagerUtil holds.
 */
package air.app.scb.breeze.android.main.my.prod.fingerprint;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;

import javax.crypto.Cipher;

/**
 * The dialog that asks for a finger: it listens to the sensor with the fingerprint-bound cipher
 * and tells the host (FingerprintManagerUtil's callback) success, a lasting error, or cancel.
 * Single unrecognised touches only change the message.
 */
public class FingerprintAuthenticationDialogFragment extends DialogFragment {

	/**
	 * The signal of the running authentication, which onPause cancels and clears to null.
	 */
	private CancellationSignal cancellation;
	/**
	 * Set by the first finish call, so later results, such as an error after success, are ignored.
	 */
	private boolean finished;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getActivity())
				.setTitle("Fingerprint login")
				.setMessage("Touch the fingerprint sensor.")
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish(2);
					}
				})
				.create();
	}

	@Override
	@SuppressWarnings("MissingPermission")
	public void onResume() {
		super.onResume();
		Cipher cipher = FingerprintManagerUtil.createCipher();
		FingerprintManager manager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
		// Without a cipher or the fingerprint service nothing can be checked, so the outcome is an
		// error (1).
		if (cipher == null || manager == null) {
			finish(1);
			return;
		}
		cancellation = new CancellationSignal();
		// A local copy is kept because onPause nulls the field, and the callback checks this exact
		// signal.
		final CancellationSignal signal = cancellation;
		try {
			manager.authenticate(new FingerprintManager.CryptoObject(cipher), cancellation, 0,
					new FingerprintManager.AuthenticationCallback() {
						@Override
						public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
							finish(0);
						}

						@Override
						public void onAuthenticationError(int errorCode, CharSequence errString) {
							// An error caused by onPause cancelling the signal is not reported and
							// leaves finished false, so a later onResume can listen again.
							if (signal.isCanceled()) {
								return;
							}
							// A system cancellation maps to cancel (2), and any other error code
							// maps to error (1).
							if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
								finish(2);
							} else {
								finish(1);
							}
						}

						@Override
						public void onAuthenticationFailed() {
							Dialog dialog = getDialog();
							if (dialog instanceof AlertDialog) {
								((AlertDialog) dialog).setMessage("Not recognised. Try again.");
							}
						}
					}, null);
		} catch (SecurityException e) {
			finish(1);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (cancellation != null) {
			cancellation.cancel();
			cancellation = null;
		}
	}

	/** 0 success, 1 error, 2 cancel; reported once. */
	void finish(int outcome) {
		if (finished) {
			return;
		}
		finished = true;
		if (getDialog() != null && getDialog().isShowing()) {
			// State loss is allowed because a sensor result can arrive after the activity has
			// saved its state.
			dismissAllowingStateLoss();
		}
		FingerprintManagerUtil.ActivityCallback callback = FingerprintManagerUtil.getCallback();
		// With no callback the outcome is still marked finished but is reported nowhere.
		if (callback == null) {
			return;
		}
		if (outcome == 0) {
			callback.afterAuthenticateSuccess();
		} else if (outcome == 1) {
			callback.afterAuthenticateError();
		} else {
			callback.afterAuthenticateCancel();
		}
	}
}
