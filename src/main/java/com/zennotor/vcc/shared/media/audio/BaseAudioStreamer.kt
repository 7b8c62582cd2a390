/*
 * Holds shared state for an audio sender: its stream state, the subscribers told of state changes,
 * the callback told of service state, and a device check. Subclasses drive changeState and
 * notifyAudioState from their start, pause and stop paths. Subscribers added through
 * registerToDeviceStateChange are called in registration order on every changeState.
 */
package com.zennotor.vcc.shared.media.audio

import android.content.Context

import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.rest.StreamState
import n.n_2

open class BaseAudioStreamer(open val context: Context, override var permissionsComponent: PermissionsComponent) :
    IAudioStreamer {
    /**
     * Subscribers are never removed, and one added twice is called twice per change.
     */
    private val deviceStateChangedSubscribers: MutableList<Action0> = ArrayList()
    override var audioStateCallback: ((ServicesState, Boolean, SenderMode) -> Unit)? =
        null
    override var state: StreamState = StreamState.Stopped
    override var isRestartOfStreamNeeded: Boolean = false
    override var isAudioFocusLost: Boolean = false

    /**
     * State is assigned before subscribers run so they read the new value, and they run even when
     * the state does not change, as in Paused to Paused.
     */
    fun changeState(streamState: StreamState) {
        Timber.d(n_2.a(13837) + state + n_2.a(13838) + streamState);
        state = streamState;

        for (action in deviceStateChangedSubscribers) {
            action.call()
        }
    }

    /**
     * Returns null when no callback is set, otherwise the callback's Unit.
     */
    fun notifyAudioState(serviceState: ServicesState, manually: Boolean, senderMode: SenderMode): Unit? {
        return audioStateCallback?.invoke(serviceState, manually, senderMode);
    }

    override var senderMode: SenderMode = SenderMode.DEFAULT

    override fun initAudioChannel() {
        // Nothing to do here
    }

    override fun isDeviceAvailable(): Boolean {
        // Both must hold, and the permission check is skipped when the feature is absent.
        return context.packageManager.hasSystemFeature(n_2.a(13839)) &&
                permissionsComponent.hasPermission(n_2.a(13840))
    }

    override fun registerToDeviceStateChange(onDeviceStateChanged: Action0) {
        deviceStateChangedSubscribers.add(onDeviceStateChanged)
    }
}
