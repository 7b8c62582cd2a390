/*
 * An image button that follows the finger inside its parent once the touch moves beyond the system
 * touch slop; otherwise a down-up pair is a click. The down event records the finger's screen
 * position and its offset to the button, and each later move uses both to place the button within
 * the parent's bounds.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageButton;

/**
 * The floating click-to-chat button: it can be dragged anywhere inside its parent; a touch that
 * did not move further than the touch slop is a click.
 */
public class DragFloatingActionButton extends ImageButton {

	private float downRawX, downRawY, dX, dY;
	private boolean dragging;
	private final int touchSlop;

	public DragFloatingActionButton(Context context) {
		this(context, null);
	}

	public DragFloatingActionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downRawX = event.getRawX();
				downRawY = event.getRawY();
				// The offset from the finger to the button's edge lets the button keep the point
				// where it was grabbed instead of jumping its corner under the finger.
				dX = getX() - downRawX;
				dY = getY() - downRawY;
				dragging = false;
				return true;
			case MotionEvent.ACTION_MOVE:
				if (!dragging && (Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop)) {
					dragging = true;
				}
				if (dragging) {
					View parent = (View) getParent();
					// Clamped to 0..parentWidth-width: with a parent of 1080, a button of 150, a
					// finger at 1200 and an offset of -40, the result 1160 becomes 930.
					float x = Math.max(0, Math.min(parent.getWidth() - getWidth(), event.getRawX() + dX));
					float y = Math.max(0, Math.min(parent.getHeight() - getHeight(), event.getRawY() + dY));
					setX(x);
					setY(y);
				}
				return true;
			case MotionEvent.ACTION_UP:
				if (!dragging) {
					performClick();
				}
				dragging = false;
				return true;
			default:
				return super.onTouchEvent(event);
		}
	}

	@Override
	public boolean performClick() {
		return super.performClick();
	}

	public boolean isDragging() {
		return dragging;
	}
}
