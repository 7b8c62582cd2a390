/*
 * Keeps the latest chat, audio and video availability, plus an unavailable-channel message and the
 * remaining chat time, as fetched from the configuration service. Subscribing to
 * outOfWorkingHoursStates requests the state. On success it overwrites all five fields, logs the
 * result and completes. On failure it forwards the error and leaves the fields as they were.
 * isChannelAvailable only reads the stored flags, so it reflects the last successful fetch, or
 * true for every channel if none has succeeded yet.
 */
package com.zennotor.vcc.android.components.initializing.outofworkinghours

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.communication.service.IConfigurationService
import StringResources.StringTable

@Singleton
class LivebankOutOfWorkingHoursStateProvider @Inject constructor(
   val configurationService: IConfigurationService
) : OutOfWorkingHoursStateProvider{
    override var channelUnavailableMessage: String? = null
    /**
     * The three flags default to true, so every channel counts as available until a fetch says
     * otherwise.
     */
    override var chatChannelAvailable: Boolean = true
    override var audioChannelAvailable: Boolean = true
    override var videoChannelAvailable: Boolean = true
    override var chatRemainingWorkingTimeInSeconds: Int? = 0

    /**
     * The getter builds a new Completable on each read, and Completable.create runs its body per
     * subscription, so every subscribe issues a fresh request.
     */
    override val outOfWorkingHoursStates: Completable
        get() = Completable.create { emitter ->
            this.configurationService.getOutOfWorkingHoursState(
                {
                    // All fields are written before onComplete, so code chained after completion
                    // sees the new values.
                    this.chatChannelAvailable = it.getIsChatChannelAvailable()
                    this.audioChannelAvailable = it.getIsAudioChannelAvailable()
                    this.videoChannelAvailable = it.getIsVideoChannelAvailable()
                    this.channelUnavailableMessage = it.getChannelUnavailableMessage()
                    this.chatRemainingWorkingTimeInSeconds = it.getChatRemainingWorkingTimeInSeconds()
                    Timber.d(StringTable.a(22042) + it)
                    emitter.onComplete()
                },
                {
                    // The fields are not reset here, so callers keep seeing the previous values
                    // after a failed fetch.
                    emitter.onError(it)
                }
            )
        }

    /**
     * With no else branch, this when expression must cover every InteractionType value, so a new
     * value needs its own branch here.
     */
    override fun isChannelAvailable(interactionType: InteractionType): Boolean = when(interactionType){
        InteractionType.Chat -> chatChannelAvailable
        InteractionType.Audio -> audioChannelAvailable
        InteractionType.Video -> videoChannelAvailable
    }
}
