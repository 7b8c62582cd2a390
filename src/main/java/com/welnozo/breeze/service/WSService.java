package com.welnozo.breeze.service;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.utils.NetworkSecurityChecker;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The transport of the bank's XML web service. A call is an HTTP POST to
 * {@code <WS_URL>/<method>} with the parameters form-encoded (nested maps give dotted keys
 * {@code parent.child}, lists give {@code key[i]}), the session id in the {@code X-Session-Id}
 * header and the app's user agent; the reply body is the XML document that the method's parser
 * reads. HTTPS connections go through the certificate pinning of {@link NetworkSecurityChecker}.
 */
public class WSService {

	public static final String HEADER_SESSION_ID = "X-Session-Id";
	public static final String HEADER_APP_VERSION = "X-App-Version";

	/** Version name of the installed app, sent with every call. */
	public static String appVersion;
	/** "model|token|release|version", set by BaseActivity at start. */
	public static String userAgent;
	/** Base URL of the internet-banking resources that the server may hand out after login. */
	public static String wsibUrl;
	/** Set when the server told the app to fall back from soft token to SMS OTP. */
	public static boolean isSTFallBackToOTP;
	/** Set while a soft-token validation is pending for the current transaction. */
	public static boolean softTokenValidation;
	/** Set while a soft-token validation is pending for a DGL (digital lending) journey. */
	public static boolean softTokenValidationForDGL;

	private static OkHttpClient client;

	public static synchronized OkHttpClient getClient() {
		if (client == null) {
			int timeout = Config.getInstance().getTimeoutSeconds();
			OkHttpClient.Builder builder = new OkHttpClient.Builder()
					.connectTimeout(timeout, TimeUnit.SECONDS)
					.readTimeout(timeout, TimeUnit.SECONDS)
					.writeTimeout(timeout, TimeUnit.SECONDS);
			NetworkSecurityChecker.applyPinning(builder);
			client = builder.build();
		}
		return client;
	}

	/** Drops the client so the next call picks up a changed configuration. */
	public static synchronized void reset() {
		client = null;
	}

	/**
	 * Posts one call and returns the reply body. Throws IOException for transport failures and for
	 * replies whose HTTP status is not 2xx.
	 */
	public static String post(String baseUrl, String method, Map<String, ?> params, String sessionId) throws IOException {
		String url = baseUrl.endsWith("/") ? baseUrl + method : baseUrl + "/" + method;
		FormBody.Builder form = new FormBody.Builder();
		if (params != null) {
			addParams(form, null, params);
		}
		Request.Builder request = new Request.Builder().url(url).post(form.build());
		if (sessionId != null) {
			request.header(HEADER_SESSION_ID, sessionId);
		}
		if (userAgent != null) {
			request.header("User-Agent", userAgent);
		}
		if (appVersion != null) {
			request.header(HEADER_APP_VERSION, appVersion);
		}
		Response response = getClient().newCall(request.build()).execute();
		try {
			if (!response.isSuccessful()) {
				throw new IOException("HTTP " + response.code() + " for " + method);
			}
			ResponseBody body = response.body();
			return body == null ? "" : body.string();
		} finally {
			response.close();
		}
	}

	static void addParams(FormBody.Builder form, String prefix, Map<String, ?> params) {
		for (Map.Entry<String, ?> entry : params.entrySet()) {
			String key = prefix == null ? String.valueOf(entry.getKey()) : prefix + "." + entry.getKey();
			addValue(form, key, entry.getValue());
		}
	}

	@SuppressWarnings("unchecked")
	static void addValue(FormBody.Builder form, String key, Object value) {
		if (value == null) {
			return;
		}
		if (value instanceof Map) {
			addParams(form, key, (Map<String, ?>) value);
		} else if (value instanceof List) {
			List<?> list = (List<?>) value;
			for (int i = 0; i < list.size(); i++) {
				addValue(form, key + "[" + i + "]", list.get(i));
			}
		} else if (value instanceof Object[]) {
			Object[] array = (Object[]) value;
			for (int i = 0; i < array.length; i++) {
				addValue(form, key + "[" + i + "]", array[i]);
			}
		} else {
			form.add(key, String.valueOf(value));
		}
	}
}
