package com.zennotor.vcc.android.helpers;

import android.content.Context;
import android.graphics.Typeface;

import com.ailleron.timber.log.Timber;

import java.util.Hashtable;

/**
 * Typefaces loaded from the assets, kept once loaded. A font that cannot be loaded gives the
 * default typeface.
 */
public final class Typefaces {
	private static final Hashtable<String, Typeface> cache = new Hashtable<>();

	private Typefaces() {
	}

	public static Typeface get(Context context, String assetPath) {
		synchronized (cache) {
			Typeface typeface = cache.get(assetPath);
			if (typeface == null) {
				try {
					typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
				} catch (Exception e) {
					Timber.w(e, "Could not load typeface %s", assetPath);
					typeface = Typeface.DEFAULT;
				}
				cache.put(assetPath, typeface);
			}
			return typeface;
		}
	}
}
