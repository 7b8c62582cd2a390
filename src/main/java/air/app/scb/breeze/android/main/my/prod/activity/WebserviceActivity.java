/*
 * Base activity that holds the fingerprint login flow and its web-service calls.
 * startIdentifyFinger starts a check, either through the Samsung Pass dialog (results arrive in
 * identifyListener) or through the platform fingerprint dialog (results arrive in the
 * afterAuthenticate callbacks). A match then does one of three things: it disables fingerprint
 * login when pendingFingerprintDisable is set, reuses a live session through doGetResourcesList,
 * or logs in again with saved credentials. On first use it registers the device through
 * doPreLoginConfigure and preLogin instead. Most requests first fetch E2E values (flag, RSA
 * modulus and exponent, nonce) into the shared LiteLoginClient singleton, then send a second
 * request built from them. Subclasses supply navigation, dialogs and logout.
 */
package air.app.scb.breeze.android.main.my.prod.activity;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.fingerprint.FingerprintAuthenticationDialogFragment;
import air.app.scb.breeze.android.main.my.prod.fingerprint.FingerprintManagerUtil;
import air.app.scb.breeze.android.main.my.prod.fragment.ImagePassphraseFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.LoginFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Fragment;
import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Setting_Fragment;
import air.app.scb.breeze.android.main.my.prod.listener.OnReciveWsibUrlListener;
import air.app.scb.breeze.android.main.my.prod.listener.PreLoginConfigureListener;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.samsung.Samsung_Touch;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.samsung.android.sdk.pass.SpassFingerprint;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.InitE2ELoginVO;
import com.welnozo.breeze.service.module.LoginVO;
import com.welnozo.breeze.service.module.NotificationBannerVO;
import com.welnozo.breeze.service.module.PreLogin;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.security.KeyStoreException;
import java.util.LinkedHashMap;

import n.StringTable;

import unnamed.SessionInitListener;
import unnamed.UiThreadRunnable;
import unnamed.ServiceListListener;
import unnamed.LoginResponseListener;
import unnamed.LoginResultListener;
import unnamed.PreloginDisableListener;
import unnamed.TextBuilder;

public abstract class WebserviceActivity extends TrackFragmentActivity implements FingerprintManagerUtil.ActivityCallback {

	/**
	 * Read when the Samsung dialog is cancelled, to tell whether the login screen is showing.
	 */
	public Fragment currentFragment;

	/**
	 * Subclass hooks for navigation, alerts and logout. The fingerprint and service callbacks
	 * below call them.
	 */
	public abstract void createTouchIdFragment();
	public abstract void createOverviewFragment(boolean success, NotificationBannerVO bannerList);
	public abstract void navigateToFragment(Fragment fragment, boolean disableBackAction);
	public abstract void navigateToFragment(Fragment fragment);

	public abstract void showAlertDialogWithParam(WSServiceError wsServiceError,
										boolean faceLeftButton,
										View.OnClickListener params1,
										View.OnClickListener params2);

	public abstract void showAlertDialogWithParam(String message, boolean faceLeftButton, String cancelText,
										View.OnClickListener onLeftClickListener, boolean faceRightButton, String posText,
													  View.OnClickListener onRightClickListener,
													  WSServiceError wsServiceError);

	public abstract void dismissDialog();

	public abstract void afterLogout();

	public abstract void startFragment(Fragment fragment, boolean disableBackAction);

	public abstract void setLoggedIn(boolean isLoggedIn);

	/**
	 * Called when the Samsung dialog is cancelled while logged out and away from the login screen.
	 */
	public abstract void touchIdCancle();

	/**
	 * Set when the user cancels the Samsung identify dialog. No code in this class sets it back to
	 * false.
	 */
	public boolean	touchIdCancelled = false;

	public AlertDialog alertDialog;

	public static final String TAG = WebserviceActivity.class.getSimpleName();
	public LoginVO loginVO;

	/**
	 * Overwritten by the responses of preLogin, preloginDisable and doPreloginStatus, so it holds
	 * whichever of them answered last.
	 */
	public PreLogin preLoginVO;

	/**
	 * Samsung Pass wrapper returned by getSamsung_touch. The fingerprint entry points check it for
	 * null and for Pass support before falling back to the platform fingerprint manager.
	 */
	public Samsung_Touch samsung_touch;
	
	/**
	 * Password as put into the last login request: plain text, or the Base64 RSA result when E2E
	 * is on. It is set to null when encryption fails.
	 */
	public String encryptedPassword;

	public boolean isEnableTouchID = false;

	/**
	 * Decides between going back and logging out in several listeners, and whether saved
	 * credentials are wiped when fingerprint login is disabled.
	 */
	public boolean isLoggedIn = false;

	/**
	 * Counts onStarted calls in one Samsung identify session. startIdentifyFinger resets it to 0,
	 * and the third start arms the timeout.
	 */
	public int identifyStartCount = 0;

	public ProductSummaryVO productSummaryVO;

	public boolean pendingLogin;

	public boolean pendingLogout;

	/**
	 * Latest E2E init response. Each init callback replaces it, then copies its values into
	 * LiteLoginClient.
	 */
	public InitE2ELoginVO initE2ELoginVO;

	/**
	 * Created without an explicit Looper, so it posts to the looper of the thread that builds the
	 * activity.
	 */
	public Handler handler = new Handler();

	/**
	 * When true, the next successful fingerprint match disables fingerprint login instead of
	 * logging in. Both success handlers clear it as they use it.
	 */
	public boolean pendingFingerprintDisable = false;

	public Samsung_Touch getSamsung_touch(){
		return samsung_touch;
	}

