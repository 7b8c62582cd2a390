/*
 * An Android service that turns a string command carried in a start intent into a
 * ChatHeadServiceEvent on the injected interaction event aggregator. onStartCommand reads the
 * extra keyed by COMMAND_MESSAGE and compares it with five fixed command strings. On a match it
 * publishes the event with the message and stops itself. Unknown, null or missing messages are
 * only logged, and binding is not supported.
 */
package com.zennotor.vcc.android;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.ailleron.javax.inject.Inject;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.vcc.android.events.coba.ChatHeadServiceEvent;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

import n.n_2;

public class ChatHeadService extends InjectingService {

    @Inject
    public IInteractionEventAggregator interactionEventAggregator;

    /**
     * Non-final static with no initializer here; senders such as EventReceiver and this service
     * must use the same value as the extra key.
     */
    public static String COMMAND_MESSAGE;

    static {
        n_2.a(ChatHeadService.class, 920);
    }

    @Override
    public void inject() {
        InjectionCoreContext.getCoreComponent().inject(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d(n_2.a(29437));
    }

    @Override
    public IBinder onBind(Intent intent) {
        Timber.d(n_2.a(29436));
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d(n_2.a(29438), startId);

        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String message = extras.getString(COMMAND_MESSAGE);
                Timber.d(n_2.a(29439), message);
                if (n_2.a(29440).equals(message)) {
                    onMaximizeRequest(message);
                } else if (n_2.a(29441).equals(message)) {
                    onQuitForceResult(message);
                } else if (n_2.a(29442).equals(message)) {
                    onAuthorizationResult(message);
                } else if (n_2.a(29443).equals(message)) {
                    onPopupMaximizeResult(message);
                } else if (n_2.a(29444).equals(message)) {
                    onCloseResult(message);
                }
            }
        }
        // START_STICKY lets the system recreate the service after it is killed, possibly with a
        // null intent, which the null checks above tolerate.
        return Service.START_STICKY;
    }

    /**
     * All five handlers behave the same, and stopSelf without a start id stops the service after a
     * single matched command.
     */
    private void onMaximizeRequest(String message) {
        interactionEventAggregator.publish(new ChatHeadServiceEvent(message));
        stopSelf();
    }

    private void onQuitForceResult(String message) {
        interactionEventAggregator.publish(new ChatHeadServiceEvent(message));
        stopSelf();
    }

    private void onAuthorizationResult(String message) {
        interactionEventAggregator.publish(new ChatHeadServiceEvent(message));
        stopSelf();
    }

    private void onPopupMaximizeResult(String message) {
        interactionEventAggregator.publish(new ChatHeadServiceEvent(message));
        stopSelf();
    }

    private void onCloseResult(String message) {
        interactionEventAggregator.publish(new ChatHeadServiceEvent(message));
        stopSelf();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Timber.d(n_2.a(29445));
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }
}
