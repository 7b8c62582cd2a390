package air.app.scb.breeze.android.main.my.prod.listener;

/** Told when the device was configured for pre-login (fingerprint login) on the server. */
public interface PreLoginConfigureListener {
	void onSuccess();
}
