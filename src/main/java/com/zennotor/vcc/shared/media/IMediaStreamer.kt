package com.zennotor.vcc.shared.media

import com.zennotor.util.Action0
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.rest.StreamState

/**
 * Common interface of media streaming clients.
 */
interface IMediaStreamer {
    /**
     * Stream's current state
     */
    var state: StreamState
    /**
     * Current sender mode
     */
    var senderMode: SenderMode
    /**
     * Permissions component used by this streamer
     */
    var permissionsComponent: PermissionsComponent
    /**
     * Whether audio focus has been lost
     */
    var isAudioFocusLost: Boolean
    /**
     * Whether the media device is available.
     */
    fun isDeviceAvailable(): Boolean

    /**
     * Whether the stream needs to be restarted.
     */
    var isRestartOfStreamNeeded: Boolean

    /**
     * The default body only records the sender mode. An override must set senderMode itself, or
     * the previous mode stays.
     */
    fun start(
        senderMode: SenderMode,
    ) {
        this.senderMode = senderMode
    }

    /**
     * pause, close and stop default to no-ops, so implementers override only what they support.
     */
    fun pause(pausedManually: Boolean) {}
    fun close() {}

    /**
     * Every implementation must provide this method.
     */
    fun registerToDeviceStateChange(onDeviceStateChanged: Action0)

    fun stop() {}

    /**
     * Starts with the default sender mode.
     */
    fun start() {
        start(SenderMode.DEFAULT)
    }
}
