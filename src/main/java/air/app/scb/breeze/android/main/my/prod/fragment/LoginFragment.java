package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.Holiday;
import com.welnozo.breeze.service.module.LoginVO;
import com.welnozo.breeze.service.module.Response;

import java.util.LinkedHashMap;

import unnamed.LoginResultListener2;

/**
 * Login, first step: the user name is sent and the reply brings the customer's security image and
 * phrase, which the next step (ImagePassphraseFragment) shows before the password is entered.
 * With fingerprint login set up, the fingerprint can be used instead.
 */
public class LoginFragment extends BaseFragment {

	public static final String METHOD_INIT_LOGIN = "initLogin";
	public static final String PARAM_USERNAME = "username";
	public static final String PARAM_DEVICE_ID = "deviceId";

	public EditText usernameInput;
	public TextView holidayText;
	public LoginVO loginVO;
	public Response responseVO;
	/** Set when this login must also check that the device belongs to the user (device binding). */
	public boolean deviceCheckRequired;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_login, container, false);
		usernameInput = (EditText) view.findViewById(R.id.login_username);
		holidayText = (TextView) view.findViewById(R.id.login_holiday);
		holidayText.setVisibility(View.GONE);
		String remembered = MySharedPreferences.getUserName(inflater.getContext());
		if (remembered != null && remembered.length() < 64) {
			usernameInput.setText(remembered);
		}
		((Button) view.findViewById(R.id.login_next)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});
		Button fingerprint = (Button) view.findViewById(R.id.login_fingerprint);
		fingerprint.setVisibility(MySharedPreferences.isTouchIdConfig(inflater.getContext()) ? View.VISIBLE : View.GONE);
		fingerprint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mBaseActivity != null) {
					mBaseActivity.startIdentifyFinger();
				}
			}
		});
		deviceCheckRequired = MySharedPreferences.getFeatureUserId(inflater.getContext()) != null;
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mBaseActivity != null) {
			mBaseActivity.showTitle("Log in");
		}
	}

	/** Sends the user name (the first login call of a new session). */
	public void submit() {
		final String username = usernameInput.getText().toString().trim();
		if (TextUtils.isEmpty(username)) {
			showAlertDialogWithParam(getString(R.string.bank_enter_username));
			return;
		}
		showProgressDialog(getString(R.string.bank_logging_in));
		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		params.put(PARAM_USERNAME, username);
		params.put(PARAM_DEVICE_ID, Utils.getDeviceId(getActivity()));
		WSServiceFactory.getInstance(username, username).callMethod(METHOD_INIT_LOGIN, getActivity(),
				new LoginResultListener2(this, username), params);
	}

	/** After a failed step the form starts again empty. */
	public static void resetForm(LoginFragment fragment) {
		if (fragment.usernameInput != null) {
			fragment.usernameInput.setText("");
		}
		fragment.loginVO = null;
		fragment.responseVO = null;
	}

	/** Tells about a bank holiday (services may be limited) above the form. */
	public void showHoliday(BaseActivity activity, Holiday holiday) {
		if (holidayText == null || holiday == null) {
			return;
		}
		holidayText.setText(holiday.name != null ? holiday.name : holiday.toString());
		holidayText.setVisibility(View.VISIBLE);
	}
}
