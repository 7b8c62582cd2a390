/*
 * Keeps a single-line text at the largest size that fits the view's inner width. The size set when
 * the view is built is the ceiling. Whenever the width or the text changes, fit measures the text
 * with a copy of the view's paint and steps the size down until the text fits or reaches 9sp.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/** A one-line text view whose text size shrinks (down to a minimum) until the text fits its width. */
public class AutoFitTextView extends TextView {

	public static final float MIN_TEXT_SIZE_SP = 9f;

	private float maxTextSize;

	public AutoFitTextView(Context context) {
		this(context, null);
	}

	public AutoFitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSingleLine(true);
		// This runs only after super() returns, so the field is still 0 while the TextView
		// constructor sets the first text, and fit returns early at that point.
		maxTextSize = getTextSize();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fit(w);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		fit(getWidth());
	}

	void fit(int width) {
		int available = width - getPaddingLeft() - getPaddingRight();
		if (available <= 0 || maxTextSize <= 0) {
			return;
		}
		float min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, getResources().getDisplayMetrics());
		Paint paint = new Paint(getPaint());
		float size = maxTextSize;
		String text = getText().toString();
		paint.setTextSize(size);
		while (size > min && paint.measureText(text) > available) {
			size -= 1f;
			paint.setTextSize(size);
		}
		super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}
}
