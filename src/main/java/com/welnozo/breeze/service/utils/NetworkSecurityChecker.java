package com.welnozo.breeze.service.utils;

import com.welnozo.breeze.config.Config;

import java.net.URI;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

/**
 * Certificate pinning of the web-service connection. The pins ("sha256/<base64 of the SPKI
 * hash>") come from {@link Config#CERTIFICATE_PINS}; they bind the host of the web-service URL and
 * of the resource URL. A connection whose chain matches none of the pins fails with
 * SSLPeerUnverifiedException, which the callers report as not secure.
 */
public class NetworkSecurityChecker {

	/** Told the result of the pinning check; BaseActivity registers itself when pinning is on. */
	public static SSLCertificateChecker.SSLCertificateCheckerCallback sslCertificateCheckerCallback;

	public static boolean isPinningEnabled() {
		return Boolean.valueOf(Config.getInstance().ENABLE_CERTIFICATE_PINNING_CHECK);
	}

	public static CertificatePinner buildPinner() {
		CertificatePinner.Builder builder = new CertificatePinner.Builder();
		String[] pins = Config.getInstance().getCertificatePins();
		for (String url : new String[]{Config.getInstance().WS_URL, Config.getInstance().RESOURCE_URL}) {
			String host = hostOf(url);
			if (host == null) {
				continue;
			}
			for (String pin : pins) {
				builder.add(host, pin);
			}
		}
		return builder.build();
	}

	/** Adds the pinner to the client when pinning is enabled and pins are configured. */
	public static void applyPinning(OkHttpClient.Builder builder) {
		if (isPinningEnabled() && Config.getInstance().getCertificatePins().length > 0) {
			builder.certificatePinner(buildPinner());
		}
	}

	public static String hostOf(String url) {
		if (url == null || url.length() == 0) {
			return null;
		}
		try {
			return new URI(url).getHost();
		} catch (Exception e) {
			return null;
		}
	}
}
