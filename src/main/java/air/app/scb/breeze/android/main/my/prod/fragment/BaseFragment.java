package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.listener.OnBackPressedListener;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

import java.util.LinkedHashMap;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's screens. It knows its host BaseActivity, carries the menu id it stands for
 * (the state tag, compared with the selected menu item), shows the host's progress dialog and
 * alerts, and lets back through by default.
 */
public class BaseFragment extends Fragment implements OnBackPressedListener {

	/** The bank's call that gives this session's mobile2 token. */
	public static final String METHOD_PRECONFIG_TOKEN = "getPreConfigToken";

	/** Message of the progress dialog while a screen loads; the text is set when a host attaches. */
	public static String LOADING_MSG = "";

	public BaseActivity mBaseActivity;
	public String stateTag;
	/** The dialog the screen shows at the moment, if any. */
	public Dialog dialog;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof BaseActivity) {
			mBaseActivity = (BaseActivity) context;
		}
		LOADING_MSG = context.getString(R.string.bank_loading);
	}

	public String getStateTag() {
		return stateTag;
	}

	public void setStateTag(String stateTag) {
		this.stateTag = stateTag;
	}

	public void showProgressDialog(String message) {
		if (mBaseActivity != null) {
			mBaseActivity.showProgressDialog(message);
		}
	}

	public void hideProgressDialog() {
		if (mBaseActivity != null) {
			mBaseActivity.hideProgressDialog();
		}
	}

	/** Shows the message in the host's alert with its single dismiss button. */
	public void showAlertDialogWithParam(String message) {
		if (mBaseActivity != null) {
			mBaseActivity.showAlertDialogWithParam(message, false, null, null);
		}
	}

	public void showAlertDialogWithParam(WSServiceError error) {
		if (mBaseActivity != null) {
			mBaseActivity.showAlertDialogWithParam(error, false, null, null);
		}
	}

	/** The message with a confirm button that runs the listener (and a cancel button when {@code twoButtons}). */
	public void showAlertDialogWithParam(String message, boolean twoButtons, View.OnClickListener onConfirm) {
		if (mBaseActivity != null) {
			mBaseActivity.showAlertDialogWithParam(message, twoButtons, onConfirm, null);
		}
	}

	/**
	 * The mobile2 services (soft token, debit cards) are called with this session's token: asks the
	 * bank for it, hands it to LiteLoginClient, then runs {@code then}; on a failure {@code stopWaiting}
	 * runs and the bank's error shows.
	 */
	protected void withMobile2Token(final Runnable then, final Runnable stopWaiting) {
		WSServiceFactory.getInstance().callMethod(METHOD_PRECONFIG_TOKEN, getActivity(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				PreConfigTokenVO token = (PreConfigTokenVO) result;
				LiteLoginClient.getInstance().setAccessToken(token.getAccessToken(), token.getRefreshToken());
				then.run();
			}

			@Override
			public void onFailed(WSServiceError error) {
				stopWaiting.run();
				showAlertDialogWithParam(error);
			}
		}, new LinkedHashMap<String, Object>());
	}

	/** Called by the host after the side menu has closed over this screen. */
	public void onAfterMenuClose() {
	}

	/** True lets the host handle back; false means this screen handled it. */
	@Override
	public boolean onBackPressed() {
		return true;
	}
}
