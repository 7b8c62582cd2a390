/*
 * Shows a dialog where the user types a one-time password. Submitting checks the trimmed text
 * locally, then sends it with the TMX session id to the verify method. The resend button calls the
 * resend method with no parameters. Both requests go through call, whose verifying flag decides
 * what a success means: a resend only changes the message, while a verification closes the dialog
 * and hands control to the registered listener.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.listener.TMXOTPListener;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;

import java.util.LinkedHashMap;

/**
 * The one-time password a login needs when the fraud check judged the device risky: the code sent
 * by SMS is checked at the bank; a correct code lets the login go on (the listener), "send again"
 * asks for a new one.
 */
public class TMXOTPFragment extends DialogFragment {

	public static final String METHOD_VERIFY = "verifyTMXOTP";
	public static final String METHOD_RESEND = "resendTMXOTP";

	/**
	 * Static, so the caller can register it with setListener before any dialog instance exists; a
	 * successful verification consumes it, so each registration leads to goNext at most once.
	 */
	static TMXOTPListener listener;

	public EditText otpInput;
	public TextView messageText;

	public static void setListener(TMXOTPListener otpListener) {
		listener = otpListener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_otp, container, false);
		otpInput = (EditText) view.findViewById(R.id.otp_input);
		messageText = (TextView) view.findViewById(R.id.otp_message);
		messageText.setText("Enter the one-time password we sent to your mobile number.");
		view.findViewById(R.id.otp_timer).setVisibility(View.GONE);
		((Button) view.findViewById(R.id.otp_submit)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				verify();
			}
		});
		((Button) view.findViewById(R.id.otp_resend)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A resend passes verifying=false, so its success only updates the message and
				// leaves the dialog and the listener as they are.
				call(METHOD_RESEND, new LinkedHashMap<String, Object>(), false);
			}
		});
		return view;
	}

	public void verify() {
		// Surrounding spaces are trimmed, so input of only spaces counts as empty and shows the
		// prompt without sending anything.
		String otp = otpInput.getText().toString().trim();
		if (TextUtils.isEmpty(otp)) {
			messageText.setText("Please enter the one-time password.");
			return;
		}
		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		params.put("otp", otp);
		// The session id is read from TMXUtils at submit time, not when the dialog was created.
		params.put("tmxSessionId", TMXUtils.sessionId);
		call(METHOD_VERIFY, params, true);
	}

	void call(String method, LinkedHashMap<String, Object> params, final boolean verifying) {
		WSServiceFactory.getInstance().callMethod(method, getActivity(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				if (!verifying) {
					messageText.setText("A new one-time password was sent.");
					return;
				}
				// dismissAllowingStateLoss lets the dialog close even if the activity has already
				// saved its state by the time the reply arrives.
				dismissAllowingStateLoss();
				// The listener is copied to a local and cleared before goNext runs, so if goNext
				// registers a new listener, that new one is not wiped out afterwards.
				TMXOTPListener next = listener;
				listener = null;
				if (next != null) {
					next.goNext();
				}
			}

			@Override
			public void onFailed(WSServiceError error) {
				// Any failure, whether of verify or of resend, empties the input and shows the
				// service's error text in place of the message.
				otpInput.setText("");
				messageText.setText(error.getErrorMessage(requireContext()));
			}
		}, params);
	}
}
