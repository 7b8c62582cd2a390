/*
 * Unlocks the soft token with its PIN, then starts the chosen journey: the debit card list or an
 * SSO token request. A wrong PIN clears the fields. A locked PIN is posted to a main-thread
 * handler that shows the locked dialog leading back to pre-login. The target comes from the
 * arguments, and the debit card journey is used when none is set.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.welnozo.breeze.service.WSServiceFactory;

import java.util.LinkedHashMap;

import unnamed.OfflineDebitCardLoadTask;
import unnamed.SsoTokenListener;

/**
 * The soft token unlocked with its PIN for a journey that needs it: viewing the debit cards (their
 * list loads in the background) or an SSO page of the bank (its token is asked for). A locked PIN
 * ends in the login.
 */
public class OfflineSoftTokenFragment extends SoftTokenPinFragment {

	public static final String ARG_TARGET = "target";
	public static final String TARGET_DEBIT_CARDS = "debitCards";
	public static final String TARGET_SSO = "sso";
	public static final String ARG_FILTER = "filter";
	public static final String METHOD_SSO_TOKEN = "getSSOToken";
	public static final int MSG_PIN_LOCKED = 17;

	public BaseActivity baseActivity;
	public BaseActivity hostActivity;
	/**
	 * Bound to the main looper, so the locked dialog is shown on the UI thread whatever thread
	 * sends the message.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == MSG_PIN_LOCKED && baseActivity != null) {
				SoftTokenUtil.getInstance().showOfflinePinLockedGoToPreLogin(baseActivity);
			}
		}
	};

	/** The PIN screen before the debit card list. */
	public static OfflineSoftTokenFragment forDebitCards() {
		OfflineSoftTokenFragment fragment = new OfflineSoftTokenFragment();
		Bundle args = new Bundle();
		args.putString(ARG_TARGET, TARGET_DEBIT_CARDS);
		// The filter "ALL" is read back in onPinEntered and handed to the card load task.
		args.putString(ARG_FILTER, "ALL");
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Both fields copy whatever super.onAttach left in mBaseActivity. The handler and the hide
		// callback use baseActivity.
		baseActivity = mBaseActivity;
		hostActivity = mBaseActivity;
	}

	@Override
	protected String getMessage() {
		return "Enter your soft token PIN to continue.";
	}

	@Override
	protected void onPinEntered(String pin, String pin2) {
		if (!SoftTokenPin.check(getActivity(), pin)) {
			clearPins();
			if (SoftTokenPin.isLocked(getActivity())) {
				handler.sendEmptyMessage(MSG_PIN_LOCKED);
			} else {
				showAlertDialogWithParam("The PIN is not correct.");
			}
			return;
		}
		Bundle args = getArguments() == null ? new Bundle() : getArguments();
		// Missing arguments and a missing target both fall to the debit card journey; only a
		// different target string takes the SSO branch.
		if (TARGET_DEBIT_CARDS.equals(args.getString(ARG_TARGET, TARGET_DEBIT_CARDS))) {
			SoftTokenUtil.getInstance().showDialogSoftTokenLoading(getActivity());
			final String filter = args.getString(ARG_FILTER);
			// the cards come from mobile2
			withMobile2Token(new Runnable() {
				@Override
				public void run() {
					// The card list loads on its own thread once withMobile2Token runs this first
					// callback; the second callback hides the loading dialog.
					new Thread(new OfflineDebitCardLoadTask(OfflineSoftTokenFragment.this, filter), "debit-cards").start();
				}
			}, new Runnable() {
				@Override
				public void run() {
					SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(baseActivity);
				}
			});
		} else {
			showProgressDialog(getString(R.string.bank_loading));
			WSServiceFactory.getInstance().callMethod(METHOD_SSO_TOKEN, getActivity(), new SsoTokenListener(this),
					new LinkedHashMap<String, Object>());
		}
	}
}
