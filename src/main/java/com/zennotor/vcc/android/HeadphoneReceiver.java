/*
 * A broadcast receiver that switches the speakerphone as a wired output is plugged and unplugged,
 * reading the state from an int extra, and publishes an AudioOutputChangedEvent after each change.
 * A nonzero state records whether the speakerphone was on and turns it off; state 0 restores the
 * recorded setting. The flag lives in this instance, so restoring depends on one receiver instance
 * seeing both broadcasts.
 */
package com.zennotor.vcc.android;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ailleron.javax.inject.Inject;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

import n.n_2;

/**
 * Class that handles actions connected with state of headphone output
 */
public class HeadphoneReceiver extends InjectingBroadcastReceiver {

    public final static IntentFilter INTENT_FILTER = new IntentFilter(n_2.a(11354));

    public AudioComponent audioComponent;

    public boolean wasSpeakerphoneOnBeforeHeadphonePlugged = false;

    public IInteractionEventAggregator interactionEventAggregator;

    @Inject
    public HeadphoneReceiver(AudioComponent audioComponent, IInteractionEventAggregator interactionEventAggregator) {
        this.audioComponent = audioComponent;
        this.interactionEventAggregator = interactionEventAggregator;
    }

    private void notifyAudioOutputChanged() {
        interactionEventAggregator.publish(new AudioOutputChangedEvent());
    }

    @Override
    public void inject() {
        InjectionCoreContext.getCoreComponent().inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Injection runs on each broadcast before audioComponent and the aggregator are used.
        inject();

        // A missing extra defaults to 0, so it is handled like the unplugged case.
        int state = intent.getIntExtra(n_2.a(11355), 0);

        Timber.d(n_2.a(11356), isInitialStickyBroadcast(), state);
        // On state 0 the speakerphone is restored from
        // wasSpeakerphoneOnBeforeHeadphonePlugged. An initial sticky
        // broadcast with state 0 is logged and then ignored.
        if (state == 0 && isInitialStickyBroadcast()) {
            return;
        }
        if (state == 0) {
            Timber.d(n_2.a(11357), wasSpeakerphoneOnBeforeHeadphonePlugged);
            if (wasSpeakerphoneOnBeforeHeadphonePlugged) {
                audioComponent.turnOnSpeakerphone();
            } else {
                audioComponent.turnOffSpeakerphone();
            }
            notifyAudioOutputChanged();
        } else {
            // Record before turning off: with the speakerphone on at plug-in, this stores true and
            // a later state-0 broadcast turns it back on. Two nonzero broadcasts in a row would
            // overwrite that with false.
            wasSpeakerphoneOnBeforeHeadphonePlugged = audioComponent.isSpeakerphoneOn();
            audioComponent.turnOffSpeakerphone();
            notifyAudioOutputChanged();
        }
    }
}
