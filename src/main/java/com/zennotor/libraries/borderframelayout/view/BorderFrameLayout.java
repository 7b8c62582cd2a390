/*
 * Gives a FrameLayout a BorderDrawable background; every constructor chains into the
 * three-argument one, which installs it.
 */
package com.zennotor.libraries.borderframelayout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zennotor.libraries.borderframelayout.drawable.BorderDrawable;

/**
 * FrameLayout whose background is a BorderDrawable, so each side's border colour can be set.
 */
public class BorderFrameLayout extends FrameLayout {

	private static final float DEFAULT_BORDER_WIDTH_DP = 3f;

	public BorderFrameLayout(Context context) {
		this(context, null);
	}

	public BorderFrameLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BorderFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// 3 dp is converted to pixels with the screen density, so a density of 2.0 gives 6 px on
		// every side. This replaces any background the attributes set.
		setBackground(new BorderDrawable(DEFAULT_BORDER_WIDTH_DP * getResources().getDisplayMetrics().density));
	}
}