	public View.OnClickListener dismissDialogListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dismissDialog();
		}
	};

	/**
	 * Left button of the activation prompt: closes the dialog and goes back.
	 */
	public View.OnClickListener backPressListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dismissDialog();
			onBackPressed();
		}
	};


	/**
	 * Right button of the activation prompt: closes the dialog and starts a fresh identify
	 * attempt.
	 */
	public View.OnClickListener retryIdentifyListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dismissDialog();
			startIdentifyFinger();
		}
	};

	/**
	 * Handles the Samsung identify result. On success it compares the joined IDs of all enrolled
	 * fingerprints with the stored value. Enrolling or removing a finger changes that string,
	 * which makes the comparison fail and triggers the server-side disable.
	 */
	public SpassFingerprint.IdentifyListener identifyListener = new SpassFingerprint.IdentifyListener() {
		@Override
		public void onFinished(int eventStatus) {
			hideProgressDialog();
			BreezeLog.d(TAG, StringTable.a(33060));
			// Fingerprint login is marked configured on every finish, whatever the status.
			MySharedPreferences.saveTouchIdConfig(getApplicationContext(), true);
			// Used only for the log line below. It stays 0 when the SDK throws
			// IllegalStateException.
			int FingerprintIndex = 0;
			try {
				FingerprintIndex = samsung_touch
						.getmSpassFingerprint()
						.getIdentifiedFingerprintIndex();
			} catch (IllegalStateException ise) {
				BreezeLog.d(TAG, ise.getMessage());
			}
			if (eventStatus == SpassFingerprint.STATUS_AUTHENTIFICATION_SUCCESS) {

				// Removes every pending post of the timeout, so a match is not followed by a
				// cancel and the cancel alert.
				if (identifyTimeoutRunnable != null && handler != null) {
					handler.removeCallbacks(identifyTimeoutRunnable);
				}
				BreezeLog.d(TAG, StringTable.a(33061) + FingerprintIndex);

				String ids = samsung_touch.getAllFingerprintUniqueIDsInOneString();

				BreezeLog.d(TAG, ids);

				String sharedUUID = MySharedPreferences.getFingerprintUniqueId(getApplicationContext());
				// A stored ID means fingerprint login was set up earlier. Null means first-time
				// setup, which the outer else branch handles.
				if (sharedUUID != null) {
					// Equal strings mean the set of enrolled fingers is unchanged since setup.
					if (ids.equals(sharedUUID)) {

						if (pendingFingerprintDisable) {
							pendingFingerprintDisable = false;

							// Clears the local ID first. Saved credentials are cleared only when
							// logged out, so an active session keeps them.
							MySharedPreferences.saveFingerprintUniqueId(getApplicationContext(), null);
							String disableUserName = MySharedPreferences.getUserName(getApplicationContext());

							if (!isLoggedIn) {
								MySharedPreferences.saveCredentials(getApplicationContext(), null, null);
							}

							// No listener is passed, so the success alert appears at once without
							// waiting for the server result.
							doPreloginDisable(disableUserName, null);
							showAlertDialogWithParam(getString(R.string.bank_fingerprint_disabled_message),
									false, null, null, true, StringTable.a(33062), dismissDialogListener, null);

						} else {

							WSServiceFactory wSServiceFactory = WSServiceFactory.getInstance();
							if (wSServiceFactory != null) {
								// A present session ID that is not the reserved table value counts
								// as a live session, so only the resources chain runs. A missing
								// factory or session falls back to a full login with saved
								// credentials.
								if (wSServiceFactory.getSessionId() != null
										&& !StringTable.a(33063)
										.equals(wSServiceFactory.getSessionId())) {

									doGetResourcesList();
								} else {
									loginWithSavedCredentials();
								}
							} else {
								loginWithSavedCredentials();
							}
						}
					} else {
						// IDs differ, so the enrolled fingers changed: the stored ID is cleared
						// and the server disable runs with PreloginDisableListener.
						MySharedPreferences.saveFingerprintUniqueId(getApplicationContext(), null);
						doPreloginDisable(MySharedPreferences.getUserName(getApplicationContext()), new PreloginDisableListener(WebserviceActivity.this));
					}

				} else {

						// First-time setup with the saved name and password. Only after preLogin
						// succeeds are the current IDs stored, the saved password cleared and the
						// resources list fetched. From then on loginWithSavedCredentials uses the
						// prelogin token.
						String username = MySharedPreferences.getUserName(getApplicationContext());
						String password = MySharedPreferences.getPassword(getApplicationContext());
						doPreLoginConfigure(username, password, new PreLoginConfigureListener() {
							@Override
							public void onSuccess() {
								MySharedPreferences.saveFingerprintUniqueId(getApplicationContext(), ids);
								MySharedPreferences.clearPassword(getApplicationContext());
								doGetResourcesList();
							}
						});
				}
			} else if (eventStatus == SpassFingerprint.STATUS_USER_CANCELLED
					|| eventStatus == SpassFingerprint.STATUS_USER_CANCELLED_BY_TOUCH_OUTSIDE) {
				BreezeLog.d(TAG, StringTable.a(33066));
				touchIdCancelled = true;

				// Outside the login screen and not logged in, the cancel is handled as a logout
				if (isLoggedIn || currentFragment instanceof LoginFragment) {
					if (isLoggedIn) {
						// Logged in: leaves the current screen, then opens the settings fragment
						// with back navigation disabled. On the login screen while logged out
						// nothing happens.
						onBackPressed();
						navigateToTouchIdSettings();
					}
				} else {
					touchIdCancle();
				}

			} else if (eventStatus == SpassFingerprint.STATUS_TIMEOUT_FAILED) {
				// A timeout is only logged. The dialog is not reopened.
				BreezeLog.d(TAG, StringTable.a(33064));
			} else if (eventStatus != SpassFingerprint.STATUS_AUTHENTIFICATION_PASSWORD_SUCCESS) {
				BreezeLog.d(TAG, StringTable.a(33065));
			}
		}

		@Override
		public void onReady() {
		}

		@Override
		public void onStarted() {
			BreezeLog.d(TAG, StringTable.a(33067));
			// Example: the third start raises the count to 3 and posts identifyTimeoutRunnable
			// with a 1000 ms delay. Each later start posts it again, and the removeCallbacks call
			// on success drops all of these posts.
			identifyStartCount++;
			if (identifyStartCount >= 3) {
				handler.postDelayed(identifyTimeoutRunnable, 1000);
			}
		}

		@Override
		public void onCompleted() {
		}
	};
	/**
	 * Fires when an identify session with at least three starts produces no success within 1000 ms
	 * of the latest post. It cancels the Samsung session and shows the cancel alert for the
	 * current login state.
	 */
	public Runnable identifyTimeoutRunnable = new Runnable() {
		@Override
		public void run() {
			samsung_touch.getmSpassFingerprint().cancelIdentify();
			if (isLoggedIn) {
				// When logged in, the current screen is left before the alert appears over the
				// previous one.
				onBackPressed();
			}
			if (isLoggedIn) {
				showAlertDialogWithParam(getString(R.string.bank_fingerprint_cancel_logged_in), false, null, null, true,
						StringTable.a(33093), logoutDismissListener, null);
			} else {
				showAlertDialogWithParam(getString(R.string.bank_fingerprint_cancel_logged_out), false, null, null, true,
						StringTable.a(33094), logoutDismissListener, null);
			}

		}
	};
	/**
	 * Button of the timeout alert: closes it, and logs out only when not logged in.
	 */
	public View.OnClickListener logoutDismissListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dismissDialog();
			if (!isLoggedIn) {
				afterLogout();
			}
		}
	};

	public View.OnClickListener logoutListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dismissDialog();
			afterLogout();
		}
	};

	/**
	 * Button of the device-changed alert in preLogin: goes back when logged in, otherwise logs
	 * out.
	 */
	public View.OnClickListener logoutOrBackListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dismissDialog();
			if (isLoggedIn) {
				onBackPressed();
			} else {
				afterLogout();
			}
		}
	};

	/**
	 * Deletes the keystore entry, then clears the local config and the stored ID. If deleteEntry
	 * throws, neither preference changes, because both writes follow it inside the try.
	 */
	public View.OnClickListener disableTouchIdListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dismissDialog();
			try {
				FingerprintManagerUtil.keyStore.deleteEntry(StringTable.a(32429));
				MySharedPreferences.saveTouchIdConfig(getApplicationContext(),
						false);
				MySharedPreferences.saveFingerprintUniqueId(getApplicationContext(), null);
			} catch (KeyStoreException e) {
				e.printStackTrace();
			}
		}
	};

	public View.OnClickListener navigateToTouchIdListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dismissDialog();
			Touch_Id_Fragment fragment = new Touch_Id_Fragment();
			navigateToFragment(fragment);
		}
	};

	/**
	 * Does the same reset as disableTouchIdListener, using its own table string as the alias. It
	 * then always opens Touch_Id_Fragment, even after a KeyStoreException.
	 */
	public View.OnClickListener resetTouchIdListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dismissDialog();
			try {
				FingerprintManagerUtil.keyStore.deleteEntry(StringTable.a(33419));
				MySharedPreferences.saveTouchIdConfig(getApplicationContext(), false);
				MySharedPreferences.saveFingerprintUniqueId(getApplicationContext(), null);
			} catch (KeyStoreException e) {
				e.printStackTrace();
			}
			Touch_Id_Fragment fragment = new Touch_Id_Fragment();
			navigateToFragment(fragment);
		}
	};

	public View.OnClickListener dismissListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dismissDialog();
		}
	};

	/**
	 * Shows the loading dialog before starting the thread; the thread hides it after its profile
	 * wait. bannerVersion becomes the thread's extraParam and reaches onLoginForTouchId as its
	 * pinValue.
	 */
	public void activateTouchId(String userName, String password, String bannerVersion,String pinValue){
		getApplicationContext();
		showProgressDialog(getResources().getString(R.string.bank_loading));
		new TouchIdLoginThread(this, userName, password, bannerVersion).start();
	}


	/**
	 * Works like the overload above, but the thread carries the clear-user-info listener instead
	 * of an extra value.
	 */
	public void activateTouchId(String userName, String password, ImagePassphraseFragment.ClearUserInfoListener listener){
		getApplicationContext();
		showProgressDialog(getResources().getString(R.string.bank_loading));
		new TouchIdActivateThread(this, userName, password, listener).start();
	}

	/**
	 * Runs the same device checks as the runnables, but asks the user first instead of logging in.
	 * With neither Samsung Pass nor platform authentication available, nothing is shown.
	 */
	public void activateTouchIdForPostLogin(){

		if (samsung_touch != null && samsung_touch.checkSamsungPassSupport()) {
			if (samsung_touch.checkForRegisterFingers()) {
				showActivateTouchIdPrompt();
			} else {
				showFingerprintNotEnabledAlert();
			}
		} else if(FingerprintManagerUtil.canAuthenticate()) {
			showActivateTouchIdPrompt();
		}
	}

	public final void showActivateTouchIdPrompt() {
		showAlertDialogWithParam(getString(R.string.bank_activate_fingerprint_prompt),
				true, getString(R.string.bank_not_now), backPressListener,
				true, getString(R.string.bank_activate), retryIdentifyListener,
				null);
	}

	public void showFingerprintNotEnabledAlert() {
		showAlertDialogWithParam(getString(R.string.bank_fingerprint_not_enabled),
				false, null, null, true, StringTable.a(41259),
				dismissListener, null);
	}

	public void redirectToTouchIdSettings() {
		// Opens the Samsung enrollment screen. mRegisterListener rechecks the registered fingers
		// after it closes.
		samsung_touch.redirectUserToRegisterFingerprint(this, mRegisterListener);
	}

	public void navigateToTouchIdSettings() {
		navigateToFragment(new Touch_Id_Setting_Fragment(), true);
	}

	public SpassFingerprint.RegisterListener mRegisterListener = new SpassFingerprint.RegisterListener() {
		@Override
		public void onFinished() {
			BreezeLog.d(TAG, StringTable.a(33450));
			// A new Handler bound to the calling thread's looper runs the recheck 300 ms after
			// registration finishes.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if(samsung_touch != null) {
						samsung_touch.checkForRegisterFingers();
					}
				}
			}, 300);
		}
	};

	/**
	 * Activates fingerprint login in two requests: an E2E init call, then a login request built
	 * from its values and answered by LoginResponseListener. It runs when both name and password
	 * are non-empty, or when isLoggedInValue is true. Otherwise a toast names the missing field.
	 */
	public void onLoginForTouchId(String userName, String password, boolean isLoggedInValue,
								  boolean disablePrelogin, boolean enableFingerPrintLogin, Touch_Id_Setting_Fragment.TouchIdSettingDisableListener disableListener, ImagePassphraseFragment.ClearUserInfoListener listener, String pinValue) {
		if((userName !=null && userName.length() > 0 && password !=null && password.length() > 0) || isLoggedInValue){

			showProgressDialog(getResources().getString(R.string.bank_loading));
			String key = StringTable.a(41252);
			// The init request uses a factory keyed by a fixed table string. The login request
			// further down uses one keyed by the final user name.
			final WSServiceFactory wsServiceFactoryNew = WSServiceFactory.getInstance(key, key);

			 OnResponseListener old = new OnResponseListener() {
				@Override
				public void onResult(Object responsePact) {
					if(responsePact != null){

						initE2ELoginVO = (InitE2ELoginVO) responsePact;

						String username = userName;
						String e2eFlag = initE2ELoginVO.getE2eFlag();

						encryptedPassword = password;

						// These go into the LiteLoginClient singleton shared with the other flows,
						// so later requests read the most recent init values.
						LiteLoginClient.getInstance().setE2eFlag(e2eFlag);
						LiteLoginClient.getInstance().setE2eRsaExponent(initE2ELoginVO.getE2eRsaExponent());
						LiteLoginClient.getInstance().setE2eRsaModulus(initE2ELoginVO.getE2eRsaModulus());
						LiteLoginClient.getInstance().setSecurityNonce(initE2ELoginVO.getSecurityNonce());



						// Only when the flag equals the E2E table value. Names under 64 characters
						// are replaced by their SHA-256 form, and the password is prefixed with
						// the nonce and RSA-encrypted to Base64. Example: a 10-character name is
						// hashed, while a 64-character one is sent unchanged.
						if (StringTable.a(33180).equals(e2eFlag)) {

							if (userName.length() < 64) {
								username = CommonUtil.getSHA256Encrypt(userName);
							}

							try {
								encryptedPassword = CommonUtil.encryptWithBase64(
										LiteLoginClient.getInstance().getSecurityNonce() + password,
										LiteLoginClient.getInstance().getE2eRsaModulus(),
										LiteLoginClient.getInstance().getE2eRsaExponent());
							} catch (Exception e) {
								// If encryption fails, the dialog is hidden and the flow stops: no
								// login request is sent and no listener is called.
								e.printStackTrace();
								encryptedPassword = null;
								hideProgressDialog();
								return;
							}

						}

						String encPassword = encryptedPassword;
						String flag = LiteLoginClient.getInstance().getE2eFlag();

						// The map keeps insertion order: name and password first, then flag,
						// nonce, fixed entries and pinValue, then two more fixed entries.
						LinkedHashMap<String, Object> valuesMap = TextBuilder.mapOf(StringTable.a(33181), username, StringTable.a(33182), encPassword);

						valuesMap.put(StringTable.a(33183), flag);

						String nonce = LiteLoginClient.getInstance().getSecurityNonce();
						valuesMap.put(StringTable.a(33184), nonce);

						valuesMap.put(StringTable.a(33185), StringTable.a(33186));
						valuesMap.put(StringTable.a(33187), pinValue);

						valuesMap.put(StringTable.a(33188), StringTable.a(33189));
						valuesMap.put(StringTable.a(33190), StringTable.a(33180));
						final boolean disablePreloginValue = disablePrelogin;
						final boolean enableFingerPrintLoginValue = enableFingerPrintLogin;
						final Touch_Id_Setting_Fragment.TouchIdSettingDisableListener disableListenerValue = disableListener;
						final ImagePassphraseFragment.ClearUserInfoListener clearListener = listener;
						final String usernameFinal = username;

						// Shadows the outer factory. The login request goes to a factory keyed by
						// the name that is actually sent.
						final WSServiceFactory wsServiceFactoryNew = WSServiceFactory.getInstance(usernameFinal, usernameFinal);

						// The listener receives the name as sent, which may be hashed, and the
						// password argument before encryption.
						OnResponseListener listener = new LoginResponseListener(WebserviceActivity.this, usernameFinal, password,
								enableFingerPrintLoginValue, disableListenerValue, disablePreloginValue, clearListener);

						wsServiceFactoryNew.callMethod(StringTable.a(33191), WebserviceActivity.this, listener, valuesMap);
				}

				}
				@Override
				public void onFailed(WSServiceError wsError) {
					hideProgressDialog();
					sendSessionBroadcast(WebserviceActivity.this);
					BreezeLog.e(TAG, wsError.toString());
					// This cast requires the concrete activity to be a BaseActivity.
					BaseActivity activity = (BaseActivity) WebserviceActivity.this;

					if (wsError.errorCode != null && wsError.errorCode.equalsIgnoreCase(StringTable.a(33178))) {
						CommonUtil.showAlertJBRoot(activity, wsError.errorMessage);
					} else {
						String statusCode = wsError.errorCode;
						// For this code, the clear listener handles the error when one is given;
						// otherwise identification restarts. A TMX high-risk error goes only to
						// the listener, and nothing is shown when the listener is null.
						if (StringTable.a(33179).equals(statusCode)) {
							if (listener != null) {
								listener.onClearUserInfo(wsError);
							} else {
								startIdentifyFinger();
							}
						} else if (TMXUtils.isTMXHightRiskError(wsError)) {
							if (listener != null) {
								listener.onClearUserInfo(wsError);
							}
						} else {
							showAlertDialogWithParam(wsError, false, null, null);
						}
					}

				}


			};

			wsServiceFactoryNew.callMethod(StringTable.a(41253), WebserviceActivity.this ,old, null);
		}else{
				String errorMessage = null;
			// Both empty gives the combined message. A name with an empty password gives the
			// password message, and any other case gives the name message. This branch runs only
			// when at least one field is empty, so errorMessage is always set.
			if((userName ==null || userName.length() == 0) && (password ==null || password.length() == 0)){
				errorMessage = getResources().getString(R.string.bank_enter_username_password);
			}else{
				if((userName !=null && userName.length() > 0)){
					if((password ==null || password.length() == 0)){
						errorMessage = getResources().getString(R.string.bank_enter_password);
					}
				}else{
					errorMessage = getResources().getString(R.string.bank_enter_username);

				}
			}
			Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
	}
	}

	public void doTouchSetup() {
		// Samsung Pass with no registered fingers shows the alert and stops. All other devices go
		// on to the stored-data check.
		if(samsung_touch != null) {
			if(samsung_touch.checkSamsungPassSupport()) {
				if(!samsung_touch.checkForRegisterFingers()) {
					showFingerprintNotEnabledAlert();
					return;
				}
			}
		}
		String username = MySharedPreferences.getUserName(getApplicationContext());
		String password = MySharedPreferences.getPassword(getApplicationContext());
		String prelogintoken = MySharedPreferences.getPreloginToken(getApplicationContext());

		// With no stored fingerprint ID, no name, or neither password nor prelogin token, setup
		// starts in createTouchIdFragment. Otherwise identification starts when the name and at
		// least one secret are non-empty. Strings that are empty but not null fall through both
		// branches and do nothing.
		if (MySharedPreferences.getFingerprintUniqueId(getApplicationContext()) == null
				|| username == null
				|| (password == null && prelogintoken == null)) {
			createTouchIdFragment();
		} else {
			if (!TextUtils.isEmpty(username)
					&& (!TextUtils.isEmpty(password) || !TextUtils.isEmpty(prelogintoken))) {
				startIdentifyFinger();
			}
		}

	}

	/**
	 * Samsung Pass takes priority, and the platform path runs only when canAuthenticate is true.
	 * When fingerprint login is configured but checkDeviceSettingsNotChanged fails, an alert
	 * offers disable or reset. In every other platform case the fingerprint dialog fragment is
	 * shown.
	 */
	public void startIdentifyFinger() {
		try {
			if (samsung_touch != null && samsung_touch.checkSamsungPassSupport()) {
				// Starts the timeout count again for this session.
				identifyStartCount = 0;
				samsung_touch.startIdentifyWithDialog(WebserviceActivity.this, identifyListener);
			} else if (FingerprintManagerUtil.canAuthenticate()) {
				boolean isTouchIdConfigured = MySharedPreferences.isTouchIdConfig(getApplicationContext());
				if (isTouchIdConfigured) {
					Log.w(StringTable.a(41261), String.valueOf(isTouchIdConfigured));
					if (FingerprintManagerUtil.checkDeviceSettingsNotChanged()) {
						FingerprintAuthenticationDialogFragment fragment
								= new FingerprintAuthenticationDialogFragment();
						// getFragmentManager is the framework manager, not the androidx one used
						// for currentFragment.
						fragment.show(getFragmentManager(), StringTable.a(41260));
					} else {
						showAlertDialogWithParam(getString(R.string.bank_fingerprint_not_available),
								true, StringTable.a(41262), disableTouchIdListener,
								true, StringTable.a(41263), resetTouchIdListener, null);

					}
				} else {
					FingerprintAuthenticationDialogFragment fragment
							= new FingerprintAuthenticationDialogFragment();
					fragment.show(getFragmentManager(), StringTable.a(41260));
				}
			}
		} catch (Exception e) {

		}
	}

	public void hideAlertDialog() {
		if (alertDialog != null && alertDialog.isShowing()) {
			alertDialog.dismiss();
		}
	}

	/**
	 * Cancel and error only hide the progress dialog. No retry or alert follows.
	 */
	@Override
	public void afterAuthenticateCancel() {
		hideProgressDialog();
	}

	@Override
	public void afterAuthenticateError() {
		hideProgressDialog();
	}

	/**
	 * Platform counterpart of the Samsung success branch, without any fingerprint ID comparison. A
	 * stored ID leads to disable or login, and a null ID leads to first-time setup.
	 */
	@Override
	public void afterAuthenticateSuccess() {
		hideProgressDialog();
		String sharedUUID = MySharedPreferences.getFingerprintUniqueId(getApplicationContext());
		if (sharedUUID != null) {
			if (pendingFingerprintDisable) {
				pendingFingerprintDisable = false;

				MySharedPreferences.saveFingerprintUniqueId(getApplicationContext(), null);
				String disableUserName = MySharedPreferences.getUserName(getApplicationContext());

				if (!isLoggedIn) {
					MySharedPreferences.saveCredentials(getApplicationContext(), null, null);
				}

				doPreloginDisable(disableUserName, null);
				showAlertDialogWithParam(getString(R.string.bank_fingerprint_disabled_message),
						false, null, null, true, StringTable.a(41225), dismissDialogListener, null);

			} else {

				WSServiceFactory wSServiceFactory = WSServiceFactory.getInstance();
				if (wSServiceFactory != null) {
					// Same live-session test as the Samsung path: a present session ID that is not
					// the reserved table value reuses the session.
					if (wSServiceFactory.getSessionId() != null && !StringTable.a(41226).equals(wSServiceFactory.getSessionId())) {
						doGetResourcesList();
					} else {
						loginWithSavedCredentials();
					}
				} else {
					loginWithSavedCredentials();
				}
			}

		} else {
			doPreLoginConfigure(MySharedPreferences.getUserName(getApplicationContext()),
					MySharedPreferences.getPassword(getApplicationContext()),
					new PreLoginConfigureListener() {
						@Override
						public void onSuccess() {
							// Stores a fixed table string as the ID instead of enrolled-finger
							// IDs. It then marks fingerprint login configured and calls
							// FingerprintManagerUtil.initKey before fetching resources.
							MySharedPreferences.saveFingerprintUniqueId(getApplicationContext(), StringTable.a(32968));
							MySharedPreferences.saveTouchIdConfig(getApplicationContext(), true);
							FingerprintManagerUtil.initKey();
							doGetResourcesList();
						}
					});
		}
	}

	/**
	 * Refreshes the service URL, then logs in. A non-empty password is used only when no token
	 * exists; a non-empty token goes to doLogin with disablePrelogin true, even if a password is
	 * saved. Example: password set and token null uses the password; token set uses the token. A
	 * non-null empty token with a password does nothing.
	 */
	public final void loginWithSavedCredentials() {

		showProgressDialog(getResources().getString(R.string.bank_logging_in));
		Utils.getLatestWsibUrl(getApplicationContext(), new OnReciveWsibUrlListener() {

			@Override
			public void onFinished() {
				hideProgressDialog();
				String prelogintoken = MySharedPreferences.getPreloginToken(getApplicationContext());
				String plaintext_password = MySharedPreferences.getPassword(getApplicationContext());

				if (plaintext_password != null
						&& !TextUtils.isEmpty(plaintext_password)
						&& prelogintoken == null)
					doLogin(MySharedPreferences.getUserName(getApplicationContext()), plaintext_password, false);
				else if (prelogintoken != null && !TextUtils.isEmpty(prelogintoken)) {

					doLogin(MySharedPreferences.getUserName(getApplicationContext()), MySharedPreferences.getPreloginToken(getApplicationContext()), true);
				}
			}

		});


	}

	/**
	 * Makes sure E2E values are loaded, then calls preLogin with the listener. When
	 * LiteLoginClient has no flag yet, it runs the init call first; otherwise it reuses the stored
	 * values.
	 */
	public void doPreLoginConfigure(final String plainUserName, final String password, final PreLoginConfigureListener listener) {
		if (LiteLoginClient.getInstance().getE2eFlag() == null || LiteLoginClient.getInstance().getE2eFlag().isEmpty()) {

			String key = StringTable.a(41234);
			final WSServiceFactory wsServiceFactoryNew = WSServiceFactory.getInstance(key, key);

			OnResponseListener old11 = new OnResponseListener() {
				@Override
				public void onResult(Object responsePact) {
					if (responsePact != null) {
						// Replaces the shared init values before preLogin reads the flag and nonce
						// from LiteLoginClient.
						initE2ELoginVO = (InitE2ELoginVO) responsePact;

						if (initE2ELoginVO != null) {


							String e2eFlag = initE2ELoginVO.getE2eFlag();
							LiteLoginClient.getInstance().setE2eFlag(e2eFlag);
							LiteLoginClient.getInstance().setE2eRsaExponent(initE2ELoginVO.getE2eRsaExponent());
							LiteLoginClient.getInstance().setE2eRsaModulus(initE2ELoginVO.getE2eRsaModulus());
							LiteLoginClient.getInstance().setSecurityNonce(initE2ELoginVO.getSecurityNonce());

							if (StringTable.a(33493).equals(e2eFlag)) {
								try {
									String encrytedPwd = CommonUtil.encryptWithBase64(
											LiteLoginClient.getInstance().getSecurityNonce() + password,
											LiteLoginClient.getInstance().getE2eRsaModulus(),
											LiteLoginClient.getInstance().getE2eRsaExponent());
								} catch (Exception e) {
									e.printStackTrace();
								}

							}
							preLogin(listener);

						}
					}
				}


				@Override
				public void onFailed(WSServiceError wsError) {
					hideProgressDialog();
					sendSessionBroadcast(WebserviceActivity.this);
					BreezeLog.e(TAG, wsError.toString());
					showAlertDialogWithParam(wsError, false, null, null);
				}

			};

			wsServiceFactoryNew.callMethod(StringTable.a(41235), this, old11, null);
		} else {
			String e2eFlag = LiteLoginClient.getInstance().getE2eFlag();
			if (StringTable.a(41233).equals(e2eFlag)) {

				try {
					String encrytedPwd = CommonUtil.encryptWithBase64(
							LiteLoginClient.getInstance().getSecurityNonce() + password,
							LiteLoginClient.getInstance().getE2eRsaModulus(),
							LiteLoginClient.getInstance().getE2eRsaExponent());
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			preLogin(listener);
		}
	}

	/**
	 * Two-step login like onLoginForTouchId, answered by LoginResultListener. With
	 * disablePrelogin, password holds the prelogin token, which is sent with the device ID in
	 * place of the user name. Nothing happens when the name or password is null or empty.
	 */
	public void doLogin(final String plainUserName, final String password, final boolean disablePrelogin) {
		final String username = plainUserName;
		if ((username != null && username.length() > 0 && password != null && password.length() > 0)) {

			showProgressDialog(getResources().getString(R.string.bank_logging_in));
			String key = StringTable.a(41231);
			final WSServiceFactory wsServiceFactoryNew = WSServiceFactory.getInstance(key, key);

			OnResponseListener old = new OnResponseListener() {

				@Override
				public void onResult(Object responsePact) {
					if (responsePact != null) {
						initE2ELoginVO = (InitE2ELoginVO) responsePact;

						String username = plainUserName;
						String e2eFlag = initE2ELoginVO.getE2eFlag();

						encryptedPassword = password;

						LiteLoginClient.getInstance().setE2eFlag(e2eFlag);
						LiteLoginClient.getInstance().setE2eRsaExponent(initE2ELoginVO.getE2eRsaExponent());
						LiteLoginClient.getInstance().setE2eRsaModulus(initE2ELoginVO.getE2eRsaModulus());
						LiteLoginClient.getInstance().setSecurityNonce(initE2ELoginVO.getSecurityNonce());


						String e2eValueLogin = StringTable.a(33301);
						if (e2eValueLogin.equals(e2eFlag)) {

							// Same rule as in onLoginForTouchId: names shorter than 64 characters
							// are hashed with SHA-256.
							if (username.length() < 64) {
								username = CommonUtil.getSHA256Encrypt(username);
							}

							// Only a real password is encrypted together with the nonce; a
							// prelogin token is sent unchanged.
							if (!disablePrelogin) {

								try {
									encryptedPassword = CommonUtil.encryptWithBase64(
											LiteLoginClient.getInstance().getSecurityNonce() + password,
											LiteLoginClient.getInstance().getE2eRsaModulus(),
											LiteLoginClient.getInstance().getE2eRsaExponent());
								} catch (Exception e) {
									e.printStackTrace();
									encryptedPassword = null;
									hideProgressDialog();
									return;
								}
							} else {
								encryptedPassword = password;
							}

						}

						// Shadows the parameter, so the request carries the encrypted value when
						// E2E is on.
						final String password = encryptedPassword;
						String saveFlowFlag = LiteLoginClient.getInstance().getE2eFlag();
						LinkedHashMap<String, Object> valuesMap = new LinkedHashMap<String, Object>();
						if (disablePrelogin) {
							valuesMap.put(StringTable.a(33303), Utils.getDeviceId(WebserviceActivity.this.getApplicationContext()));
							valuesMap.put(StringTable.a(33302), password);
						}else {
							valuesMap.put(StringTable.a(33304), username);
							valuesMap.put(StringTable.a(33302), password);
						}
						valuesMap.put(StringTable.a(33305), StringTable.a(33306));
						valuesMap.put(StringTable.a(33307), e2eValueLogin);
						valuesMap.put(StringTable.a(33308), saveFlowFlag);

						String nonce = LiteLoginClient.getInstance().getSecurityNonce();
						valuesMap.put(StringTable.a(33309), nonce);

						valuesMap.put(StringTable.a(33310), StringTable.a(33311));
						valuesMap.put(StringTable.a(33312), StringTable.a(33313));

						// An extra fixed entry is added only when this feature is enabled in
						// preferences.
						if (MySharedPreferences.isFeatureEnabled(getApplicationContext(), StringTable.a(33314))) {
							valuesMap.put(StringTable.a(33315), StringTable.a(33316));
						}

						// Keyed by the name as sent, which is the hashed form when E2E is on.
						final WSServiceFactory wsServiceFactoryNew = WSServiceFactory.getInstance(username, username);

						OnResponseListener old = new LoginResultListener(WebserviceActivity.this, username);

						wsServiceFactoryNew.callMethod(StringTable.a(33317), WebserviceActivity.this, old, valuesMap);
					}
				}

				@Override
				public void onFailed(WSServiceError wsError) {
					hideProgressDialog();
					sendSessionBroadcast(WebserviceActivity.this);
					BreezeLog.e(TAG, wsError.toString());
					showAlertDialogWithParam(wsError, false, null, null);
				}


			};

			wsServiceFactoryNew.callMethod(StringTable.a(41232), this, old, null);
		}

	}

	/**
	 * First link of a chain. A non-null result calls doGetConsolidatedInfo, whose success calls
	 * requestSessionInit. Neither method hides the progress dialog on success; both hide it on
	 * failure.
	 */
	public void doGetResourcesList() {
		showProgressDialog(getResources().getString(R.string.bank_loading));
		BreezeLog.i(TAG, StringTable.a(41229));
		final WSServiceFactory wsServiceFactoryNew
				= WSServiceFactory.getInstance();

		OnResponseListener listener = new OnResponseListener() {


			@Override
			public void onResult(Object responsePact) {


				if (responsePact != null) {
					doGetConsolidatedInfo();

					BreezeLog.i(TAG, StringTable.a(32985) + responsePact + StringTable.a(32986));
				}
			}




				@Override
				public void onFailed(WSServiceError wsError) {
					// On failure a new TMX profile run starts before the alert; its completion
					// only logs.
					TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
						@Override
						public void profileComplete() {
							Log.d(StringTable.a(30325), StringTable.a(30326));
						}
					});
					hideProgressDialog();
					BreezeLog.e(TAG, StringTable.a(32983) + wsError + StringTable.a(32984));
					showAlertDialogWithParam(wsError, false, null, null);
				}

		};

		wsServiceFactoryNew.callMethod(StringTable.a(41230), this, listener, null);

	}
	public void doGetConsolidatedInfo() {

		BreezeLog.i(TAG, StringTable.a(41227));
		final WSServiceFactory wsServiceFactoryNew
				= WSServiceFactory.getInstance();

		OnResponseListener listener = new OnResponseListener() {


			@Override
			public void onResult(Object responsePact) {

				if (responsePact != null) {
					// Last link of the chain; the result goes to SessionInitListener.
					requestSessionInit(WebserviceActivity.this);
					BreezeLog.i(TAG, StringTable.a(33055) + responsePact + StringTable.a(33056));
				}
			}


			@Override
			public void onFailed(WSServiceError wsError) {
				// Same failure handling as doGetResourcesList: start a profile run, hide the
				// dialog, show the error.
				TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
					@Override
					public void profileComplete() {
						Log.d(StringTable.a(5427), StringTable.a(5428));
					}
				});
				hideProgressDialog();
				BreezeLog.e(TAG, StringTable.a(33053) + wsError + StringTable.a(33054));
				showAlertDialogWithParam(wsError, false, null, null);
			}

		};

		wsServiceFactoryNew.callMethod(StringTable.a(41228), this, listener, null);

	}

	public static void runOnUiThreadTask(WebserviceActivity activity){
		// Posts UiThreadRunnable for the given activity onto that activity's UI thread.
		activity.runOnUiThread(new UiThreadRunnable(activity));
	}

	/**
	 * Request for session init.
	 */
	public static void requestSessionInit(final WebserviceActivity activity){
		// Uses the current factory instance; SessionInitListener handles the response.
		BreezeLog.i(TAG, StringTable.a(41218));

		final WSServiceFactory wsServiceFactoryNew = WSServiceFactory.getInstance();

		final OnResponseListener listener = new SessionInitListener(activity);

		wsServiceFactoryNew.callMethod(StringTable.a(41219), activity, listener, null);
	}

	public static void sendSessionBroadcast(WebserviceActivity activity){
		// Broadcast with an action and no extras, sent when an init call fails.
		Intent intent = new Intent();
		intent.setAction(StringTable.a(41224));
		activity.sendBroadcast(intent);
	}
	/**
	 * Request for getting Service List.
	 */
	public static void requestServiceList(final WebserviceActivity activity){

		// Both request entries carry the same page-type value; ServiceListListener handles the
		// response.
		LinkedHashMap<String, String> valuesMap = new LinkedHashMap<String, String>();
		String pageType = StringTable.a(41220);
		valuesMap.put(StringTable.a(41221), pageType);
		valuesMap.put(StringTable.a(41222), pageType);
		WSServiceFactory wsServiceFactory = WSServiceFactory.getInstance();

		final OnResponseListener listener = new ServiceListListener(activity);
		wsServiceFactory.callMethod(StringTable.a(41223), activity, listener, valuesMap);
	}

	/**
	 * Registers this device for prelogin by sending the device ID, E2E flag, nonce and a fixed
	 * entry nested under one key. On the success status it stores the returned key as the prelogin
	 * token and calls listener.onSuccess. With another status or a null listener, nothing is
	 * stored and nothing is called.
	 */
	public final void preLogin(PreLoginConfigureListener listener){
		final LinkedHashMap<String, Object> valuesMap = new LinkedHashMap<String, Object>();
		LinkedHashMap<String, String> requestVo = new LinkedHashMap<String, String>();
		String deviceId = Utils.getDeviceId(getApplicationContext());
		requestVo.put(StringTable.a(41244), deviceId);
		// Reads the flag and nonce that the latest init call left in LiteLoginClient, so an init
		// call must have run first.
		String e2eFlag = LiteLoginClient.getInstance().getE2eFlag();
		requestVo.put(StringTable.a(41245), e2eFlag);
		String nonce = LiteLoginClient.getInstance().getSecurityNonce();
		requestVo.put(StringTable.a(41246), nonce);
		requestVo.put(StringTable.a(41247), StringTable.a(41248));
		valuesMap.put(StringTable.a(41249), requestVo);

		BreezeLog.d(TAG, TextBuilder.newBuilder(StringTable.a(41250)).append(Utils.getDeviceId(getApplicationContext())).toString());
		showProgressDialog(getResources().getString(R.string.bank_loading));
		final WSServiceFactory wsServiceFactoryNew = WSServiceFactory.getInstance();
		final OnResponseListener responseListener = new OnResponseListener() {
			@Override
			public void onResult(Object responsePact) {
				if (responsePact != null) {
					preLoginVO = (PreLogin) responsePact;
					if (preLoginVO != null) {
						if (preLoginVO.getResponseVO() != null) {
							if (preLoginVO.getResponseVO().getStatus().equals(StringTable.a(33142))) {
								if (listener != null) {
									MySharedPreferences.setPreloginToken(getApplicationContext(), preLoginVO.getKey());
									listener.onSuccess();
								}

							}
						}
					}
				}
			}

			@Override
			public void onFailed(WSServiceError wsError) {

				hideProgressDialog();

				TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
					@Override
					public void profileComplete() {
						Log.d(StringTable.a(40400), StringTable.a(40401));
					}
				});


				// Errors are checked in order. A TMX high-risk error shows its message with a
				// button that sends a fixed broadcast. A specific code shows the device-changed
				// alert, whose button goes back or logs out. Anything else gets the generic alert.
				if (TMXUtils.isTMXHightRiskError(wsError)){
					showAlertDialogWithParam(wsError.errorMessage, false, null, null, true,
							StringTable.a(33139), new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									sendBroadcast(new Intent(StringTable.a(40406)));
								}
							}, null);
				}
				else if (wsError.errorCode != null && wsError.errorCode.equalsIgnoreCase(StringTable.a(33140))) {
					showAlertDialogWithParam(getString(R.string.bank_fingerprint_device_changed), false, null, null, true,
							StringTable.a(33141), logoutOrBackListener, null);
				} else {
					showAlertDialogWithParam(wsError, false, null, null);
				}
			}
		};

		wsServiceFactoryNew.callMethod(StringTable.a(41251), this, responseListener, valuesMap);
	}

    /**
     * Uses the same E2E preparation as doPreLoginConfigure, then calls preloginDisable. The name
     * is hashed when the flag matches the E2E value and the name is shorter than 64 characters.
     * The init call runs only when LiteLoginClient has no flag.
     */
    public void doPreloginDisable(final String userName, final Touch_Id_Setting_Fragment.TouchIdSettingDisableListener listener) {
        String e2eFlag = LiteLoginClient.getInstance().getE2eFlag();

		if (e2eFlag == null || e2eFlag.isEmpty()) {

			String key = StringTable.a(41237);

			final WSServiceFactory wsServiceFactoryNew = WSServiceFactory.getInstance(key, key);

			OnResponseListener old11 = new OnResponseListener() {
				@Override
				public void onResult(Object responsePact) {
					if (responsePact != null) {
						initE2ELoginVO = (InitE2ELoginVO) responsePact;

						if (initE2ELoginVO != null) {

							String username = userName;

							String e2eFlag = initE2ELoginVO.getE2eFlag();
							LiteLoginClient.getInstance().setE2eFlag(e2eFlag);
							LiteLoginClient.getInstance().setE2eRsaExponent(initE2ELoginVO.getE2eRsaExponent());
							LiteLoginClient.getInstance().setE2eRsaModulus(initE2ELoginVO.getE2eRsaModulus());
							LiteLoginClient.getInstance().setSecurityNonce(initE2ELoginVO.getSecurityNonce());

							if (StringTable.a(33349).equals(e2eFlag)) {

								if (userName.length() < 64) {
									username = CommonUtil.getSHA256Encrypt(userName);
								}

							}

							preloginDisable(username, listener, e2eFlag);

						}
					}
				}


				@Override
				public void onFailed(WSServiceError wsError) {
					hideProgressDialog();
					showAlertDialogWithParam(wsError, false, null, null);
				}

			};

			// Passes the application context, not the activity, to callMethod.
			wsServiceFactoryNew.callMethod(StringTable.a(41238), getApplicationContext(), old11, null);
		} else {
			String username = userName;

			if (StringTable.a(41236).equals(e2eFlag)) {

				if (userName.length() < 64) {
					username = CommonUtil.getSHA256Encrypt(userName);
				}

			}

			preloginDisable(username, listener, e2eFlag);
		}

	}

	/**
	 * Sends the device ID, name and flag nested under one key. When no current factory exists, it
	 * falls back to one keyed by the name. On the matching status it clears the stored ID, clears
	 * credentials when logged out, and notifies the listener; on failure it shows an alert and
	 * calls listener.onFailed.
	 */
	public void preloginDisable(String userName, final Touch_Id_Setting_Fragment.TouchIdSettingDisableListener listener, String e2eFlag) {

		final LinkedHashMap<String, Object> valuesMap = new LinkedHashMap<String, Object>();
		LinkedHashMap<String, String> requestVo = new LinkedHashMap<String, String>();
		String deviceId = Utils.getDeviceId(getApplicationContext());
		requestVo.put(StringTable.a(41254), deviceId);
		requestVo.put(StringTable.a(41255), userName);
		requestVo.put(StringTable.a(41256), e2eFlag);
		valuesMap.put(StringTable.a(41257), requestVo);
		WSServiceFactory wsServiceFactoryNew = WSServiceFactory.getInstance();
		if (wsServiceFactoryNew == null) {
			wsServiceFactoryNew = WSServiceFactory.getInstance(userName, userName);
		}

		final WSServiceFactory finalWsServiceFactoryNew = wsServiceFactoryNew;
		final OnResponseListener responseListener = new OnResponseListener() {
			@Override
			public void onResult(Object responsePact) {
				if (responsePact != null) {
					preLoginVO = (PreLogin) responsePact;
					if (preLoginVO != null) {
						if (preLoginVO.getStatus().equalsIgnoreCase(StringTable.a(33353))) {
							MySharedPreferences.saveFingerprintUniqueId(getApplicationContext(), null);

							if (!isLoggedIn) {
								MySharedPreferences.saveCredentials(getApplicationContext(), null, null);
							}

							if (listener != null) {

								// onFinishedDisable is posted to the UI thread, while onFailed
								// below runs directly on the callback thread.
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										listener.onFinishedDisable();
									}
								});

							}
						}
						preLoginVO.getResponseVO();
					}
				}
			}

			@Override
			public void onFailed(WSServiceError wsError) {
				showAlertDialogWithParam(wsError, false, null, null);
				if (listener != null) {
					listener.onFailed();
				}

			}
		};

		finalWsServiceFactoryNew.callMethod(StringTable.a(41258), getApplicationContext(), responseListener, valuesMap);
	}

	/**
	 * Asks the server for this device's prelogin status. One status value starts fingerprint
	 * identification; other statuses and failures do nothing.
	 */
	public void doPreloginStatus(String userName) {
		final LinkedHashMap<String, Object> valuesMap = new LinkedHashMap<String, Object>();
		LinkedHashMap<String, String> requestVo = new LinkedHashMap<String, String>();
		String deviceId = Utils.getDeviceId(getApplicationContext());
		requestVo.put(StringTable.a(41239), deviceId);
		requestVo.put(StringTable.a(41240), StringTable.a(41241));
		valuesMap.put(StringTable.a(41242), requestVo);

		final WSServiceFactory wsServiceFactoryNew = WSServiceFactory.getInstance();
		final OnResponseListener listener = new OnResponseListener() {
			@Override
			public void onResult(Object responsePact) {
				if (responsePact != null) {
					preLoginVO = (PreLogin) responsePact;
					if (preLoginVO != null) {
						if (preLoginVO.getStatus().equals(StringTable.a(33169))) {
							startIdentifyFinger();
						} else if (preLoginVO.getStatus().equals(StringTable.a(33170))) {
						}
					}
				}
			}

			@Override
			public void onFailed(WSServiceError wsError) {
			}
		};

		wsServiceFactoryNew.callMethod(StringTable.a(41243), this, listener, valuesMap);
	}

}
