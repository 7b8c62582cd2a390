/*
 * Draws fading rings around the first child of a frame layout, all driven by one progress value.
 * start() either runs an endless, linear two-second animation of progress from 0 to 1 or, with
 * animate off, fixes progress at 0.5. onDraw turns progress into RING_COUNT circles between the
 * child's edge and the layout's edge. stop() drops the animator and sets progress to 0, which
 * onDraw treats as nothing to draw, and detaching from the window calls stop().
 */
package com.zennotor.vcc.android.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * Frame that "breathes" around its content: while started, rings grow out of the centre child
 * (the avatar) and fade away.
 */
public class BreathLayout extends FrameLayout {

	public enum BreatheMode {
		/** Rings start at the edge of a round avatar in the middle. */
		AVATAR
	}

	private static final long BREATH_DURATION_MS = 2000L;
	private static final int RING_COUNT = 3;
	private static final int RING_ALPHA = 90;

	private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private BreatheMode mode = BreatheMode.AVATAR;
	private boolean animate = false;
	private float progress = 0f;
	private ValueAnimator animator;

	public BreathLayout(Context context) {
		this(context, null);
	}

	public BreathLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BreathLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// ViewGroups skip onDraw by default, so without this call the rings would never be
		// painted.
		setWillNotDraw(false);
		ringPaint.setStyle(Paint.Style.FILL);
		ringPaint.setColor(Color.WHITE);
	}

	public BreatheMode getMode() {
		return mode;
	}

	public void setMode(BreatheMode mode) {
		this.mode = mode;
		invalidate();
	}

	public boolean isAnimate() {
		return animate;
	}

	/**
	 * With animate off, start() shows the rings still instead of moving them.
	 */
	public void setAnimate(boolean animate) {
		this.animate = animate;
	}

	public void start() {
		// Cancels any earlier animator first, so repeated start() calls never leave two animators
		// writing progress.
		stop();
		if (!animate) {
			progress = 0.5f;
			invalidate();
			return;
		}
		animator = ValueAnimator.ofFloat(0f, 1f);
		animator.setDuration(BREATH_DURATION_MS);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setInterpolator(new LinearInterpolator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				progress = (float) animation.getAnimatedValue();
				invalidate();
			}
		});
		animator.start();
	}

	public void stop() {
		if (animator != null) {
			animator.cancel();
			animator = null;
		}
		progress = 0f;
		invalidate();
	}

	public boolean isRunning() {
		return animator != null && animator.isRunning();
	}

	@Override
	protected void onDetachedFromWindow() {
		stop();
		super.onDetachedFromWindow();
	}

	private float innerRadius() {
		// The rings start at half the smaller side of child 0 in AVATAR mode; otherwise they start
		// at the centre, radius 0.
		if (mode == BreatheMode.AVATAR && getChildCount() > 0) {
			View child = getChildAt(0);
			return Math.min(child.getWidth(), child.getHeight()) / 2f;
		}
		return 0f;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (progress <= 0f) {
			return;
		}
		float centerX = getWidth() / 2f;
		float centerY = getHeight() / 2f;
		float inner = innerRadius();
		float outer = Math.min(getWidth(), getHeight()) / 2f;
		// If the child is as large as the layout's smaller side, there is no band for rings, so
		// nothing is drawn.
		if (outer <= inner) {
			return;
		}
		for (int i = 0; i < RING_COUNT; i++) {
			// Rings are spaced a third of a cycle apart. At progress 0.5 they sit at 0.5, 0.833
			// and 0.167 (mod 1), and the alpha 90 × (1 − ringProgress) makes the first ring 45, so
			// rings fade as they grow.
			float ringProgress = (progress + (float) i / RING_COUNT) % 1f;
			float radius = inner + (outer - inner) * ringProgress;
			ringPaint.setAlpha((int) (RING_ALPHA * (1f - ringProgress)));
			canvas.drawCircle(centerX, centerY, radius, ringPaint);
		}
	}
}
