/*
 * Tracks which transmission content types are reconnecting and turns the per-channel callbacks of
 * ChannelsMonitoringBase into interaction-wide ChannelEvent publications. One set, guarded by one
 * SyncObject, decides the edges: the first type to start reconnecting publishes
 * ChannelsReconnectingEvent and reports an unresolved issue to the media service, and removing the
 * last type publishes ChannelsReconnectFinishedEvent and reports the issue resolved. Too many
 * failures or stopping empties the set, so later finish calls publish nothing.
 */
package com.zennotor.vcc.shared.communication

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.util.threading.CriticalSection
import com.zennotor.util.threading.SyncObject
import com.zennotor.vcc.android.rest.CommunicationChannelIssuesDto
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.shared.communication.ChannelEvent.AllInteractionChannelsClosedEvent
import com.zennotor.vcc.shared.communication.ChannelEvent.ChannelMalfunctionEvent
import com.zennotor.vcc.shared.communication.ChannelEvent.ChannelsReconnectFailedEvent
import com.zennotor.vcc.shared.communication.ChannelEvent.ChannelsReconnectFinishedEvent
import com.zennotor.vcc.shared.communication.ChannelEvent.ChannelsReconnectingEvent
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes
import n.n_2

@Singleton
class InteractionChannelsMonitoring @Inject constructor(
        private val interactionEventAggregator: IInteractionEventAggregator,
        private val interactionObject: IInteractionObject,
        private val mediaServiceProxy: IMediaService,
        private val webRtcController: WebRtcController
) : ChannelsMonitoringBase(), IInteractionChannelsMonitoring {
    /**
     * Every method that reads or replaces reconnectingChannels locks this object through a new
     * CriticalSection and unlocks it in finally.
     */
    private val reconnectingChannelsSyncObject = SyncObject(n_2.a(48884))

    /**
     * This is a var because a too-many-failures call swaps in a new set. Locking is on the
     * SyncObject rather than on the set, so the swap does not break mutual exclusion.
     */
    private var reconnectingChannels = HashSet<TransmissionContentTypes>()

    /**
     * Finished only if this type was pending and its removal empties the set. For example, with
     * {A, B} pending, finishing A gives false, then finishing B gives true, and a repeated finish
     * for B finds nothing and gives false.
     */
    override fun handleChannelReconnectFinished(transmissionContentType: TransmissionContentTypes) {
        Timber.d(n_2.a(48889), reconnectingChannels.size, transmissionContentType)

        val section = CriticalSection(reconnectingChannelsSyncObject)
        // Finished only when the last reconnecting channel is removed
        val reconnectFinished = try {
            section.lock()
            if (reconnectingChannels.contains(transmissionContentType)) {
                Timber.d(n_2.a(48890), transmissionContentType, reconnectingChannels.contains(transmissionContentType))
                reconnectingChannels.remove(transmissionContentType)
                reconnectingChannels.size == 0
            } else {
                false
            }
        } catch (e: Exception) {
            // An exception inside the lock yields false, so no event or resolved notice is sent.
            Timber.w(e, n_2.a(48891))
            false
        } finally {
            section.unlock()
        }

        Timber.d(n_2.a(48892), reconnectingChannels.size, reconnectFinished)

        // Publishing and notifying happen after unlock, so subscribers and the media-service call
        // never run while the lock is held.
        if (reconnectFinished) {
            Timber.d(n_2.a(48893))
            publishChannelEvent(ChannelsReconnectFinishedEvent())

            val dto = CommunicationChannelIssuesDto()
            dto.setIsResolved(true)
            // The first lambda only logs. The second receives an error and logs it as a warning,
            // so a failed notice changes no state here.
            mediaServiceProxy.notifyCommunicationChannelIssues(dto, {
                Timber.d(n_2.a(34577))
            }, {
                Timber.w(it, n_2.a(34592))
            })
        }
    }

    /**
     * Base handling runs first. While eventReconnectingFailedRaised is set, the set is left
     * untouched and raiseEvent stays false.
     */
    override fun handleChannelReconnecting(transmissionContentType: TransmissionContentTypes) {
        super.handleChannelReconnecting(transmissionContentType)

        val section = CriticalSection(reconnectingChannelsSyncObject)
        var raiseEvent = false

        if (!eventReconnectingFailedRaised) {
            try {
                section.lock()
                Timber.d(n_2.a(48895), reconnectingChannels.size, transmissionContentType)

                // Raise the event only for the first channel that starts reconnecting
                raiseEvent = (reconnectingChannels.size == 0)

                // raiseEvent was already decided from the size before this add, and a repeated
                // call for a pending type changes nothing.
                if (!reconnectingChannels.contains(transmissionContentType)) {
                    Timber.d(n_2.a(48896), transmissionContentType)
                    reconnectingChannels.add(transmissionContentType)
                }
            } catch (e: Exception) {
                Timber.e(e, n_2.a(48897))
            } finally {
                section.unlock()
            }
        }

        Timber.d(n_2.a(48898), raiseEvent, transmissionContentType, reconnectingChannels.contains(transmissionContentType))

        if (raiseEvent) {
            Timber.d(n_2.a(48899))
            publishChannelEvent(ChannelsReconnectingEvent())

            // Unlike the finished path, the notice is wrapped in try, so a thrown exception is
            // only logged after the event has gone out.
            try {
                val dto = CommunicationChannelIssuesDto()
                dto.setIsResolved(false)
                mediaServiceProxy.notifyCommunicationChannelIssues(dto, {
                    Timber.d(n_2.a(50394))
                }, {
                    Timber.w(it, n_2.a(50214))
                })
            } catch (e: Exception) {
                Timber.w(n_2.a(48900), e)
            }
        }
    }

    /**
     * After base handling, the pending set is replaced with an empty one, so finish calls for
     * those types return false and no finished event follows the failure.
     */
    override fun handleChannelReconnectingFailedTooManyTimes(transmissionContentType: TransmissionContentTypes) {
        super.handleChannelReconnectingFailedTooManyTimes(transmissionContentType)

        val section = CriticalSection(reconnectingChannelsSyncObject)
        Timber.d(n_2.a(48902), reconnectingChannels.size)
        try {
            section.lock()
            reconnectingChannels = HashSet<TransmissionContentTypes>()
            Timber.d(n_2.a(48903), reconnectingChannels.size)
        } catch (e: Exception) {
            Timber.e(e, n_2.a(48904))
        } finally {
            section.unlock()
        }
    }

    private fun publishChannelEvent(channelEvent: ChannelEvent) {
        Timber.d(n_2.a(48885) + channelEvent)
        interactionEventAggregator.publish(channelEvent)
    }

    /**
     * This is recomputed from WebRTC availability on every read, and each read returns a new
     * HashSet.
     */
    override val monitoredContentTypes: HashSet<TransmissionContentTypes>
        get() = TransmissionContentTypes.values(webRtcController.isWebRtcAvailable).toHashSet()

    override fun allChannelsClosed() {
        publishChannelEvent(AllInteractionChannelsClosedEvent())
    }

    /**
     * Publishes only while not stopped and when shouldRaiseEvent() agrees. channelsLeft is only
     * logged.
     */
    override fun channelMalfunction() {
        if (!isStopped) {
            if (shouldRaiseEvent()) {
                Timber.e(n_2.a(48886), interactionObject.interactionId, interactionObject.partyId, channelsLeft)
                publishChannelEvent(ChannelMalfunctionEvent())
            }
        }
    }

    override fun reconnectingFailed() {
        publishChannelEvent(ChannelsReconnectFailedEvent())
    }

    /**
     * Publishes the same event type as reconnectingFailed, so subscribers cannot tell the two
     * apart by type.
     */
    override fun reconnectingFailedTooManyTimes() {
        publishChannelEvent(ChannelsReconnectFailedEvent())
    }

    /**
     * Clears the set under the lock before base stop. With no catch, an exception propagates, but
     * finally still unlocks.
     */
    override fun stopMonitoring() {
        Timber.d(n_2.a(48905))
        val section = CriticalSection(reconnectingChannelsSyncObject)
        try {
            section.lock()
            reconnectingChannels.clear()
        } finally {
            section.unlock()
        }
        super.stopMonitoring()
    }
}
