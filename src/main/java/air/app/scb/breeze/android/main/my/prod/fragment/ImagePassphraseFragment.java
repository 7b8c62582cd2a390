package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.activity.WebserviceActivity;
import air.app.scb.breeze.android.main.my.prod.utils.BitmapUtils;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationPostJourneyProcessor;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.InitE2ELoginVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;

import java.util.LinkedHashMap;

import unnamed.PassphraseLoginListener;

/**
 * Login, second step: the customer's own security image and phrase (from the first step) prove
 * that this is the bank; only then is the password entered. The password goes out end-to-end
 * encrypted when the server asked for it (RSA with its key and nonce). The reply is the product
 * summary, and the overview opens.
 */
public class ImagePassphraseFragment extends BaseFragment {

	/** Told when the stored login must be forgotten (the server refused it). */
	public interface ClearUserInfoListener {
		void onClearUserInfo(WSServiceError error);
	}

	public static final String METHOD_LOGIN = "login";
	public static final String METHOD_INIT_E2E = "initE2ELogin";
	public static final String E2E_ON = "Y";

	public ImageView imageView;
	public TextView passphraseText;
	public TextView confirmationText;
	public EditText usernameInput;
	public EditText passphraseInput;
	public String username;
	public String passphrase;
	public ProductSummaryVO productSummary;
	public final Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_image_passphrase, container, false);
		imageView = (ImageView) view.findViewById(R.id.passphrase_image);
		passphraseText = (TextView) view.findViewById(R.id.passphrase_text);
		confirmationText = (TextView) view.findViewById(R.id.passphrase_confirmation);
		usernameInput = (EditText) view.findViewById(R.id.passphrase_username);
		passphraseInput = (EditText) view.findViewById(R.id.passphrase_password);
		((Button) view.findViewById(R.id.passphrase_login)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (mBaseActivity == null) {
			return;
		}
		mBaseActivity.showTitle("Log in");
		passphraseText.setText(mBaseActivity.tempPassphrase);
		confirmationText.setText(mBaseActivity.tempPassphraseConfirmation);
		usernameInput.setText(mBaseActivity.tempUsername);
		loadImage(mBaseActivity.tempUserSelectedImage);
	}

	void loadImage(final String image) {
		if (image == null || !WebJourneyFragment.isAllowed(image)) {
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = BitmapUtils.loadBitmapFromURL(image);
				if (bitmap != null) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							imageView.setImageBitmap(bitmap);
						}
					});
				}
			}
		}, "passphrase-image").start();
	}

	/**
	 * Sends user name and password, encrypted end to end when asked for, with the key and nonce of
	 * this login's own initE2E (as every login of WebserviceActivity asks for them first).
	 */
	public void submit() {
		final String user = usernameInput.getText().toString().trim();
		final String password = passphraseInput.getText().toString();
		if (TextUtils.isEmpty(user) && TextUtils.isEmpty(password)) {
			showAlertDialogWithParam(getString(R.string.bank_enter_username_password));
			return;
		}
		if (TextUtils.isEmpty(user)) {
			showAlertDialogWithParam(getString(R.string.bank_enter_username));
			return;
		}
		if (TextUtils.isEmpty(password)) {
			showAlertDialogWithParam(getString(R.string.bank_enter_password));
			return;
		}
		showProgressDialog(getString(R.string.bank_logging_in));
		WSServiceFactory.getInstance(user, user).callMethod(METHOD_INIT_E2E, getActivity(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				if (result != null) {
					InitE2ELoginVO e2e = (InitE2ELoginVO) result;
					LiteLoginClient client = LiteLoginClient.getInstance();
					client.setE2eFlag(e2e.getE2eFlag());
					client.setE2eRsaExponent(e2e.getE2eRsaExponent());
					client.setE2eRsaModulus(e2e.getE2eRsaModulus());
					client.setSecurityNonce(e2e.getSecurityNonce());
					login(user, password);
				}
			}

			@Override
			public void onFailed(WSServiceError error) {
				hideProgressDialog();
				showAlertDialogWithParam(error);
			}
		}, null);
	}

	void login(String user, String password) {
		LiteLoginClient client = LiteLoginClient.getInstance();
		String sentPassword = password;
		if (E2E_ON.equalsIgnoreCase(client.getE2eFlag()) && client.getE2eRsaModulus() != null) {
			try {
				sentPassword = CommonUtil.encryptWithBase64(client.getSecurityNonce() + password,
						client.getE2eRsaModulus(), client.getE2eRsaExponent());
			} catch (Exception e) {
				hideProgressDialog();
				showAlertDialogWithParam(getString(R.string.sorry_please_try_again_later));
				return;
			}
		}
		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		params.put(LoginFragment.PARAM_USERNAME, user);
		params.put("password", sentPassword);
		params.put("e2eFlag", client.getE2eFlag());
		params.put("nonce", client.getSecurityNonce());
		params.put(LoginFragment.PARAM_DEVICE_ID, Utils.getDeviceId(getActivity()));
		WSServiceFactory.getInstance(user, user).callMethod(METHOD_LOGIN, getActivity(), new PassphraseLoginListener(this), params);
	}

	/** The password field is emptied (after a failure and after success). */
	public static void clearInputs(ImagePassphraseFragment fragment) {
		if (fragment.passphraseInput != null) {
			fragment.passphraseInput.setText("");
		}
	}

	/**
	 * The login went through: the service list is asked for, as after the saved-credential login
	 * (LoginResultListener), and its reply opens the overview with the login's banner
	 * (UiThreadRunnable); a journey that an inbox deep link left waiting for the login
	 * (BaseActivity.handleInboxDeepLink) opens over it.
	 */
	public static void continueLogin(ImagePassphraseFragment fragment) {
		fragment.hideProgressDialog();
		BaseActivity activity = (BaseActivity) fragment.getActivity();
		if (activity != null) {
			WSServiceFactory.getInstance().setLoggedIn(true);
			WebserviceActivity.requestServiceList(activity);
			if (NotificationHelper.inboxNotificationJourneyID != null) {
				new NotificationPostJourneyProcessor(activity).process();
			}
		}
	}

	/**
	 * The one-time RPP journey after login: with the permission it needs it opens, otherwise the
	 * overview does.
	 */
	public void isRppShowOneTimeHasPermission(boolean hasPermission) {
		BaseActivity activity = (BaseActivity) getActivity();
		if (activity == null) {
			return;
		}
		if (hasPermission) {
			activity.navigateToFragment(new RPPWebFragment(), true);
		} else {
			activity.createOverviewFragment(false, null);
		}
	}
}
