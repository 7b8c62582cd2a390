package com.welnozo.breeze.mobile2;

import com.welnozo.breeze.mobile2.model.ServerRegistrationVO;

/** Outcome of the server registration of a soft token (salt and public key of the server). */
public abstract class ServerRegistrationCallBack {

	public abstract void onSuccess(ServerRegistrationVO vo);

	public abstract void onFailed(int responseCode, Exception error);
}
