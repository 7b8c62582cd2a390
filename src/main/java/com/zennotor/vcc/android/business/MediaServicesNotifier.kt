/*
 * Forwards media state changes to registered listeners on the injected handler's thread, and for
 * consultant media also reports client player readiness to the media service proxy. Consultant
 * changes enter through notifyConsultantMediaChangedListeners, which picks audio or video by type.
 * A private method then maps the state to a started or stopped path. That path posts to the
 * handler, calls every listener of that kind and then sends a readiness flag (true when started,
 * false when stopped) as a Completable subscribed on the io scheduler. Client streamer
 * notifications only post and fan out to their listeners; they send no readiness.
 */
package com.zennotor.vcc.android.business

import android.os.Handler
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.di.AndroidMainHandler
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.rest.ClientPlayerReadinessDto
import com.zennotor.vcc.android.rest.MediaType
import com.zennotor.vcc.shared.communication.service.IMediaService
import StringResources.StringTable
import java.util.LinkedList

/**
 * Broadcaster of consultant media state and client streamer state.
 */
@Singleton
class MediaServicesNotifier @Inject constructor(
        private val mediaServiceProxy: IMediaService,
        @AndroidMainHandler private val handler: Handler) {

    /**
     * Each list is read inside handler-posted blocks in insertion order; LinkedList keeps
     * duplicates, so a listener added twice is called twice per event.
     */
    private val consultantVideoStateListeners: LinkedList<ConsultantVideoStateListener> = LinkedList()
    private val consultantAudioStateListeners: LinkedList<ConsultantAudioStateListener> = LinkedList()
    private val clientAudioStreamerStateListeners: LinkedList<ClientAudioStreamerStateListener> = LinkedList()
    private val clientVideoStreamerStateListeners: LinkedList<ClientVideoStreamerStateListener> = LinkedList()

    /**
     * Notifies the media service whether the client player is ready.
     */
    private fun notifyClientPlayerReadiness(clientPlayerReadinessDto: ClientPlayerReadinessDto): Completable = Completable.create { emitter ->
        mediaServiceProxy.notifyClientPlayerReadiness(clientPlayerReadinessDto, {
            // Success callback of the proxy: completes the Completable so the subscription ends
            // without error.
            Timber.d(StringTable[46357])
            emitter.onComplete()
        }, { ex ->
            Timber.e(StringTable[46313] + ex)
            // Failure callback: the exception becomes the Completable's error signal, after being
            // logged.
            emitter.onError(ex)
        })
    }

    /**
     * Adds instance of #ConsultantAudioStateListener.
     */
    fun addAudioStateListener(listener: ConsultantAudioStateListener) {
        // Only adds; the class offers no method to remove a listener from any of the four lists.
        consultantAudioStateListeners.add(listener)
    }

    /**
     * Adds instance of #ClientAudioStreamerStateListener.
     */
    fun addClientAudioStreamerStateListener(listener: ClientAudioStreamerStateListener) {
        clientAudioStreamerStateListeners.add(listener)
    }

    /**
     * Adds instance of #ClientVideoStreamerStateListener.
     */
    fun addClientVideoStreamerStateListener(listener: ClientVideoStreamerStateListener) {
        clientVideoStreamerStateListeners.add(listener)
    }

    /**
     * Adds instance of #ConsultantVideoStateListener.
     */
    fun addVideoStateListener(listener: ConsultantVideoStateListener) {
        consultantVideoStateListeners.add(listener)
    }

    /**
     * Notifies client audio streamer listeners of a state change.
     */
    fun notifyClientAudioStreamerListeners(state: ServicesState) {
        // Posting defers delivery to the handler's thread, so listeners run there and not on the
        // caller's thread; the state value is captured when this method is called.
        handler.post {
            Timber.d(StringBuilder(StringTable[48000]).append(state).toString())
            for (clientAudioStreamerListener in clientAudioStreamerStateListeners) {
                // Exhaustive over all three states, one distinct callback each, so unlike the
                // consultant path PAUSED is reported as its own event here.
                when (state) {
                    ServicesState.PAUSED -> clientAudioStreamerListener.onAudioStreamerPaused()
                    ServicesState.RUNNING -> clientAudioStreamerListener.onAudioStreamerRunning()
                    ServicesState.STOPPED -> clientAudioStreamerListener.onAudioStreamerStopped()
                }
            }
        }
    }

    /**
     * Notifies client video streamer listeners of a state change.
     */
    fun notifyClientVideoStreamerListeners(state: ServicesState) {
        handler.post {
            Timber.d(StringBuilder(StringTable[26224]).append(state).toString())
            for (clientVideoStreamerListener in clientVideoStreamerStateListeners) {
                when (state) {
                    ServicesState.PAUSED -> clientVideoStreamerListener.onVideoStreamerPaused()
                    ServicesState.RUNNING -> clientVideoStreamerListener.onVideoStreamerRunning()
                    ServicesState.STOPPED -> clientVideoStreamerListener.onVideoStreamerStopped()
                }
            }
        }
    }

    /**
     * Notifies changes of consultant audio or video.
     */
    fun notifyConsultantMediaChangedListeners(type: ServicesType, state: ServicesState, directionId: String) {
        // directionId is logged here and passed down as operatorId to the audio or video branch.
        Timber.d(StringTable[41213] + directionId + StringTable[41214] + type + StringTable[41215] + state)
        // Both enum values are covered, so every call reaches exactly one of the two consultant
        // branches.
        when (type) {
            ServicesType.AUDIO -> notifyConsultantAudioChangedListeners(state, directionId)
            ServicesType.VIDEO -> notifyConsultantVideoChangedListeners(state, directionId)
        }
    }

    /**
     * Notifies changes in state of consultant audio.
     */
    private fun notifyConsultantAudioChangedListeners(servicesState: ServicesState, operatorId: String) {
        // PAUSED and STOPPED both go to the stopped path, so listeners cannot tell them apart;
        // e.g. (AUDIO, PAUSED) yields onAudioStopped for each listener plus readiness Audio=false.
        when (servicesState) {
            ServicesState.PAUSED -> notifyConsultantAudioStoppedListeners(operatorId)
            ServicesState.RUNNING -> notifyConsultantAudioStartedListeners(operatorId)
            ServicesState.STOPPED -> notifyConsultantAudioStoppedListeners(operatorId)
        }
    }

    /**
     * Notifies that consultant audio started.
     */
    private fun notifyConsultantAudioStartedListeners(operatorId: String) {
        handler.post {
            Timber.d(StringTable[39487])

            for (audioStateListener in consultantAudioStateListeners) {
                audioStateListener.onAudioStarted(operatorId)
            }

            // Runs after the loop inside the same posted block, so readiness is sent only once
            // every listener has returned; a listener that throws ends the block before this call.
            sendClientPlayerReadinessInfo(MediaType.Audio, true)
        }
    }

    /**
     * Notifies that consultant audio stopped.
     */
    private fun notifyConsultantAudioStoppedListeners(operatorId: String) {
        handler.post {
            Timber.d(StringTable[39555])

            for (audioStateListener in consultantAudioStateListeners) {
                audioStateListener.onAudioStopped(operatorId)
            }

            // Stopped or paused consultant audio is reported to the service as the audio player
            // not being ready.
            sendClientPlayerReadinessInfo(MediaType.Audio, false)
        }
    }

    /**
     * Notifies changes in state of consultant video.
     */
    private fun notifyConsultantVideoChangedListeners(servicesState: ServicesState, operatorId: String) {
        // Same mapping as audio: RUNNING starts, PAUSED and STOPPED both stop.
        when (servicesState) {
            ServicesState.PAUSED -> notifyConsultantVideoStoppedListeners(operatorId)
            ServicesState.RUNNING -> notifyConsultantVideoStartedListeners(operatorId)
            ServicesState.STOPPED -> notifyConsultantVideoStoppedListeners(operatorId)
        }
    }

    /**
     * Notifies that consultant video started.
     */
    private fun notifyConsultantVideoStartedListeners(operatorId: String) {
        handler.post {
            Timber.d(StringTable[36844])
            for (videoStateListener in consultantVideoStateListeners) {
                videoStateListener.onVideoStarted(operatorId)
            }

            // Reported as Video=true only after all video listeners have been told about the
            // start.
            sendClientPlayerReadinessInfo(MediaType.Video, true)
        }

    }

    /**
     * Notifies that consultant video stopped.
     */
    private fun notifyConsultantVideoStoppedListeners(operatorId: String) {
        handler.post {
            Timber.d(StringTable[12298])
            for (videoStateListener in consultantVideoStateListeners) {
                videoStateListener.onVideoStopped(operatorId)
            }

            // Video readiness false is sent for both PAUSED and STOPPED.
            sendClientPlayerReadinessInfo(MediaType.Video, false)
        }

    }

    /**
     * Sends the readiness of the client player for the given media type (Audio or Video) to the media service.
     */
    private fun sendClientPlayerReadinessInfo(mediaType: MediaType, isReady: Boolean) {
        // Catches exceptions thrown while building the DTO or subscribing; failures of the remote
        // call itself arrive later through the Completable's error path, not here.
        try {
            Timber.d(StringTable[41200] + mediaType + StringTable[41201] + isReady)

            // A new DTO is built for every notification; the two setters fill in the stream type
            // and the ready flag.
            val clientPlayerReadinessDto = ClientPlayerReadinessDto()
            clientPlayerReadinessDto.setStreamType(mediaType)
            clientPlayerReadinessDto.setIsReady(isReady)

            // Completable.create is lazy, so nothing reaches the proxy until the subscription on
            // the next line; subscribeOn moves the proxy call onto an io thread, off the handler
            // thread.
            val completable = notifyClientPlayerReadiness(clientPlayerReadinessDto).subscribeOn(Schedulers.io())
            completable.subscribeWithDefaults()
        } catch (ex: Exception) {
            Timber.e(StringTable[41203] + ex + "}")
        }

    }
}
