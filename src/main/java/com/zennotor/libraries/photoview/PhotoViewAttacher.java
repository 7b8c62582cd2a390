/*
 * Zooms and pans an ImageView by driving its image matrix. Two matrices are kept: baseMatrix fits
 * the drawable into the padded view, and suppMatrix holds the user's zoom and pan. The shown
 * matrix applies base first, then supp. Pinch, drag and double tap change suppMatrix through the
 * two gesture detectors. Every change then goes through checkAndDisplayMatrix, which shifts the
 * image back against the view edges before applying it. A layout change or update() fits the image
 * again and discards any zoom.
 */
package com.zennotor.libraries.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Makes an ImageView zoomable: pinch to zoom between getMinimumScale() and getMaximumScale(),
 * drag to pan, double tap to switch between fitted and zoomed. The image is fitted to the view
 * (fit centre) and the zoom is applied on top of that.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

	private static final float DEFAULT_MIN_SCALE = 1f;
	private static final float DEFAULT_MID_SCALE = 2f;
	private static final float DEFAULT_MAX_SCALE = 4f;

	private final ImageView imageView;
	private final Matrix baseMatrix = new Matrix();
	/**
	 * Zoom and pan relative to the fitted image; a scale of 1 here means the fitted size.
	 */
	private final Matrix suppMatrix = new Matrix();
	private final Matrix drawMatrix = new Matrix();
	/**
	 * getDisplayRect reuses this object, so a caller that keeps the returned rectangle sees it
	 * change on the next call.
	 */
	private final RectF displayRect = new RectF();
	private final float[] matrixValues = new float[9];
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;
	private float minScale = DEFAULT_MIN_SCALE;
	private float maxScale = DEFAULT_MAX_SCALE;
	private boolean zoomable = true;

	public PhotoViewAttacher(ImageView imageView) {
		this.imageView = imageView;
		imageView.setOnTouchListener(this);
		imageView.addOnLayoutChangeListener(this);
		imageView.setScaleType(ImageView.ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float factor = detector.getScaleFactor();
				float scale = getScale();
				// Scaling is allowed unless it would push further past a limit: at the maximum
				// only shrinking passes, and at the minimum only growing passes.
				if ((scale < maxScale || factor < 1f) && (scale > minScale || factor > 1f)) {
					// The factor is clamped so the result stays in range: at scale 3 with maximum
					// 4, a factor of 2 becomes 4/3 and the scale lands on 4.
					float bounded = Math.max(minScale / scale, Math.min(factor, maxScale / scale));
					suppMatrix.postScale(bounded, bounded, detector.getFocusX(), detector.getFocusY());
					checkAndDisplayMatrix();
				}
				return true;
			}
		});
		gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// The distances are the previous position minus the current one, so they are
				// negated to move the image with the finger.
				suppMatrix.postTranslate(-distanceX, -distanceY);
				checkAndDisplayMatrix();
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// Below the middle scale, a double tap zooms to 2 around the tap point; otherwise
				// it returns to the minimum, so scale 3 goes back to 1.
				float target = getScale() < DEFAULT_MID_SCALE ? DEFAULT_MID_SCALE : minScale;
				setScale(target, e.getX(), e.getY());
				return true;
			}
		});
		// Before the first layout the view has no size, so the fit stays identity until
		// onLayoutChange fits the image again.
		update();
	}

	public ImageView getImageView() {
		return imageView;
	}

	public void setZoomable(boolean zoomable) {
		this.zoomable = zoomable;
		update();
	}

	public boolean isZoomable() {
		return zoomable;
	}

	public float getMinimumScale() {
		return minScale;
	}

	public float getMaximumScale() {
		return maxScale;
	}

	public void setScaleLevels(float minimumScale, float maximumScale) {
		minScale = minimumScale;
		// The current scale is not brought into the new range; the limits only bound later
		// gestures and setScale calls.
		maxScale = maximumScale;
	}

	public float getScale() {
		suppMatrix.getValues(matrixValues);
		// Length of the matrix's x column, which is the zoom factor of suppMatrix alone, not
		// counting the fit.
		return (float) Math.sqrt(matrixValues[Matrix.MSCALE_X] * matrixValues[Matrix.MSCALE_X]
				+ matrixValues[Matrix.MSKEW_Y] * matrixValues[Matrix.MSKEW_Y]);
	}

	public void setScale(float scale) {
		setScale(scale, imageView.getWidth() / 2f, imageView.getHeight() / 2f);
	}

	public void setScale(float scale, float focalX, float focalY) {
		float bounded = Math.max(minScale, Math.min(scale, maxScale));
		// setScale replaces the whole supplementary matrix, so any pan is dropped; a requested 10
		// with maximum 4 gives 4.
		suppMatrix.setScale(bounded, bounded, focalX, focalY);
		checkAndDisplayMatrix();
	}

	/**
	 * Matrix that maps the drawable onto the view (fit plus zoom and pan).
	 */
	public Matrix getDisplayMatrix() {
		drawMatrix.set(baseMatrix);
		// postConcat applies the zoom and pan after the fit, in view coordinates.
		drawMatrix.postConcat(suppMatrix);
		return drawMatrix;
	}

	/**
	 * Where the image is drawn in the view, or null without an image.
	 */
	public RectF getDisplayRect() {
		Drawable drawable = imageView.getDrawable();
		if (drawable == null) {
			return null;
		}
		displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		getDisplayMatrix().mapRect(displayRect);
		return displayRect;
	}

	/**
	 * Fits the current image to the view again and resets the zoom; call after the image changes.
	 */
	public void update() {
		if (zoomable) {
			imageView.setScaleType(ImageView.ScaleType.MATRIX);
			updateBaseMatrix();
		} else {
			suppMatrix.reset();
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
	}

	private void updateBaseMatrix() {
		Drawable drawable = imageView.getDrawable();
		baseMatrix.reset();
		suppMatrix.reset();
		int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
		int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
		// With no drawable, no view size or a drawable without an intrinsic size, baseMatrix stays
		// identity and the image is drawn at its own size.
		if (drawable != null && viewWidth > 0 && viewHeight > 0
				&& drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
			RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			RectF target = new RectF(0, 0, viewWidth, viewHeight);
			// CENTER keeps the aspect ratio: a 200x100 image in a 400x400 area is scaled by 2 to
			// 400x200 and moved down by 100.
			baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
		}
		imageView.setImageMatrix(getDisplayMatrix());
	}

	private void checkAndDisplayMatrix() {
		RectF rect = getDisplayRect();
		if (rect != null) {
			float viewWidth = imageView.getWidth();
			float viewHeight = imageView.getHeight();
			float dx = 0f;
			float dy = 0f;
			// An image narrower than the view is centred: with view width 400 and an image 200
			// wide at left 50, dx is 50, which puts the left edge at 100. A wider image is only
			// moved back so that no gap shows at its left or right edge.
			if (rect.width() <= viewWidth) {
				dx = (viewWidth - rect.width()) / 2f - rect.left;
			} else if (rect.left > 0) {
				dx = -rect.left;
			} else if (rect.right < viewWidth) {
				dx = viewWidth - rect.right;
			}
			if (rect.height() <= viewHeight) {
				dy = (viewHeight - rect.height()) / 2f - rect.top;
			} else if (rect.top > 0) {
				dy = -rect.top;
			} else if (rect.bottom < viewHeight) {
				dy = viewHeight - rect.bottom;
			}
			suppMatrix.postTranslate(dx, dy);
		}
		imageView.setImageMatrix(getDisplayMatrix());
	}

	/**
	 * Stops listening to the view.
	 */
	public void cleanup() {
		imageView.setOnTouchListener(null);
		imageView.removeOnLayoutChangeListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false lets the view handle the touch itself when zoom is off or there is no
		// image.
		if (!zoomable || imageView.getDrawable() == null) {
			return false;
		}
		scaleDetector.onTouchEvent(event);
		// While a pinch is in progress, drag and double tap are not fed, so a pinch does not also
		// pan.
		if (!scaleDetector.isInProgress()) {
			gestureDetector.onTouchEvent(event);
		}
		return true;
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom,
							   int oldLeft, int oldTop, int oldRight, int oldBottom) {
		// The image is fitted again only when the bounds really change, and this also resets any
		// zoom.
		if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
			updateBaseMatrix();
		}
	}
}
