package air.app.scb.breeze.android.main.my.prod.listener;

/** Told when the look-up of the current internet-banking URL has ended (found or not). */
public interface OnReciveWsibUrlListener {
	void onFinished();
}
