/*
 * A broadcast receiver that forwards any non-empty intent action to ChatHeadService as its
 * command. It starts the service with the action stored under ChatHeadService.COMMAND_MESSAGE and
 * ignores null intents and null or empty actions.
 */
package com.zennotor.vcc.android;

import android.content.Context;
import android.content.Intent;

import com.ailleron.timber.log.Timber;

import n.n_2;

public class EventReceiver extends InjectingBroadcastReceiver {

    public Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.d(n_2.a(23823), intent);
        // The context is stored before the null-intent check, so it is kept even for ignored
        // broadcasts.
        this.context = context;
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        Timber.d(n_2.a(23824), action);
        if (action != null && !action.isEmpty()){
            Intent startServiceIntent = new Intent(context, ChatHeadService.class);
            startServiceIntent.putExtra( ChatHeadService.COMMAND_MESSAGE, action);
            context.startService(startServiceIntent);
        }
    }
}
