package air.app.scb.breeze.android.main.my.prod.softtoken.exceptions;

/**
 * A failure of the soft token: the app's error code (what step failed), the message and, when the
 * token SDK reported it, the SDK's own error code (0 otherwise).
 */
public class SoftTokenException extends Exception {

	private final String errorCode;
	private final int vascoErrorCode;

	public SoftTokenException(String errorCode, String message) {
		this(errorCode, message, 0);
	}

	public SoftTokenException(String errorCode, String message, int vascoErrorCode) {
		super(message);
		this.errorCode = errorCode;
		this.vascoErrorCode = vascoErrorCode;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public int getVascoErrorCode() {
		return vascoErrorCode;
	}
}
