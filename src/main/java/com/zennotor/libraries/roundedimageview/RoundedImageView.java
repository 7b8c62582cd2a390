/*
 * Shows every image through a RoundedDrawable. The original drawable is kept in sourceDrawable.
 * Each change of image, shape or radius rounds that original again with the current oval flag and
 * radii before passing it to the ImageView.
 */
package com.zennotor.libraries.roundedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DimenRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.zennotor.vcc.android.R;

/**
 * ImageView showing its image as an oval or with rounded corners (attributes riv_oval and
 * riv_corner_radius, or setOval / setCornerRadiusDimen).
 */
public class RoundedImageView extends AppCompatImageView {

	public static final int CORNER_TOP_LEFT = 0;
	public static final int CORNER_TOP_RIGHT = 1;
	public static final int CORNER_BOTTOM_RIGHT = 2;
	public static final int CORNER_BOTTOM_LEFT = 3;

	private final float[] cornerRadii = new float[4];
	private boolean oval = false;
	/**
	 * Kept unrounded so that shape changes start from the original image.
	 */
	private Drawable sourceDrawable;

	public RoundedImageView(Context context) {
		this(context, null);
	}

	public RoundedImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0);
			oval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
			float radius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0f);
			a.recycle();
			// The one radius attribute is applied to all four corners.
			for (int i = 0; i < cornerRadii.length; i++) {
				cornerRadii[i] = radius;
			}
		}
		if (getDrawable() != null) {
			// The image is set again so that it is rounded now that the fields exist.
			setImageDrawable(getDrawable());
		}
	}

	public boolean isOval() {
		return oval;
	}

	public void setOval(boolean oval) {
		this.oval = oval;
		updateDrawable();
	}

	public void setCornerRadiusDimen(int corner, @DimenRes int resId) {
		cornerRadii[corner] = getResources().getDimension(resId);
		updateDrawable();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		sourceDrawable = drawable;
		super.setImageDrawable(round(drawable));
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		// The bitmap is wrapped first; a null bitmap gives a null source and no image.
		sourceDrawable = RoundedDrawable.fromBitmap(bitmap);
		super.setImageDrawable(round(sourceDrawable));
	}

	private void updateDrawable() {
		// Without a source image, a shape change is only stored.
		if (sourceDrawable != null) {
			super.setImageDrawable(round(sourceDrawable));
		}
	}

	private Drawable round(Drawable drawable) {
		if (cornerRadii == null) {
			// Called from the parent constructor before fields are set; the constructor rounds it later.
			return drawable;
		}
		Drawable rounded = RoundedDrawable.fromDrawable(drawable);
		// When the drawable cannot be turned into a bitmap, the original is shown without
		// rounding.
		if (rounded instanceof RoundedDrawable) {
			RoundedDrawable roundedDrawable = (RoundedDrawable) rounded;
			// For a source that is already a RoundedDrawable, as set by setImageBitmap, these
			// calls change that same object.
			roundedDrawable.setOval(oval);
			for (int i = 0; i < cornerRadii.length; i++) {
				roundedDrawable.setCornerRadius(i, cornerRadii[i]);
			}
		}
		return rounded;
	}
}
