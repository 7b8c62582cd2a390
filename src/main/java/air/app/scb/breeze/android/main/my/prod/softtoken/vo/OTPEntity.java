package air.app.scb.breeze.android.main.my.prod.softtoken.vo;

import java.io.Serializable;

/** A one-time password of the soft token, with the token's serial number and the time step used. */
public class OTPEntity implements Serializable {

	public String otp;
	public String serialNumber;
	public long timeStep;

	public OTPEntity() {
	}

	public OTPEntity(String otp, String serialNumber, long timeStep) {
		this.otp = otp;
		this.serialNumber = serialNumber;
		this.timeStep = timeStep;
	}

	public String getOtp() {
		return otp;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public long getTimeStep() {
		return timeStep;
	}

	public boolean isEmpty() {
		return otp == null;
	}
}
