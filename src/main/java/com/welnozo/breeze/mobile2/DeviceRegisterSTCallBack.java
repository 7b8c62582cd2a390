package com.welnozo.breeze.mobile2;

import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;

/** Outcome of registering the device (push token) for the soft token and inbox. */
public abstract class DeviceRegisterSTCallBack {

	public abstract void onSuccess(DeviceRegistrationSTVO registrationSTVO);

	public abstract void onFailed(int errorCode, Exception e);
}
