/*
 * Turns a bitmap into a drawable whose shape, an oval or a rounded rectangle, is filled by a
 * BitmapShader. onBoundsChange fits the shader to the bounds, and draw only fills the shape with
 * that paint. The static helpers wrap a Bitmap or any Drawable; a Drawable is first converted to a
 * bitmap.
 */
package com.zennotor.libraries.roundedimageview;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.ailleron.timber.log.Timber;

/**
 * Draws a bitmap clipped to an oval or to a rectangle with its own radius for each corner
 * (0 top left, 1 top right, 2 bottom right, 3 bottom left), scaled to fill its bounds (centre
 * crop).
 */
public class RoundedDrawable extends Drawable {

	private final Bitmap bitmap;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private final Matrix shaderMatrix = new Matrix();
	private final RectF drawRect = new RectF();
	private final Path path = new Path();
	/**
	 * Indexed 0 to 3 by corner; any other index throws ArrayIndexOutOfBoundsException in
	 * setCornerRadius.
	 */
	private final float[] cornerRadii = new float[4];
	private boolean oval = false;

	public RoundedDrawable(Bitmap bitmap) {
		this.bitmap = bitmap;
		paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
	}

	public static RoundedDrawable fromBitmap(Bitmap bitmap) {
		return bitmap != null ? new RoundedDrawable(bitmap) : null;
	}

	/**
	 * Wraps the drawable's image; drawables that have no image (or are already rounded) are
	 * returned unchanged.
	 */
	public static Drawable fromDrawable(Drawable drawable) {
		// An existing RoundedDrawable is returned as the same object, so shape changes made on the
		// result also change it.
		if (drawable == null || drawable instanceof RoundedDrawable) {
			return drawable;
		}
		Bitmap bitmap = drawableToBitmap(drawable);
		return bitmap != null ? new RoundedDrawable(bitmap) : drawable;
	}

	/**
	 * The drawable's pixels as a bitmap (its own bitmap for a BitmapDrawable), or null when it has
	 * no size or cannot be drawn.
	 */
	public static Bitmap drawableToBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		if (drawable instanceof RoundedDrawable) {
			return ((RoundedDrawable) drawable).getSourceBitmap();
		}
		// Drawables without an intrinsic size report -1, so they are drawn into a bitmap of at
		// least 2x2 pixels.
		int width = Math.max(drawable.getIntrinsicWidth(), 2);
		int height = Math.max(drawable.getIntrinsicHeight(), 2);
		try {
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			// This call changes the bounds of the drawable that was passed in.
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
			return bitmap;
		} catch (Throwable e) {
			Timber.w(e, "Drawable could not be turned into a bitmap");
			return null;
		}
	}

	public Bitmap getSourceBitmap() {
		return bitmap;
	}

	public RoundedDrawable setOval(boolean oval) {
		this.oval = oval;
		invalidateSelf();
		return this;
	}

	public boolean isOval() {
		return oval;
	}

	public RoundedDrawable setCornerRadius(int corner, float radius) {
		cornerRadii[corner] = radius;
		invalidateSelf();
		return this;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		drawRect.set(bounds);
		// Centre crop: the larger ratio makes the bitmap cover the bounds. A 100x50 bitmap in
		// 200x200 bounds gets scale 4 and becomes 400x200, with dx -100 and dy 0.
		float scale = Math.max(bounds.width() / (float) bitmap.getWidth(), bounds.height() / (float) bitmap.getHeight());
		float dx = bounds.left + (bounds.width() - bitmap.getWidth() * scale) / 2f;
		float dy = bounds.top + (bounds.height() - bitmap.getHeight() * scale) / 2f;
		shaderMatrix.setScale(scale, scale);
		shaderMatrix.postTranslate(dx, dy);
		paint.getShader().setLocalMatrix(shaderMatrix);
	}

	@Override
	public void draw(Canvas canvas) {
		if (oval) {
			// The oval fills the bounds and ignores the corner radii.
			canvas.drawOval(drawRect, paint);
			return;
		}
		path.reset();
		// Each corner uses its radius on both axes. The path is rebuilt on every draw, so new
		// radii show after invalidateSelf.
		path.addRoundRect(drawRect, new float[]{
				cornerRadii[0], cornerRadii[0],
				cornerRadii[1], cornerRadii[1],
				cornerRadii[2], cornerRadii[2],
				cornerRadii[3], cornerRadii[3]}, Path.Direction.CW);
		canvas.drawPath(path, paint);
	}

	@Override
	public int getIntrinsicWidth() {
		return bitmap.getWidth();
	}

	@Override
	public int getIntrinsicHeight() {
		return bitmap.getHeight();
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
		invalidateSelf();
	}

	@Override
	public int getOpacity() {
		// Translucent because the pixels outside the shape are left empty.
		return PixelFormat.TRANSLUCENT;
	}
}
