/*
 * Paints a Drawable's bounds as four independent edge strips, each a filled rectangle as deep as
 * that side's width and coloured with that side's colour. The setters store a colour or the widths
 * and call invalidateSelf so the host redraws. draw() passes each strip to drawSide, which skips
 * strips that are invisible or empty and scales the colour's own alpha by the drawable's alpha.
 */
package com.zennotor.libraries.borderframelayout.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Background with a border line on each side, each with its own colour and width.
 */
public class BorderDrawable extends Drawable {

	private final Paint paint = new Paint();
	/**
	 * Drawable-level alpha, 0 to 255, multiplied into each side's colour alpha in drawSide; 255
	 * leaves the colours unchanged.
	 */
	private int alpha = 255;
	/**
	 * Every side starts transparent, so nothing is drawn until a colour is set.
	 */
	private int leftBorderColor = Color.TRANSPARENT;
	private int topBorderColor = Color.TRANSPARENT;
	private int rightBorderColor = Color.TRANSPARENT;
	private int bottomBorderColor = Color.TRANSPARENT;
	private float leftBorderWidth;
	private float topBorderWidth;
	private float rightBorderWidth;
	private float bottomBorderWidth;

	public BorderDrawable(float borderWidth) {
		paint.setStyle(Paint.Style.FILL);
		leftBorderWidth = borderWidth;
		topBorderWidth = borderWidth;
		rightBorderWidth = borderWidth;
		bottomBorderWidth = borderWidth;
	}

	public void setLeftBorderColor(int color) {
		leftBorderColor = color;
		invalidateSelf();
	}

	public void setTopBorderColor(int color) {
		topBorderColor = color;
		invalidateSelf();
	}

	public void setRightBorderColor(int color) {
		rightBorderColor = color;
		invalidateSelf();
	}

	public void setBottomBorderColor(int color) {
		bottomBorderColor = color;
		invalidateSelf();
	}

	public void setBorderWidths(float left, float top, float right, float bottom) {
		leftBorderWidth = left;
		topBorderWidth = top;
		rightBorderWidth = right;
		bottomBorderWidth = bottom;
		invalidateSelf();
	}

	@Override
	public void draw(Canvas canvas) {
		Rect b = getBounds();
		// The left and right strips span the full height and the top and bottom strips the full
		// width, so each corner is painted twice, and later strips blend over earlier ones where
		// colours are translucent.
		drawSide(canvas, leftBorderColor, b.left, b.top, b.left + leftBorderWidth, b.bottom);
		drawSide(canvas, topBorderColor, b.left, b.top, b.right, b.top + topBorderWidth);
		drawSide(canvas, rightBorderColor, b.right - rightBorderWidth, b.top, b.right, b.bottom);
		drawSide(canvas, bottomBorderColor, b.left, b.bottom - bottomBorderWidth, b.right, b.bottom);
	}

	private void drawSide(Canvas canvas, int color, float left, float top, float right, float bottom) {
		// A zero width gives right == left, and a fully transparent colour has alpha 0; both cases
		// skip the draw.
		if (Color.alpha(color) == 0 || right <= left || bottom <= top) {
			return;
		}
		paint.setColor(color);
		// setColor also sets the paint's alpha, so it is replaced by the product: a colour alpha
		// of 128 with a drawable alpha of 128 gives 128*128/255 = 64 with integer division.
		paint.setAlpha(Color.alpha(color) * alpha / 255);
		canvas.drawRect(left, top, right, bottom, paint);
	}

	@Override
	public void setAlpha(int alpha) {
		this.alpha = alpha;
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
		invalidateSelf();
	}

	@Override
	public int getOpacity() {
		// Reported as translucent because the interior is never painted and sides may be
		// transparent.
		return PixelFormat.TRANSLUCENT;
	}
}
