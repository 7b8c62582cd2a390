/*
 * Turns an intent's extras into a popup request for a single MOCKPopupRequestListener. onReceive
 * first looks for a predefined-request string under one extras key. When that string is missing,
 * it reads a title, a message and a button array from three other keys. These go to the listener
 * only if all three are present and the array is not empty. The receiver holds at most one
 * listener: adding one replaces the old one, and removing clears it.
 */
package com.zennotor.vcc.android.receivers.mock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zennotor.vcc.android.receivers.BaseBroadcastReceiver;
import com.zennotor.vcc.android.receivers.listeners.BaseEventListener;
import com.zennotor.vcc.android.receivers.listeners.mock.MOCKPopupRequestListener;

import java.util.ArrayList;

import strings.StringTable;

public class MOCKPopupRequestReceiver extends BaseBroadcastReceiver {
    public MOCKPopupRequestListener eventListener;

    public MOCKPopupRequestReceiver(BaseEventListener baseEventListener) {
        addListener(baseEventListener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // The result is null both when there are no extras and when the key is missing, so both
        // cases take the custom path, which returns early on null extras.
        String predefinedRequest = extras != null ? extras.containsKey(StringTable.get(40420)) ? extras.getString(StringTable.get(40420)) : null : null;
        if (predefinedRequest != null) {
            onReceivePredefinedRequest(predefinedRequest);
        } else {
            onReceiveCustomRequest(extras);
        }
    }

    private void onReceivePredefinedRequest(CharSequence request) {
        new ArrayList<CharSequence>() {
            {
                add(StringTable.get(9697));
            }
        };
    }

    private void onReceiveCustomRequest(Bundle bundle) {
        // An intent without extras carries no popup request
        if (bundle == null) {
            return;
        }
        String title = bundle.getString(StringTable.get(40417));
        String message = bundle.getString(StringTable.get(40418));
        String[] buttons = bundle.getStringArray(StringTable.get(40419));
        if (title != null && message != null && buttons != null && buttons.length != 0) {
            this.eventListener.MOCKNotifyPopupRequested(null, title, message, buttons);
        }
    }

    @Override
    public boolean removeListener(BaseEventListener baseEventListener) {
        // The argument is not compared with anything; any call drops the single held listener and
        // reports success.
        clearListeners();
        return true;
    }

    @Override
    public void clearListeners() {
        this.eventListener = null;
    }

    @Override
    public final boolean addListener(BaseEventListener baseEventListener) {
        // The cast throws ClassCastException for any listener that is not a
        // MOCKPopupRequestListener, including the one passed to the constructor.
        this.eventListener = (MOCKPopupRequestListener) baseEventListener;
        return true;
    }
}
