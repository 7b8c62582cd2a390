/*
 * Asks the bank to send an approval notification, then polls the approval status until it is
 * approved, rejected, stopped or timed out. send runs when the view is created; its reply supplies
 * requestId and hands the fragment to SendNotificationTimerStarter. Polling runs through handler:
 * a message with what 0 calls poll only while isPolling is set. stopPolling clears that flag and
 * cancels both timers, which halts polling. An approval pops this screen, while a rejection or a
 * timeout leaves it showing a message.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;

import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import StringResources.StringTable;
import unnamed.SendNotificationTimerStarter;

/**
 * Approval on another device: the bank sends a notification to the device with the soft token;
 * this screen asks every 3 seconds whether it was approved (for at most 110 seconds) and goes on
 * when it was, or tells that the request timed out.
 */
public class SendNotificationFragment extends BaseFragment {

	public static final String ARG_JOURNEY = StringTable.get(54044);
	public static final String ARG_MODE = StringTable.get(54048);
	/**
	 * Names of the service methods, and the status words searched for in the status reply.
	 */
	public static final String METHOD_SEND = "sendApprovalNotification";
	public static final String METHOD_STATUS = "getApprovalStatus";
	public static final String STATUS_APPROVED = "APPROVED";
	public static final String STATUS_REJECTED = "REJECTED";

	/**
	 * stopPolling sets both timers back to null, so calling it a second time only clears the flag.
	 */
	public Timer timer;
	public TimerTask timerTask;
	public CountDownTimer countDownTimer;
	public boolean isPolling;
	public TextView messageText;
	public String requestId;
	/**
	 * Bound to the main looper, so poll is started on the main thread even when the message comes
	 * from a timer thread.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// The isPolling check drops messages that were already queued when polling stopped.
			if (msg.what == 0 && isPolling) {
				poll();
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_info, container, false);
		((TextView) view.findViewById(R.id.info_title)).setText("Approve on your device");
		messageText = (TextView) view.findViewById(R.id.info_body);
		messageText.setText("We sent a notification to your device with the soft token. Please approve it there.");
		view.findViewById(R.id.info_action).setVisibility(View.GONE);
		// Runs on every view creation, so a recreated view sends a new notification.
		send();
		return view;
	}

	void send() {
		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		// The journey argument is optional; without it, the request carries no parameters.
		if (getArguments() != null && getArguments().getString(ARG_JOURNEY) != null) {
			params.put("journey", getArguments().getString(ARG_JOURNEY));
		}
		WSServiceFactory.getInstance().callMethod(METHOD_SEND, getActivity(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				// The reply's trimmed text becomes the id that every later poll sends. A null
				// reply leaves it null.
				requestId = result == null ? null : String.valueOf(result).trim();
				new SendNotificationTimerStarter(SendNotificationFragment.this).run();
			}

			@Override
			public void onFailed(WSServiceError error) {
				showAlertDialogWithParam(error);
			}
		}, params);
	}

	void poll() {
		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		params.put("requestId", requestId);
		WSServiceFactory.getInstance().callMethod(METHOD_STATUS, getActivity(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				String status = String.valueOf(result);
				// Approval is checked first, and as a substring of the reply's text, so a reply
				// that contains both words counts as approved.
				if (status.contains(STATUS_APPROVED)) {
					stopPolling();
					WSService.softTokenValidationForDGL = false;
					if (mBaseActivity != null) {
						mBaseActivity.getSupportFragmentManager().popBackStack();
					}
				} else if (status.contains(STATUS_REJECTED)) {
					stopPolling();
					messageText.setText("The request was rejected on your device.");
				}
			}

			@Override
			public void onFailed(WSServiceError error) {
			}
		}, params);
	}

	void stopPolling() {
		isPolling = false;
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	/** No approval in time: polling stops and the user is told. */
	public static void handleTimeout(SendNotificationFragment fragment) {
		// Stops polling first, so a later status reply cannot replace the expiry text.
		fragment.stopPolling();
		if (fragment.messageText != null) {
			fragment.messageText.setText("The request has expired. Please try again.");
		}
	}

	@Override
	public void onDestroyView() {
		// Stops the timers and clears the flag before the view goes away, so no new poll starts
		// after that.
		stopPolling();
		super.onDestroyView();
	}
}
