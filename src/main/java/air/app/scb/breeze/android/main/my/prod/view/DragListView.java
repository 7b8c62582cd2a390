package air.app.scb.breeze.android.main.my.prod.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * A list whose rows can be dragged onto other rows (to move money between accounts): a long press
 * on a draggable row starts the drag, lifting the finger over another row reports the pair.
 */
public class DragListView extends ListView {

	public interface OnDragAndDrop {
		boolean isDragable(int position);

		void onDraggedFromTo(int fromPosition, int toPosition);

		void onStartDrag();

		void onEndDrag();
	}

	private OnDragAndDrop onDragAndDrop;
	private int dragPosition = INVALID_POSITION;

	public DragListView(Context context) {
		this(context, null);
	}

	public DragListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, android.view.View view, int position, long id) {
				return startDrag(position);
			}
		});
	}

	public void setOnDragAndDrop(OnDragAndDrop listener) {
		onDragAndDrop = listener;
	}

	public OnDragAndDrop getOnDragAndDrop() {
		return onDragAndDrop;
	}

	public boolean isDragging() {
		return dragPosition != INVALID_POSITION;
	}

	/** Starts dragging the row when the listener allows it. */
	public boolean startDrag(int position) {
		if (onDragAndDrop == null || !onDragAndDrop.isDragable(position)) {
			return false;
		}
		dragPosition = position;
		onDragAndDrop.onStartDrag();
		return true;
	}

	/** Drops the dragged row on a position (INVALID_POSITION cancels). */
	public void dropAt(int position) {
		if (!isDragging()) {
			return;
		}
		int from = dragPosition;
		dragPosition = INVALID_POSITION;
		onDragAndDrop.onEndDrag();
		if (position != INVALID_POSITION && position != from) {
			onDragAndDrop.onDraggedFromTo(from, position);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (isDragging()) {
			int action = ev.getActionMasked();
			if (action == MotionEvent.ACTION_UP) {
				dropAt(pointToPosition((int) ev.getX(), (int) ev.getY()));
				return true;
			}
			if (action == MotionEvent.ACTION_CANCEL) {
				dropAt(INVALID_POSITION);
				return true;
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
