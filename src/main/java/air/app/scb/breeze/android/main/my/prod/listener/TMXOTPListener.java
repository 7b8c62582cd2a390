package air.app.scb.breeze.android.main.my.prod.listener;

/** Told when the one-time password step that a risky login asks for was passed. */
public interface TMXOTPListener {
	void goNext();
}
