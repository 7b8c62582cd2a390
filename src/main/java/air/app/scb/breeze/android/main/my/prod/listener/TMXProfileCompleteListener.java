package air.app.scb.breeze.android.main.my.prod.listener;

/** Told when the device's fraud profile was taken. */
public interface TMXProfileCompleteListener {
	void profileComplete();
}
