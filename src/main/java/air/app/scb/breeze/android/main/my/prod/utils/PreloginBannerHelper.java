package air.app.scb.breeze.android.main.my.prod.utils;

import android.content.Context;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.utils.BreezeLog;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The banners of the pre-login screens: their configuration (JSON) is fetched in the background
 * and kept, and page events of the banner area are reported to the resource server.
 */
public class PreloginBannerHelper {

	public static final String TAG = "PreloginBanner";
	public static final String PREF_BANNERS = "prelogin_banners";
	public static final String BANNER_PATH = "banners/prelogin.json";
	public static final String EVENT_PATH = "events";
	public static final String EVENT_LOGIN_UNLOAD = "loginUnload";

	/** Fetches the banner configuration again and stores it (the old one stays on failure). */
	public static void refreshStaticResource(Context context) {
		final Context app = context.getApplicationContext();
		final String url = Config.getInstance().RESOURCE_URL + BANNER_PATH;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Response response = WSService.getClient().newCall(new Request.Builder().url(url).get().build()).execute();
					try {
						if (response.isSuccessful() && response.body() != null) {
							MySharedPreferences.putStringBySharedPreferences(app, PREF_BANNERS, response.body().string());
						}
					} finally {
						response.close();
					}
				} catch (Exception e) {
					BreezeLog.e(TAG, "banners: " + e.getMessage());
				}
			}
		}, "prelogin-banners").start();
	}

	public static String getBannerConfig(Context context) {
		return MySharedPreferences.getStringBySharedPreferences(context, PREF_BANNERS);
	}

	/** Reports that the login page was left (the user logged in). */
	public static void sendLoginUnloadPageLilyEvent(Context context) {
		sendEvent(EVENT_LOGIN_UNLOAD);
	}

	static void sendEvent(final String event) {
		final String url = Config.getInstance().RESOURCE_URL + EVENT_PATH;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{\"event\":\"" + event + "\"}");
					WSService.getClient().newCall(new Request.Builder().url(url).post(body).build()).execute().close();
				} catch (Exception e) {
					BreezeLog.e(TAG, "event " + event + ": " + e.getMessage());
				}
			}
		}, "prelogin-event").start();
	}
}
