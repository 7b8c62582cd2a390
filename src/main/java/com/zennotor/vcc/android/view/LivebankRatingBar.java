/*
 * Draws numberOfStars five-pointed stars in a row and keeps a float rating clamped to between 0
 * and numberOfStars. onTouchEvent turns the touch x into a whole star count and passes it to the
 * private setRating with fromUser true, while the public setter passes false. Both notify the
 * listener only when the clamped value changes. starSize fits the stars to the width or the
 * height, whichever is tighter, and onDraw fills the first ceil(rating) stars before stroking
 * every border.
 */
package com.zennotor.vcc.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of stars the user taps or drags to rate; the rating is the number of filled stars.
 */
public class LivebankRatingBar extends View {

	public interface OnRatingBarChangeListener {
		void onRatingChanged(LivebankRatingBar simpleRatingBar, float rating, boolean fromUser);
	}

	private static final int DEFAULT_NUMBER_OF_STARS = 5;
	private static final float STAR_SPACING_RATIO = 0.2f;
	private static final float BORDER_WIDTH_DP = 2f;

	private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path starPath = new Path();
	private int numberOfStars = DEFAULT_NUMBER_OF_STARS;
	private float rating = 0f;
	private OnRatingBarChangeListener listener;

	public LivebankRatingBar(Context context) {
		this(context, null);
	}

	public LivebankRatingBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LivebankRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(Color.YELLOW);
		borderPaint.setStyle(Paint.Style.STROKE);
		// The border is 2 dp converted to pixels, for example 6 px at density 3.
		borderPaint.setStrokeWidth(BORDER_WIDTH_DP * getResources().getDisplayMetrics().density);
		borderPaint.setColor(Color.GRAY);
	}

	public int getNumberOfStars() {
		return numberOfStars;
	}

	public void setNumberOfStars(int numberOfStars) {
		// A negative count becomes 0, and a rating above the new count is cut down to it without
		// calling the listener.
		this.numberOfStars = Math.max(0, numberOfStars);
		if (rating > this.numberOfStars) {
			rating = this.numberOfStars;
		}
		requestLayout();
		invalidate();
	}

	public float getRating() {
		return rating;
	}

	public void setRating(float rating) {
		setRating(rating, false);
	}

	private void setRating(float newRating, boolean fromUser) {
		// An unchanged value returns early, so setting the same rating twice notifies only once.
		float bounded = Math.max(0f, Math.min(newRating, numberOfStars));
		if (bounded == rating) {
			return;
		}
		rating = bounded;
		invalidate();
		if (listener != null) {
			listener.onRatingChanged(this, rating, fromUser);
		}
	}

	public void setFillColor(int color) {
		fillPaint.setColor(color);
		invalidate();
	}

	public void setBorderColor(int color) {
		borderPaint.setColor(color);
		invalidate();
	}

	public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
		this.listener = listener;
	}

	private float starSize() {
		float width = getWidth() - getPaddingLeft() - getPaddingRight();
		float height = getHeight() - getPaddingTop() - getPaddingBottom();
		if (numberOfStars == 0) {
			return 0f;
		}
		// Each gap is 0.2 of a star, so n stars take n + 0.2(n − 1) star widths; for example, 5
		// stars in 520 px give 520 / 5.8 ≈ 89.7 px, which is then capped by the free height.
		float byWidth = width / (numberOfStars + (numberOfStars - 1) * STAR_SPACING_RATIO);
		return Math.max(0f, Math.min(byWidth, height));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		// The preferred width is 32 dp per star plus the gaps; for example, 5 stars at density 2
		// give 5×64 + 4×64×0.2 = 371 px plus padding, and resolveSize then applies the parent's
		// limits.
		int star = (int) (32 * density);
		int desiredWidth = (int) (numberOfStars * star + Math.max(0, numberOfStars - 1) * star * STAR_SPACING_RATIO)
				+ getPaddingLeft() + getPaddingRight();
		int desiredHeight = star + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_UP:
				float size = starSize();
				if (size <= 0f) {
					return true;
				}
				float step = size * (1 + STAR_SPACING_RATIO);
				float x = event.getX() - getPaddingLeft();
				// Each column is one star plus one gap wide: with size 90 the step is 108, so x =
				// 200 gives ceil(1.85) = 2. The clamp maps touches left of the first star to 1 and
				// touches past the end to numberOfStars.
				int stars = (int) Math.ceil(x / step);
				setRating(Math.max(1, Math.min(stars, numberOfStars)), true);
				if (event.getAction() == MotionEvent.ACTION_UP) {
					// Fires only on release, so click listeners and accessibility see one tap, not
					// every move.
					performClick();
				}
				return true;
			default:
				return super.onTouchEvent(event);
		}
	}

	@Override
	public boolean performClick() {
		return super.performClick();
	}

	private void buildStar(float left, float top, float size) {
		starPath.reset();
		float cx = left + size / 2f;
		float cy = top + size / 2f;
		float outer = size / 2f;
		float inner = outer * 0.45f;
		// The ten points alternate between the outer radius and 0.45 of it, 36° apart, starting
		// straight up at −90°.
		for (int i = 0; i < 10; i++) {
			double angle = Math.PI / 5 * i - Math.PI / 2;
			float r = i % 2 == 0 ? outer : inner;
			float px = cx + (float) (r * Math.cos(angle));
			float py = cy + (float) (r * Math.sin(angle));
			if (i == 0) {
				starPath.moveTo(px, py);
			} else {
				starPath.lineTo(px, py);
			}
		}
		starPath.close();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float size = starSize();
		if (size <= 0f) {
			return;
		}
		float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
		for (int i = 0; i < numberOfStars; i++) {
			float left = getPaddingLeft() + i * size * (1 + STAR_SPACING_RATIO);
			buildStar(left, top, size);
			// A fractional rating fills its partly reached star as well; for example, rating 2.5
			// fills stars 0, 1 and 2.
			if (i < rating) {
				canvas.drawPath(starPath, fillPaint);
			}
			canvas.drawPath(starPath, borderPaint);
		}
	}
}
