/*
 * Brings up interaction media as one Single chain. In order, it syncs time, sets up crypto keys,
 * creates media players, avatars, callbacks and channels, waits for the first
 * interaction-initialized event, and then starts the media controllers. initializeInteractionMedia
 * is the only public entry, and each private helper is called from its chain in that fixed order.
 * The chain emits true, or errors if a step throws or fails.
 */
package com.zennotor.vcc.android.interaction.mediacontrol

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.business.IMediaStateProvider
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider
import com.zennotor.vcc.shared.communication.cryptoKey.CryptoKeyProvider
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.communication.timeSynchronization.TimeSynchronizer
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator
import n.n_2

@Singleton
class LivebankInteractionMediaInitializer @Inject constructor(
	private val timeSynchronizer: TimeSynchronizer,
	private val cryptoKeyProvider: CryptoKeyProvider,
	private val interactionCallbackEventsProvider: ICallbackEventsProvider,
	private val mediaChannelsAggregator: MediaChannelsAggregator,
	private val interactionInitializedEventStream: Observable<InteractionInitializedEvent>,
	private val mediaServicesController: VccMediaServicesController,
	private val avatarProvider: AvatarProvider,
	private val mediaStateProvider: IMediaStateProvider,
	private val vccStatisticsAggregator: IVccStatisticsAggregator
) : InteractionMediaInitializer {
	/**
	 * Runs synchronously inside a flatMap and keeps this order: streamers and players are created
	 * before the audio/video channels. It returns Single.just(true) only so it can be chained. An
	 * exception thrown by any call here errors the whole chain.
	 */
	private fun initializeMedia() : Single<Boolean> {
		Timber.d(n_2.a(20844))
		mediaServicesController.createStreamersAndPlayers()
		Timber.i(n_2.a(20845))
		avatarProvider.initialize()
		Timber.i(n_2.a(20846))
		interactionCallbackEventsProvider.initializeCallback()
		mediaChannelsAggregator.initialize()
		mediaServicesController.initAudioVideoChannels()

		return Single.just(true)
	}

	/**
	 * Starts the media state provider before the media services controller. It is called only
	 * after the interaction-initialized event has arrived.
	 */
	private fun startMediaControllers() {
		Timber.i(n_2.a(20848))
		mediaStateProvider.init()
		mediaServicesController.init()
	}

	/**
	 * Emits true on the first event. It errors with NoSuchElementException if the stream completes
	 * empty, and it never finishes if the stream never emits.
	 */
	private fun waitForInteractionInitialized(): Single<Boolean> {
		return interactionInitializedEventStream.firstOrError()
			.map { true }
	}

	override fun initializeInteractionMedia(): Single<Boolean> {
		Timber.d(n_2.a(20850))
		// Statistics are initialized as soon as this method is called, even if the returned Single
		// is never subscribed. The rest of the chain runs only on subscription.
		vccStatisticsAggregator.init()
		return timeSynchronizer.computeRoundtripDelayAndSendSynchronizationInfo()
			.flatMap {
				cryptoKeyProvider.setupCryptoKeys()
			}.subscribeOn(Schedulers.io()).flatMap {
				initializeMedia()
			}.flatMap {
				waitForInteractionInitialized() }.map {
				// Controllers start as a side effect, and the true from the wait passes through
				// unchanged.
				startMediaControllers()
				it
			}
	}
}
