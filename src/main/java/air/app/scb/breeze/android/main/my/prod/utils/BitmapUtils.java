package air.app.scb.breeze.android.main.my.prod.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welnozo.breeze.service.WSService;

import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;

/** Loading of images: from a file (profile picture) or from a URL (banners), null on failure. */
public class BitmapUtils {

	/** Longest side of a loaded profile picture; larger files are sampled down. */
	public static final int MAX_SIDE = 1024;

	public static Bitmap loadBitmapFromFilepath(Context context, String path) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, bounds);
		int sample = 1;
		while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
			sample *= 2;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}

	/** Blocking download; call off the UI thread. */
	public static Bitmap loadBitmapFromURL(String url) {
		if (url == null || url.length() == 0) {
			return null;
		}
		try {
			Response response = WSService.getClient().newCall(new Request.Builder().url(url).get().build()).execute();
			try {
				if (!response.isSuccessful() || response.body() == null) {
					return null;
				}
				InputStream in = response.body().byteStream();
				return BitmapFactory.decodeStream(in);
			} finally {
				response.close();
			}
		} catch (Exception e) {
			return null;
		}
	}
}
