package com.welnozo.breeze.mobile2.listener;

/** Tells the OTP screen whether the OTP it sent was accepted. */
public interface OTPVerifyCallback {
	void success();

	void fail();
}
