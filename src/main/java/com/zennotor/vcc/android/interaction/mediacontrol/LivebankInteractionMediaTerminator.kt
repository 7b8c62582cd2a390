/*
 * Tears down interaction media in one pass. It stops channel monitoring and callbacks, disposes
 * media services, stops all streaming, closes channels, releases audio and screen debug, and
 * finally closes WebRTC. The Single returned by the WebRTC close becomes the result.
 */
package com.zennotor.vcc.android.interaction.mediacontrol

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.media.IMediaStreamingAggregator

@Singleton
class LivebankInteractionMediaTerminator @Inject constructor(
	private val interactionCallbackEventsProvider: ICallbackEventsProvider,
	private val mediaServicesController: VccMediaServicesController,
	private val mediaStreamingAggregator: IMediaStreamingAggregator,
	private val mediaChannelsAggregator: MediaChannelsAggregator,
	private val interactionChannelsMonitoring: IInteractionChannelsMonitoring,
	private val webRtcController: WebRtcController,
	private val audioComponent: AudioComponent,
	private val screenDebugManager: ScreenDebugManager,
) : InteractionMediaTerminator {
	/**
	 * Every call before the return runs immediately when this method is called, not on
	 * subscription. If one of them throws, the later steps are skipped.
	 */
	override fun closeInteractionMedia(): Single<Boolean> {
		this.interactionChannelsMonitoring.stopMonitoring()
		this.interactionCallbackEventsProvider.close()
		this.mediaServicesController.dispose()
		// An empty callback is passed, so nothing here waits for or reacts to streaming having
		// stopped.
		this.mediaStreamingAggregator.stopAll { }
		this.mediaChannelsAggregator.close()
		this.audioComponent.release()
		this.screenDebugManager.dispose()
		return this.webRtcController.close()
	}
}
