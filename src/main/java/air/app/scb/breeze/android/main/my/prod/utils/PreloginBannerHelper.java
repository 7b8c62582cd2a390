package air.app.scb.breeze.android.main.my.prod.utils;

import android.content.Context;
import android.content.Intent;

import com.welnozo.breeze.config.BreezeResources;
import com.welnozo.breeze.service.module.Holiday;
import com.welnozo.breeze.service.module.PreloginLilyBanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import StringResources.StringTable;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.utils.BreezeLog;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The banners of the pre-login screens: their configuration (JSON, the pre-login static resource
 * that also holds the resource URLs of the pre-login pages and the bank holiday) is fetched in the
 * background and kept, and page events of the banner area are reported to the resource server.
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
							String config = response.body().string();
							MySharedPreferences.putStringBySharedPreferences(app, PREF_BANNERS, config);
							applyStaticResource(app, config);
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

	/**
	 * Takes in the static resource: its resource URLs (offers, branch finder) go to
	 * BreezeResources; a bank holiday that is on now is announced to the app's screens (the
	 * holiday broadcast that BaseActivity's holidayReceiver gets).
	 */
	static void applyStaticResource(Context app, String config) throws JSONException {
		JSONObject root = new JSONObject(config);
		JSONObject resources = root.optJSONObject("resources");
		if (resources != null) {
			Map<String, String> values = new LinkedHashMap<String, String>();
			for (Iterator<String> keys = resources.keys(); keys.hasNext(); ) {
				String key = keys.next();
				values.put(key, resources.optString(key, null));
			}
			BreezeResources.getInstance().update(values);
		}
		JSONObject h = root.optJSONObject("holiday");
		if (h != null) {
			Holiday holiday = new Holiday();
			holiday.name = h.optString("name", null);
			holiday.start = h.optString("start", null);
			holiday.end = h.optString("end", null);
			holiday.image = h.optString("image", null);
			holiday.overlay = h.optString("overlay", null);
			holiday.alignment = h.optString("alignment", null);
			if (holiday.isNow()) {
				BroadcastUtil.sendSecureBroadcast(app, new Intent(StringTable.get(26553)).putExtra(StringTable.get(4673), holiday));
			}
		}
	}

	/** The banners of the stored configuration that are to be shown (none before the first fetch). */
	public static List<PreloginLilyBanner> getBanners(Context context) {
		List<PreloginLilyBanner> banners = new ArrayList<PreloginLilyBanner>();
		String config = getBannerConfig(context);
		if (config == null) {
			return banners;
		}
		try {
			JSONArray list = new JSONObject(config).optJSONArray("banners");
			for (int i = 0; list != null && i < list.length(); i++) {
				JSONObject b = list.getJSONObject(i);
				if (!b.optBoolean("showBanner")) {
					continue;
				}
				PreloginLilyBanner banner = new PreloginLilyBanner();
				banner.setShowBanner(true);
				banner.setBannerId(b.optString("bannerId", banner.getBannerId()));
				banner.setOfferTitle(b.optString("offerTitle", banner.getOfferTitle()));
				banner.setOfferDescription(b.optString("offerDescription", banner.getOfferDescription()));
				banner.setImageURL(b.optString("imageURL", banner.getImageURL()));
				banner.setPrimaryCTALabel(b.optString("primaryCTALabel", banner.getPrimaryCTALabel()));
				banner.setPrimaryCTAURL(b.optString("primaryCTAURL", banner.getPrimaryCTAURL()));
				banners.add(banner);
			}
		} catch (JSONException e) {
			BreezeLog.e(TAG, "banners: " + e.getMessage());
		}
		return banners;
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
