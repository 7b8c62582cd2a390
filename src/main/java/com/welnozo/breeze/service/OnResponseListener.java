package com.welnozo.breeze.service;

/**
 * Receives the outcome of one web-service call: the parsed reply on success, or the error the
 * service (or the transport) reported. Both run on the main thread.
 */
public interface OnResponseListener {

	void onResult(Object result);

	void onFailed(WSServiceError error);
}
