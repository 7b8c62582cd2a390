package com.welnozo.breeze.service.utils;

import android.app.Activity;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.WSService;

import java.io.IOException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Checks in the background that the web-service host presents a pinned certificate and reports
 * the result to {@link NetworkSecurityChecker#sslCertificateCheckerCallback} on the UI thread. A
 * plain-HTTP service URL is reported as not secure, since nothing can be pinned.
 */
public class SSLCertificateChecker {

	public interface SSLCertificateCheckerCallback {
		void onConnectionSecure();

		void onConnectionNotSecure();

		void onConnectionFailed();
	}

	public static final int SECURE = 0;
	public static final int NOT_SECURE = 1;
	public static final int FAILED = 2;

	public static void checkSCCOM(final Activity activity) {
		final String url = Config.getInstance().WS_URL;
		new Thread(new Runnable() {
			@Override
			public void run() {
				final int result = check(url);
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						deliver(result);
					}
				});
			}
		}, "SSLCertificateChecker").start();
	}

	/** Connects once to the URL through the pinned client and classifies the outcome. */
	public static int check(String url) {
		if (url == null || !url.toLowerCase().startsWith("https://")) {
			return NOT_SECURE;
		}
		try {
			Response response = WSService.getClient().newCall(new Request.Builder().url(url).head().build()).execute();
			response.close();
			return SECURE;
		} catch (SSLPeerUnverifiedException e) {
			return NOT_SECURE;
		} catch (SSLException e) {
			return NOT_SECURE;
		} catch (IOException e) {
			return FAILED;
		}
	}

	static void deliver(int result) {
		SSLCertificateCheckerCallback callback = NetworkSecurityChecker.sslCertificateCheckerCallback;
		if (callback == null) {
			return;
		}
		if (result == SECURE) {
			callback.onConnectionSecure();
		} else if (result == NOT_SECURE) {
			callback.onConnectionNotSecure();
		} else {
			callback.onConnectionFailed();
		}
	}
}
