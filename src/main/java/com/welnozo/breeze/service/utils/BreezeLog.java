package com.welnozo.breeze.service.utils;

import android.util.Log;

/**
 * The app's log: the service layer, parsers and screens write through it to the Android log.
 */
public final class BreezeLog {

	private BreezeLog() {
	}

	public static void d(String tag, String message) {
		Log.d(tag, String.valueOf(message));
	}

	public static void i(String tag, String message) {
		Log.i(tag, String.valueOf(message));
	}

	public static void e(String tag, String message) {
		Log.e(tag, String.valueOf(message));
	}
}
