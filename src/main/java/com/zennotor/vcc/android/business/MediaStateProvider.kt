/*
 * Keeps the last camera, microphone and Wi-Fi values so that a streamer callback leads to a report
 * only when one of them differs. init registers this object as a listener once and reseeds those
 * values on every call. notifyConfigurationChanged forces a report with all three Changed flags
 * set. Both paths end in sendConfiguration, which reads the state again, stores it as the new last
 * values and sends the summary.
 */
package com.zennotor.vcc.android.business

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo
import com.zennotor.vcc.android.interaction.hold.HoldController
import com.zennotor.vcc.android.rest.ConfigurationSummaryDto
import com.zennotor.vcc.shared.communication.service.IConfigurationService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject

/**
 * Tells the server whether the client's camera and microphone are on and whether the device is on
 * Wi-Fi. Each change of the client's streamers is reported with its Changed flag; a requested
 * report sends every flag. Nothing is reported while the interaction is on hold, since the
 * streamers are paused by the hold itself.
 */
@Singleton
class MediaStateProvider @Inject constructor(
    private val interactionObject: IInteractionObject,
    private val configurationService: IConfigurationService,
    private val mediaServicesController: VccMediaServicesController,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val connectionInfo: ConnectionInfo,
    private val holdController: HoldController
) : IMediaStateProvider, ClientAudioStreamerStateListener, ClientVideoStreamerStateListener {

    /**
     * Set on the first init, so repeated init calls register this object with the controller only
     * once.
     */
    private var initialized = false

    /**
     * Null until init runs, so a non-null reading compares unequal and the first callback before
     * init reports every flag as changed.
     */
    private var lastCameraActive: Boolean? = null
    private var lastMicrophoneActive: Boolean? = null
    private var lastWifiActive: Boolean? = null

    override fun init() {
        Timber.d("MediaStateProvider init, initialized before: $initialized")
        if (!initialized) {
            initialized = true
            mediaServicesController.addClientAudioStreamerStateListener(this)
            mediaServicesController.addClientVideoStreamerStateListener(this)
        }
        // Reseeded on every init, even a repeated one, without sending anything, so later
        // callbacks compare against the state at this moment.
        lastCameraActive = mediaServicesController.isClientVideoRunning
        lastMicrophoneActive = mediaServicesController.isClientAudioRunning
        lastWifiActive = connectionInfo.isConnectedWifi
    }

    override fun notifyConfigurationChanged() {
        sendConfiguration(changedCamera = true, changedMicrophone = true, changedWifi = true)
    }

    override fun onAudioStreamerRunning() = onStreamersChanged()

    override fun onAudioStreamerPaused() = onStreamersChanged()

    override fun onAudioStreamerStopped() = onStreamersChanged()

    override fun onVideoStreamerRunning() = onStreamersChanged()

    override fun onVideoStreamerPaused() = onStreamersChanged()

    override fun onVideoStreamerStopped() = onStreamersChanged()

    private fun onStreamersChanged() {
        // On hold nothing is read or stored, so the last values keep the pre-hold state; after the
        // hold, a callback reports only what differs from that.
        if (holdController.isOnHold) return
        val cameraActive = mediaServicesController.isClientVideoRunning
        val microphoneActive = mediaServicesController.isClientAudioRunning
        val wifiActive = connectionInfo.isConnectedWifi
        val changedCamera = cameraActive != lastCameraActive
        val changedMicrophone = microphoneActive != lastMicrophoneActive
        val changedWifi = wifiActive != lastWifiActive
        // E.g. last values camera true, microphone true, Wi-Fi false, and the camera stops: only
        // changedCamera is true, so the summary carries camera false with just its Changed flag
        // set.
        if (changedCamera || changedMicrophone || changedWifi) {
            sendConfiguration(changedCamera, changedMicrophone, changedWifi)
        }
    }

    private fun sendConfiguration(changedCamera: Boolean, changedMicrophone: Boolean, changedWifi: Boolean) {
        // Returns before the last values are touched, so a change seen now is still reported as
        // changed by a later callback once the interaction is initialized.
        if (!interactionObject.isInitialized()) {
            Timber.d("Interaction not initialized, configuration not sent")
            return
        }
        // Read again here because notifyConfigurationChanged brings no values of its own; the
        // summary holds the state at send time.
        val cameraActive = mediaServicesController.isClientVideoRunning
        val microphoneActive = mediaServicesController.isClientAudioRunning
        val wifiActive = connectionInfo.isConnectedWifi
        // Stored before the send completes and kept whatever its outcome, so only a later
        // difference from these values triggers the next report.
        lastCameraActive = cameraActive
        lastMicrophoneActive = microphoneActive
        lastWifiActive = wifiActive

        val summary = ConfigurationSummaryDto().apply {
            setIsCameraActive(cameraActive)
            setIsMicrophoneActive(microphoneActive)
            setIsMobileWiFiActive(wifiActive)
            setChangedCameraState(changedCamera)
            setChangedMicrophoneState(changedMicrophone)
            setChangedMobileWiFiState(changedWifi)
        }

        // Wraps the callback-style service call so that success completes and failure errors;
        // subscribeOn(io) runs the call off the caller's thread, and either outcome is only
        // logged.
        Completable.create { emitter ->
            configurationService.notifyConfigurationChanged(
                summary,
                Action0 { emitter.onComplete() },
                Action1 { emitter.onError(it) }
            )
        }
            .subscribeOn(Schedulers.io())
            .subscribeWithDefaults(
                { Timber.e(it, "Configuration summary not sent: $summary") },
                { Timber.d("Configuration summary sent: $summary") }
            )
    }
}
