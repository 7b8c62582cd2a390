/*
 * Shows an image that can be zoomed and panned through a PhotoViewAttacher bound in the
 * constructor. setImage shows an in-memory bitmap at once. For a file, it starts a background
 * thread that decodes the image at a sample size chosen from the display metrics, then posts the
 * result back to the main thread. A generation counter drops the results of loads that a later
 * setImage call has replaced. showBitmap is the single place where a bitmap reaches the view, the
 * attacher is refreshed and the listener is told loaded, then ready.
 */
package com.zennotor.vcc.android.view.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.AppCompatImageView;

import com.zennotor.libraries.photoview.PhotoViewAttacher;

/**
 * Zoomable image view for large images: a file image is decoded off the main thread, subsampled
 * to about the screen size; pinch, drag and double tap zoom it.
 */
public class SubsamplingScaleImageView extends AppCompatImageView {

	public interface OnImageEventListener {
		void onReady();

		void onImageLoaded();

		void onImageLoadError(Exception e);
	}

	/**
	 * Listener with empty reactions; override the events of interest.
	 */
	public static class DefaultOnImageEventListener implements OnImageEventListener {
		@Override
		public void onReady() {
		}

		@Override
		public void onImageLoaded() {
		}

		@Override
		public void onImageLoadError(Exception e) {
		}
	}

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final PhotoViewAttacher attacher;
	private OnImageEventListener onImageEventListener;
	/**
	 * Incremented by every setImage call and compared on the main thread, so only the newest load
	 * may display a bitmap or report an error.
	 */
	private int loadGeneration = 0;

	public SubsamplingScaleImageView(Context context) {
		this(context, null);
	}

	public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SubsamplingScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		attacher = new PhotoViewAttacher(this);
	}

	public void setOnImageEventListener(OnImageEventListener listener) {
		this.onImageEventListener = listener;
	}

	public void setImage(ImageSource imageSource) {
		final int generation = ++loadGeneration;
		if (imageSource.getBitmap() != null) {
			showBitmap(imageSource.getBitmap());
			return;
		}
		final String path = imageSource.getPath();
		final DisplayMetrics metrics = getResources().getDisplayMetrics();
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap;
				final Exception error;
				Bitmap decoded = null;
				Exception failure = null;
				try {
					decoded = decodeSampled(path, metrics.widthPixels, metrics.heightPixels);
					// BitmapFactory.decodeFile returns null instead of throwing for a file it
					// cannot decode, so null is turned into an exception here to reach
					// onImageLoadError.
					if (decoded == null) {
						failure = new IllegalArgumentException("Not an image: " + path);
					}
				} catch (Exception e) {
					failure = e;
				}
				bitmap = decoded;
				error = failure;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						// Example: load A starts at generation 1, then setImage(B) raises the
						// counter to 2. When A finishes, 1 != 2, so A's bitmap or error is
						// dropped.
						if (generation != loadGeneration) {
							return;
						}
						if (bitmap != null) {
							showBitmap(bitmap);
						} else if (onImageEventListener != null) {
							onImageEventListener.onImageLoadError(error);
						}
					}
				});
			}
		}, "ImageDecoder").start();
	}

	private static Bitmap decodeSampled(String path, int maxWidth, int maxHeight) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, bounds);
		int sampleSize = 1;
		// Doubles the sample size while the next doubling would still leave either side at or
		// above the screen. Example: a 4000x3000 file on a 1080x1920 screen gives 4000/2 = 2000 >=
		// 1080, so the size becomes 2. Then 4000/4 = 1000 and 3000/4 = 750 are both below the
		// limits, so it stops at 2.
		while (bounds.outWidth / (sampleSize * 2) >= maxWidth || bounds.outHeight / (sampleSize * 2) >= maxHeight) {
			sampleSize *= 2;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = sampleSize;
		return BitmapFactory.decodeFile(path, options);
	}

	private void showBitmap(Bitmap bitmap) {
		setImageBitmap(bitmap);
		attacher.update();
		if (onImageEventListener != null) {
			onImageEventListener.onImageLoaded();
			onImageEventListener.onReady();
		}
	}
}
