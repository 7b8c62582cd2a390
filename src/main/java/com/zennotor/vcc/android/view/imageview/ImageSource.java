package com.zennotor.vcc.android.view.imageview;

import android.graphics.Bitmap;

/**
 * Image for SubsamplingScaleImageView: a file path/uri or a bitmap already in memory.
 */
public final class ImageSource {

	private final String uri;
	private final Bitmap bitmap;

	private ImageSource(String uri, Bitmap bitmap) {
		this.uri = uri;
		this.bitmap = bitmap;
	}

	/**
	 * Image in a file; a "file://" uri or a plain path.
	 */
	public static ImageSource uri(String uri) {
		if (uri == null) {
			throw new NullPointerException("Uri must not be null");
		}
		return new ImageSource(uri.startsWith("file://") ? uri.substring("file://".length()) : uri, null);
	}

	public static ImageSource bitmap(Bitmap bitmap) {
		if (bitmap == null) {
			throw new NullPointerException("Bitmap must not be null");
		}
		return new ImageSource(null, bitmap);
	}

	String getPath() {
		return uri;
	}

	Bitmap getBitmap() {
		return bitmap;
	}
}
