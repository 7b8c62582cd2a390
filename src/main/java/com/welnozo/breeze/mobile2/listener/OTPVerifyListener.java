package com.welnozo.breeze.mobile2.listener;

/** Verifies an OTP that the user entered (the host activity, for the soft-token registration). */
public interface OTPVerifyListener {
	void onVerify(String otp, OTPVerifyCallback callback);
}
