/*
 * Draws an endless spinner: a thin circle with a 90 degree arc that moves round it at a fixed
 * speed. onSizeChanged fits a square circle inside the padding. onDraw advances the arc by the
 * time since the last frame and asks for another frame while the view is visible. Showing the view
 * or calling spin clears the frame clock, so the arc resumes from where it stood without jumping.
 */
package com.zennotor.vcc.android.activities.initializing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Indeterminate progress indicator: an arc ("bar") running round a thin circle ("rim"). It spins
 * while visible; {@link #spin()} restarts the run.
 */
public class ProgressWheel extends View
{
	private static final float BAR_LENGTH_DEGREES = 90f;
	private static final float DEGREES_PER_SECOND = 230f;

	private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF circleBounds = new RectF();

	private int barColor = 0xAA000000;
	private int rimColor = 0x00FFFFFF;
	private int barWidth;
	private int rimWidth;

	private float progressDegrees = 0f;
	private long lastTimeAnimated = 0L;

	public ProgressWheel(Context context)
	{
		this(context, null);
	}

	public ProgressWheel(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		float density = context.getResources().getDisplayMetrics().density;
		barWidth = Math.round(4 * density);
		rimWidth = Math.round(4 * density);
		setupPaints();
	}

	private void setupPaints()
	{
		barPaint.setColor(barColor);
		barPaint.setStyle(Paint.Style.STROKE);
		barPaint.setStrokeWidth(barWidth);
		barPaint.setStrokeCap(Paint.Cap.ROUND);

		rimPaint.setColor(rimColor);
		rimPaint.setStyle(Paint.Style.STROKE);
		rimPaint.setStrokeWidth(rimWidth);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// Side of the largest square inside the padding, centred on the other axis and shrunk by
		// half a stroke on each side so the stroke is not clipped; for a 100x60 view with no
		// padding and 8 px strokes the bounds run from (24,4) to (76,56).
		int size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
		float inset = Math.max(barWidth, rimWidth) / 2f;
		float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2f + inset;
		float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2f + inset;
		circleBounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		canvas.drawArc(circleBounds, 360, 360, false, rimPaint);
		long now = SystemClock.uptimeMillis();
		if (lastTimeAnimated != 0L)
		{
			// Advances by elapsed time at 230 degrees per second, so 50 ms adds 11.5 degrees; a
			// zero clock skips this, so the first frame does not jump.
			progressDegrees = (progressDegrees + (now - lastTimeAnimated) * DEGREES_PER_SECOND / 1000f) % 360f;
		}
		lastTimeAnimated = now;
		// The -90 puts progress 0 at the top of the circle.
		canvas.drawArc(circleBounds, progressDegrees - 90, BAR_LENGTH_DEGREES, false, barPaint);
		if (getVisibility() == VISIBLE)
		{
			postInvalidateOnAnimation();
		}
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility)
	{
		super.onVisibilityChanged(changedView, visibility);
		if (visibility == VISIBLE)
		{
			lastTimeAnimated = 0L;
			invalidate();
		}
	}

	/**
	 * Starts (or keeps) the bar running round.
	 */
	public void spin()
	{
		lastTimeAnimated = 0L;
		invalidate();
	}

	public int getBarColor()
	{
		return barColor;
	}

	public void setBarColor(int barColor)
	{
		this.barColor = barColor;
		setupPaints();
		invalidate();
	}

	public void setRimColor(int rimColor)
	{
		this.rimColor = rimColor;
		setupPaints();
		invalidate();
	}
}
