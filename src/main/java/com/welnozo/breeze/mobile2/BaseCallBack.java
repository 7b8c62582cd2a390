package com.welnozo.breeze.mobile2;

/**
 * Outcome of one REST call of the mobile2 services, delivered on the main thread: the parsed body,
 * or the HTTP status (-1 without a reply) and the error (a ServerException carrying the service's
 * error code, or the transport exception).
 */
public abstract class BaseCallBack {

	public abstract void onSuccess(Object result);

	public abstract void onFailed(int responseCode, Exception error);
}
