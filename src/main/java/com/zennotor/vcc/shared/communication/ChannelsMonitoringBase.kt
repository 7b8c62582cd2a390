package com.zennotor.vcc.shared.communication

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Book-keeping of the monitored channels: which are open, whether monitoring was stopped and
 * whether the one-time events were already raised. Subclasses decide what each situation
 * publishes.
 */
abstract class ChannelsMonitoringBase : IInteractionChannelsMonitoring {

    /**
     * Content types whose channels are watched; channels of other types are ignored.
     */
    abstract val monitoredContentTypes: HashSet<TransmissionContentTypes>

    /**
     * Channels registered and not closed yet.
     */
    private val openChannels = HashSet<TransmissionContentTypes>()

    private val malfunctionRaised = AtomicBoolean(false)

    @Volatile
    var isStopped = false
        protected set

    /**
     * Set once the "failed too many times" event has been raised, so it is raised only once.
     */
    @Volatile
    protected var eventReconnectingFailedRaised = false

    /**
     * Number of monitored channels still open.
     */
    val channelsLeft: Int
        get() = synchronized(openChannels) { openChannels.size }

    abstract fun allChannelsClosed()

    abstract fun channelMalfunction()

    abstract fun reconnectingFailed()

    abstract fun reconnectingFailedTooManyTimes()

    /**
     * True the first time only, so a malfunction is reported once per monitoring.
     */
    protected fun shouldRaiseEvent(): Boolean = !malfunctionRaised.getAndSet(true)

    private fun isMonitored(transmissionContentType: TransmissionContentTypes) =
        monitoredContentTypes.contains(transmissionContentType)

    override fun registerChannel(transmissionContentType: TransmissionContentTypes) {
        if (!isMonitored(transmissionContentType)) {
            Timber.d("Channel %s is not monitored", transmissionContentType)
            return
        }
        isStopped = false
        synchronized(openChannels) { openChannels.add(transmissionContentType) }
    }

    override fun handleChannelReconnecting(transmissionContentType: TransmissionContentTypes) {
        Timber.d("Channel %s reconnecting", transmissionContentType)
    }

    override fun handleChannelReconnectFinished(transmissionContentType: TransmissionContentTypes) {
        Timber.d("Channel %s reconnected", transmissionContentType)
    }

    /**
     * One reconnect attempt failed; further attempts may follow.
     */
    fun handleChannelReconnectFailed(transmissionContentType: TransmissionContentTypes) {
        if (isStopped || !isMonitored(transmissionContentType)) return
        reconnectingFailed()
    }

    override fun handleChannelReconnectingFailedTooManyTimes(transmissionContentType: TransmissionContentTypes) {
        if (isStopped || !isMonitored(transmissionContentType)) return
        if (!eventReconnectingFailedRaised) {
            eventReconnectingFailedRaised = true
            reconnectingFailedTooManyTimes()
        }
    }

    /**
     * A monitored channel closing while monitoring runs is a malfunction; when the last one
     * closes, all channels are reported closed.
     */
    override fun handleChannelClosed(transmissionContentType: TransmissionContentTypes) {
        if (!isMonitored(transmissionContentType)) return
        val noneLeft = synchronized(openChannels) {
            openChannels.remove(transmissionContentType)
            openChannels.isEmpty()
        }
        if (isStopped) return
        if (noneLeft) {
            allChannelsClosed()
        } else {
            channelMalfunction()
        }
    }

    override fun handleChannelMalfunction(transmissionContentType: TransmissionContentTypes) {
        if (!isMonitored(transmissionContentType)) return
        channelMalfunction()
    }

    override fun stopMonitoring() {
        isStopped = true
        synchronized(openChannels) { openChannels.clear() }
        malfunctionRaised.set(false)
        eventReconnectingFailedRaised = false
    }
}
