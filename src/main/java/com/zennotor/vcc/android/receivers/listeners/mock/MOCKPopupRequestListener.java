package com.zennotor.vcc.android.receivers.listeners.mock;

import android.content.Context;

import com.zennotor.vcc.android.receivers.listeners.BaseEventListener;

/**
 * Told about a test popup requested by broadcast: its title, message and button captions.
 */
public interface MOCKPopupRequestListener extends BaseEventListener {
	void MOCKNotifyPopupRequested(Context context, String title, String message, String[] buttons);
}
