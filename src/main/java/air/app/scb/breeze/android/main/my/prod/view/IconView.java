/*
 * Draws three horizontal bars whenever no drawable is set; a set drawable is shown instead. The
 * bars are white until setIconColor changes their colour.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The menu ("hamburger") icon of the title bar, drawn as three bars in its colour. */
public class IconView extends ImageView {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public IconView(Context context) {
		this(context, null);
	}

	public IconView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(0xFFFFFFFF);
		setClickable(true);
	}

	public void setIconColor(int color) {
		paint.setColor(color);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (getDrawable() != null) {
			return;
		}
		float w = getWidth(), h = getHeight();
		// Bars are h/12 thick and centred 2.5 thicknesses apart across the middle half of the
		// width: with h=w=48 the bars are 4px thick, centred at 14, 24 and 34, and span x from 12
		// to 36.
		float bar = h / 12f;
		float left = w * 0.25f, right = w * 0.75f;
		for (int i = -1; i <= 1; i++) {
			float y = h / 2f + i * bar * 2.5f;
			canvas.drawRect(left, y - bar / 2f, right, y + bar / 2f, paint);
		}
	}
}
