package com.zennotor.vcc.android.components.audio;

import android.content.Context;

import com.zennotor.vcc.android.components.audio.callbacks.AudioPlayingListener;
import com.zennotor.vcc.android.components.audio.callbacks.AudioRecordingListener;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink;

/**
 * Audio of the interaction: the client's microphone recording, the consultants' playing audio and
 * where it plays (speaker, speakerphone, headphones).
 * Java interface so Kotlin callers may read isClientAudioRunning/isSpeakerphoneOn/isHeadsetOn both
 * as properties and as calls.
 */
public interface AudioComponent {

    void attachAudioPlayingListener(AudioPlayingListener listener);

    void detachAudioPlayingListener(AudioPlayingListener listener);

    void attachAudioRecordingListener(AudioRecordingListener listener);

    void detachAudioRecordingListener(AudioRecordingListener listener);

    void attachAudioSinkChangeListener(AudioSink.ChangeListener listener);

    void detachAudioSinkChangeListener(AudioSink.ChangeListener listener);

    boolean isClientAudioRunning();

    boolean isHeadsetOn();

    boolean isSpeakerphoneOn();

    void startClientRecording();

    /**
     * @param shouldStopAudioPlayers also stop the consultants' audio
     */
    void pauseClientRecording(boolean shouldStopAudioPlayers);

    void toggleClientRecording();

    void turnOnSpeakerphone();

    void turnOffSpeakerphone();

    void toggleSpeakerphone();

    void startListeningToSinkChanges(Context context);

    void stopListeningToSinkChanges(Context context);

    /**
     * Gives the audio focus back and drops the speakerphone when the interaction ends.
     */
    void release();
}
