/*
 * After login, takes the journey id waiting in NotificationHelper, asks the web service for an SSO
 * token and opens the journey's page in an SSOWebFragment. The waiting id is cleared before the
 * request, so each journey is tried once, whether the call succeeds or fails.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;

import android.os.Bundle;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.SsoTokenVO;

import java.util.LinkedHashMap;

/**
 * Opens the journey that an inbox notification (or deep link) points to, once the user is logged
 * in: an SSO token is asked for and the journey's page opens in the SSO web screen. The waiting
 * journey id is consumed.
 */
public class NotificationPostJourneyProcessor {

	public static final String METHOD_SSO_TOKEN = "getSSOToken";
	public static final String PARAM_JOURNEY = "journeyId";

	public final BaseActivity activity;

	public NotificationPostJourneyProcessor(BaseActivity activity) {
		this.activity = activity;
	}

	public void process() {
		final String journeyId = NotificationHelper.inboxNotificationJourneyID;
		// Cleared first, so a repeated call to process does nothing and a failed request is not
		// retried.
		NotificationHelper.inboxNotificationJourneyID = null;
		if (journeyId == null || journeyId.length() == 0) {
			return;
		}
		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		params.put(PARAM_JOURNEY, journeyId);
		// The progress dialog is hidden again in both callbacks.
		activity.showProgressDialog(activity.getString(air.app.scb.breeze.android.main.my.prod.R.string.bank_loading));
		WSServiceFactory.getInstance().callMethod(METHOD_SSO_TOKEN, activity, new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				activity.hideProgressDialog();
				// A result that is not an SsoTokenVO, or that carries no tokens, just closes the
				// progress dialog, with no navigation and no error shown.
				if (!(result instanceof SsoTokenVO) || ((SsoTokenVO) result).tokens == null || ((SsoTokenVO) result).tokens.isEmpty()) {
					return;
				}
				// Only the first token is used.
				String token = ((SsoTokenVO) result).tokens.get(0).value;
				SSOWebFragment fragment = new SSOWebFragment();
				Bundle bundle = new Bundle();
				// Uses the journey id captured before the shared field was cleared.
				bundle.putString(SSOWebFragment.ARG_URL, Utils.getSSOV2Url(token, journeyId));
				fragment.setArguments(bundle);
				activity.navigateToFragment(fragment, true);
			}

			@Override
			public void onFailed(WSServiceError error) {
				activity.hideProgressDialog();
				// On failure, the service error is shown in an alert.
				activity.showAlertDialogWithParam(error, false, null, null);
			}
		}, params);
	}
}
