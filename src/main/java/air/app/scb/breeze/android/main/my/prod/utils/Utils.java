package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.listener.OnReciveWsibUrlListener;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.WSService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.UUID;

import okhttp3.Request;
import okhttp3.Response;

/**
 * App-wide helpers: device id, fonts, connectivity, preferences shortcuts, the click-to-chat
 * flags and the URLs of the SSO web journeys (built on the configured resource URL, the SSO token
 * and the journey's own parameters).
 */
public class Utils {

	public static final String PREF_DEVICE_ID = "breeze_device_id";
	public static final String SSO_PATH = "sso/";
	public static final String WSIB_PATH = "wsib";

	/**
	 * Click-to-chat flags of the current customer, one per position: 0 the chat button itself,
	 * 1 and 2 the two chat options, 4 the chat type. "Y" (or "1"/"true") switches an item on.
	 */
	private static String[] clickToChatFlags = new String[0];

	private static Typeface robotoBold, scSansLight, scSansRegular;

	/** A stable id of this installation: ANDROID_ID when there is one, else a random UUID kept in the preferences. */
	public static String getDeviceId(Context context) {
		String saved = MySharedPreferences.getStringBySharedPreferences(context, PREF_DEVICE_ID);
		if (saved != null) {
			return saved;
		}
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (id == null || id.length() == 0) {
			id = UUID.randomUUID().toString();
		}
		MySharedPreferences.putStringBySharedPreferences(context, PREF_DEVICE_ID, id);
		return id;
	}

	public static Typeface getRobotoBold(Context context) {
		if (robotoBold == null) {
			robotoBold = Typeface.create("sans-serif", Typeface.BOLD);
		}
		return robotoBold;
	}

	public static Typeface getSCSansLight(Context context) {
		if (scSansLight == null) {
			scSansLight = Typeface.create("sans-serif-light", Typeface.NORMAL);
		}
		return scSansLight;
	}

	public static Typeface getSCSansRegular(Context context) {
		if (scSansRegular == null) {
			scSansRegular = Typeface.create("sans-serif", Typeface.NORMAL);
		}
		return scSansRegular;
	}

	public static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static void hideSoftKeyboard(Activity activity, View view) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && view != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	public static void savePreferences(Context context, String key, String value) {
		MySharedPreferences.putStringBySharedPreferences(context, key, value);
	}

	public static void saveBooleanPreferences(Context context, String key, Boolean value) {
		MySharedPreferences.putBooleanBySharedPreferences(context, key, value != null && value);
	}

	/** Writes the bitmap as PNG into the app's files folder under the key; returns its path or null. */
	public static String saveBitmap(Context context, String key, Bitmap bitmap) {
		File file = new File(context.getFilesDir(), key + ".png");
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			return file.getAbsolutePath();
		} catch (IOException e) {
			return null;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	/** The file path behind a content:// media URI, or null when the provider has none. */
	public static String getRealPathFromMediaURI(Context context, Uri uri) {
		String[] projection = {MediaStore.Images.Media.DATA};
		Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
			return column >= 0 && cursor.moveToFirst() ? cursor.getString(column) : null;
		} finally {
			cursor.close();
		}
	}

	/**
	 * Asks the resource server for the current internet-banking URL (a text reply) in the
	 * background and keeps it in WSService.wsibUrl; the listener runs on the UI thread afterwards,
	 * whether or not the URL could be read.
	 */
	public static void getLatestWsibUrl(Context context, final OnReciveWsibUrlListener listener) {
		final String url = Config.getInstance().RESOURCE_URL + WSIB_PATH;
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Response response = WSService.getClient().newCall(new Request.Builder().url(url).get().build()).execute();
					try {
						if (response.isSuccessful() && response.body() != null) {
							String body = response.body().string().trim();
							if (body.length() > 0) {
								WSService.wsibUrl = body;
							}
						}
					} finally {
						response.close();
					}
				} catch (Exception ignored) {
				}
				main.post(new Runnable() {
					@Override
					public void run() {
						if (listener != null) {
							listener.onFinished();
						}
					}
				});
			}
		}, "wsib-url").start();
	}

	public static void setClicktoChatFlags(String flags) {
		clickToChatFlags = flags == null ? new String[0] : flags.split(",", -1);
	}

	public static String getClicktoChatFlag(int index) {
		String[] flags = clickToChatFlags;
		return index >= 0 && index < flags.length ? flags[index].trim() : "";
	}

	public static boolean showClicktoChat(int index) {
		String flag = getClicktoChatFlag(index);
		return flag.equalsIgnoreCase("Y") || flag.equals("1") || flag.equalsIgnoreCase("true");
	}

	static String encode(String value) {
		try {
			return URLEncoder.encode(value == null ? "" : value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	static String ssoUrl(String journey, String token, String... params) {
		StringBuilder sb = new StringBuilder(Config.getInstance().RESOURCE_URL).append(SSO_PATH).append(journey)
				.append("?token=").append(encode(token));
		for (int i = 0; i + 1 < params.length; i += 2) {
			if (params[i + 1] != null) {
				sb.append('&').append(params[i]).append('=').append(encode(params[i + 1]));
			}
		}
		return sb.toString();
	}

	/** The SSO page of a payment journey; {@code status} is the page that shows the payment status. */
	public static String getSSOUrl(String token, String status) {
		return ssoUrl("payment", token, "status", status);
	}

	public static String getSSOV2Url(String token, String journey) {
		return ssoUrl("v2", token, "journey", journey);
	}

	public static String getSSONADUrl(String token, String target, String transferMode) {
		return ssoUrl("nad", token, "target", target, "mode", transferMode);
	}

	public static String getSSORTPUrl(String token, String journey) {
		return ssoUrl("rtp", token, "journey", journey);
	}

	public static String getSSORtobUrl(String token) {
		return ssoUrl("rtob", token);
	}

	public static String getSSORtobUrlWithUTM(String token, String utm) {
		return ssoUrl("rtob", token, "utm", utm);
	}

	public static String getAPOLLOSsoUrl(String token) {
		return ssoUrl("apollo", token);
	}

	public static String getOMFSsoUrl(String token) {
		return ssoUrl("omf", token);
	}

	public static String getWFXSsoUrl(String token) {
		return ssoUrl("wfx", token);
	}

	/** The QR payment page of a scanned code's token; {@code profile} is the device profile's session id. */
	public static String getQRPayUrl(String token, String profile) {
		return ssoUrl("qrpay", token, "profile", profile);
	}
}
