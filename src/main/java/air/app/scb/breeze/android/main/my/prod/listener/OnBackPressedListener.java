package air.app.scb.breeze.android.main.my.prod.listener;

/** A screen that wants a say on back: false means it handled back itself. */
public interface OnBackPressedListener {
	boolean onBackPressed();
}
