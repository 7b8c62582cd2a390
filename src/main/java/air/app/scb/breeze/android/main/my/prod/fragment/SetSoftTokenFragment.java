package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;

import org.json.JSONObject;

import java.util.Map;

import strings.StringPool;
import unnamed.SrpAuthHelper;

import StringResources.StringTable;

/**
 * Last step of the soft token's registration: the user chooses the 6-digit PIN that unlocks the
 * token on this device; the token is activated with the server (SRP) and its data kept on the
 * device. The soft token is then switched on for the user.
 */
public class SetSoftTokenFragment extends SoftTokenPinFragment {

	/** The soft-token feature switch (as the menu reads it). */
	public static final String FEATURE_SOFT_TOKEN = StringTable.get(26459);
	/** The same switch as the menu's logged-out state reads it (its soft token row). */
	public static final String FEATURE_SOFT_TOKEN_MENU = StringTable.get(2663);

	@Override
	protected String getMessage() {
		return "Choose a 6-digit PIN for your soft token.";
	}

	@Override
	protected boolean asksTwice() {
		return true;
	}

	@Override
	protected void onPinEntered(String pin, String pin2) {
		if (!SoftTokenPin.isValidFormat(pin)) {
			showAlertDialogWithParam("The PIN must have 6 digits.");
			return;
		}
		if (!pin.equals(pin2)) {
			clearPins();
			showAlertDialogWithParam("The two PINs are not the same.");
			return;
		}
		activate(pin);
	}

	/**
	 * SRP activation against the server's salt and key of the registration: the server's proof is
	 * checked and the token data it encrypted is kept (SrpAuthHelper); then the PIN is set.
	 */
	void activate(final String pin) {
		final JSONObject keys;
		try {
			keys = SrpAuthHelper.generateSrpSessionKeys(SoftTokenAPI.PUBLIC_KEY, SoftTokenAPI.SALT);
		} catch (SoftTokenException e) {
			SoftTokenUtil.getInstance().showCommonErrorDialog(getActivity(), SoftTokenUtil.getInstance().handleErrorCode(e));
			return;
		}
		showProgressDialog(getString(R.string.bank_loading));
		LiteLoginClient.getInstance().activateSoftToken(SoftTokenAPI.SERIAL_NUMBER, keys.optString(StringPool.Table.get(9673)),
				keys.optString(StringPool.Table.get(9674)), new BaseCallBack() {
					@Override
					@SuppressWarnings("unchecked")
					public void onSuccess(final Object result) {
						if (getActivity() == null) {
							return;
						}
						getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								hideProgressDialog();
								Map<String, String> reply = (Map<String, String>) result;
								try {
									SrpAuthHelper.verifySrpServerEvidence(reply.get("serverEvidenceMessage"), reply.get("encryptedData"),
											reply.get("iv"), reply.get("tag"), getActivity().getApplicationContext());
								} catch (SoftTokenException e) {
									SoftTokenUtil.getInstance().showCommonErrorDialog(getActivity(), SoftTokenUtil.getInstance().handleErrorCode(e));
									return;
								}
								SoftTokenPin.setPin(getActivity(), pin);
								MySharedPreferences.setFeatureEnabled(getActivity(), FEATURE_SOFT_TOKEN, true);
								MySharedPreferences.setFeatureEnabled(getActivity(), FEATURE_SOFT_TOKEN_MENU, true);
								if (SoftTokenAPI.userEbid != null) {
									MySharedPreferences.saveFeatureUserID(getActivity(), MySharedPreferences.getUserName(getActivity()));
								}
								SoftTokenAPI.clearRegistration();
								if (mBaseActivity != null) {
									mBaseActivity.navigateToFragment(new RegSTSuccessFragment(), true);
								}
							}
						});
					}

					@Override
					public void onFailed(final int responseCode, final Exception error) {
						if (getActivity() == null) {
							return;
						}
						getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								hideProgressDialog();
								SoftTokenUtil.getInstance().showCommonErrorDialog(getActivity(), SoftTokenUtil.getInstance().handleErrorCode(error));
							}
						});
					}
				});
	}
}
