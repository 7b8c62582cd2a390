package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.LoginFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.auth0.android.jwt.JWT;
import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.exception.CSLException;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.model.SoftTokenVO;
import com.welnozo.breeze.service.module.NotificationBannerVO;

import java.io.IOException;

/**
 * The soft token's dialogs and error handling: the loading, success and failure dialogs of its
 * screens, the locked-PIN dialogs that send the user back to the login, the error codes of its
 * failures, the notification switch it needs and the expiry of the second-factor token.
 */
public class SoftTokenUtil {

	public static final String ERROR_NETWORK = "ST_NETWORK";
	public static final String ERROR_GENERIC = "ST_GENERIC";
	/** Seconds of clock skew allowed when checking the second-factor token. */
	public static final long JWT_LEEWAY_SECONDS = 10;

	/** The banner of the login that registered the soft token, shown after its setup. */
	public static NotificationBannerVO notificationBannerVO;

	private static SoftTokenUtil instance;

	private Dialog softTokenDialog;
	private ProgressDialog loadingDialog;
	private boolean cancelDim;

	public static synchronized SoftTokenUtil getInstance() {
		if (instance == null) {
			instance = new SoftTokenUtil();
		}
		return instance;
	}

	public void setCancelDim(boolean cancelDim) {
		this.cancelDim = cancelDim;
	}

	public boolean isCancelDim() {
		return cancelDim;
	}

	public boolean checkNotificationIsOn(Context context) {
		return NotificationManagerCompat.from(context).areNotificationsEnabled();
	}

	/** Asks the user to switch the app's notifications on (the soft token's requests need them). */
	public void forceOpenNotificationInSettings(final Activity activity) {
		show(activity, new AlertDialog.Builder(activity)
				.setMessage("Please allow notifications so that you can approve transactions with your soft token.")
				.setCancelable(false)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						openNotificationSettings(activity);
					}
				})
				.create());
	}

	public void forceOpenNotificationInSettingsFromOverview(Activity activity) {
		forceOpenNotificationInSettings(activity);
	}

	void openNotificationSettings(Activity activity) {
		Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
		intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
		try {
			activity.startActivity(intent);
		} catch (RuntimeException e) {
			// no settings screen on this device
		}
	}

	/** True when the token expires within the leeway (or has expired). */
	public boolean isTwoFAExpired(JWT jwt, Activity activity) {
		return jwt.isExpired(JWT_LEEWAY_SECONDS);
	}

	/** The code of a soft-token failure, for the messages below. */
	public String handleErrorCode(Throwable error) {
		if (error instanceof ServerException && ((ServerException) error).code != null) {
			return ((ServerException) error).code;
		}
		if (error instanceof CSLException && ((CSLException) error).getCode() != null) {
			return ((CSLException) error).getCode();
		}
		if (error instanceof SoftTokenException && ((SoftTokenException) error).getErrorCode() != null) {
			return ((SoftTokenException) error).getErrorCode();
		}
		if (error instanceof IOException) {
			return ERROR_NETWORK;
		}
		return ERROR_GENERIC;
	}

	/** The soft token of the signed-in user is looked up, then the user verifies it. */
	public void getSoftTokenUser(final BaseActivity activity, final ProgressDialog progressDialog) {
		LiteLoginClient.getInstance().getSerialNumber(SoftTokenAPI.userEbid, new BaseCallBack() {
			@Override
			public void onSuccess(Object result) {
				activity.hideProgressDialog();
				SoftTokenVO vo = (SoftTokenVO) result;
				SoftTokenAPI.SERIAL_NUMBER = vo.serialNumber;
				SoftTokenAPI.AUTHORIZATION_CODE = vo.authorizationCode;
				activity.navigateToFragment(new VerifySoftTokenFragment(), true);
			}

			@Override
			public void onFailed(int responseCode, Exception error) {
				activity.hideProgressDialog();
				showCommonErrorDialog(activity, handleErrorCode(error));
			}
		});
	}

	public void handleException(Fragment fragment, BaseActivity activity, Throwable error, String title, String message) {
		String code = handleErrorCode(error);
		show(activity, new AlertDialog.Builder(activity)
				.setTitle(title)
				.setMessage(message + " (" + code + ")")
				.setCancelable(cancelDim)
				.setPositiveButton(android.R.string.ok, null)
				.create());
	}

	public void showCommonErrorDialog(Activity activity, String errorCode) {
		String message = ERROR_NETWORK.equals(errorCode)
				? "No connection to the soft token service. Please try again."
				: "Your soft token request could not be completed (" + errorCode + "). Please try again later.";
		show(activity, new AlertDialog.Builder(activity).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).create());
	}

	public void showDialogSoftTokenLoading(Activity activity) {
		hideDialogSoftTokenLoaing(activity);
		loadingDialog = new ProgressDialog(activity);
		loadingDialog.setMessage("Verifying…");
		loadingDialog.setCancelable(false);
		loadingDialog.show();
	}

	public void hideDialogSoftTokenLoaing(Activity activity) {
		final ProgressDialog dialog = loadingDialog;
		loadingDialog = null;
		if (dialog != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			});
		}
	}

	/** Success of a soft-token step; the runnable runs when the user confirms. */
	public void showDialogSoftTokenSuccess(final Activity activity, final Runnable next) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				hideDialogSoftTokenLoaing(activity);
				show(activity, new AlertDialog.Builder(activity)
						.setMessage("Verified successfully.")
						.setCancelable(false)
						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if (next != null) {
									next.run();
								}
							}
						})
						.create());
			}
		});
	}

	public void showDialogFail(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				show(activity, new AlertDialog.Builder(activity)
						.setMessage("The verification failed. Please try again.")
						.setPositiveButton(android.R.string.ok, null).create());
			}
		});
	}

	/** The PIN is locked: after the message the user goes back to the login. */
	public void showPinLockedGoToPreLogin(final BaseActivity activity) {
		showLocked(activity, "Your soft token PIN is locked. Please log in and set it up again.");
	}

	public void showOfflinePinLockedGoToPreLogin(final BaseActivity activity) {
		showLocked(activity, "Your soft token PIN is locked after too many wrong attempts. Please log in and set it up again.");
	}

	void showLocked(final BaseActivity activity, final String message) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				show(activity, new AlertDialog.Builder(activity)
						.setMessage(message)
						.setCancelable(false)
						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								activity.doLogout();
								activity.startFragment(new LoginFragment(), true);
							}
						})
						.create());
			}
		});
	}

	/** The soft token is registered on another device; the QR journey cannot go on here. */
	public void showQRDialogSecondDevice(Activity activity, int journey, String message) {
		show(activity, new AlertDialog.Builder(activity).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).create());
	}

	public void hideSoftTokenDialog(Activity activity) {
		final Dialog dialog = softTokenDialog;
		softTokenDialog = null;
		if (dialog != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			});
		}
		hideDialogSoftTokenLoaing(activity);
	}

	void show(Activity activity, Dialog dialog) {
		if (activity.isFinishing()) {
			return;
		}
		if (softTokenDialog != null && softTokenDialog.isShowing()) {
			softTokenDialog.dismiss();
		}
		softTokenDialog = dialog;
		dialog.show();
	}
}
