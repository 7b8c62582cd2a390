/*
 * Decides whether the chat input may be typed into and whether a message may be sent, and pushes
 * each decision to attached listeners. Reasons that block the input are kept in a list fed by
 * reconnect event streams, by connectivity callbacks and by a working-hours check made once in
 * start. Sending needs non-empty input and no blocking reason at all, while typing is disabled
 * only by the out-of-working-hours reason. stop detaches the connectivity listener and disposes
 * the reconnect subscriptions, but it keeps the blocking reasons and the listeners.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.sendIcon

import com.zennotor.vcc.android.feature.interactionView.chat.sendIcon.SendMessageEnabler.StateChangedListener
import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider
import com.zennotor.vcc.android.receivers.listeners.ConnectivityAvailabilityListener
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.ChannelEvent
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider
import n.n_2

class LivebankSendMessageEnabler @Inject constructor(
        private val chatComponent: ChatComponent,
        private val channelsReconnectEventsProvider: ChannelsReconnectEventsProvider,
        private val connectivityProvider: ConnectivityProvider,
        private val sessionProvider: SessionProvider,
        private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider
) : SendMessageEnabler, ConnectivityAvailabilityListener {

    /**
     * Holds each reason at most once, because addBlockingEvent checks contains before adding. stop
     * never clears it, so reasons carry over into a later start.
     */
    private val blockingEventsList: MutableList<BlockingEvent> = mutableListOf()
    /**
     * Length of the latest input, with null counted as 0. It is only compared with zero, so the
     * text itself is never kept.
     */
    private var currentInputLenght: Int = 0
    /**
     * stop calls clear rather than dispose, so the same container can take new subscriptions if
     * start runs again.
     */
    private val subscriptions = CompositeDisposable()
    private val listeners = mutableListOf<StateChangedListener>()

    override fun start() {
        connectivityProvider.addConnectivityAvailabilityListener(this)

        subscriptions.add(channelsReconnectEventsProvider.channelsReconnectingEventStream
                .subscribeWithDefaults {
                    // Reconnecting blocks sending but not typing, because verifyTypingEnabled
                    // looks only at OUT_OF_WORKING_HOURS.
                    Timber.d(n_2.a(40859), it)
                    addBlockingEvent(BlockingEvent.RECONNECTING)
                })

        subscriptions.add(channelsReconnectEventsProvider.channelsReconnectFinishedEventStream
                .subscribeWithDefaults {
                    Timber.d(n_2.a(40917), it)
                    removeBlockingEvent(BlockingEvent.RECONNECTING)
                })

        subscriptions.add(channelsReconnectEventsProvider.channelsReconnectFailedEventStream
                .subscribeWithDefaults {
                    // A failed reconnect also lifts the RECONNECTING block, so sending then
                    // depends only on input length and any NO_CONNECTION or working-hours reason.
                    Timber.d(n_2.a(40785))
                    removeBlockingEvent(BlockingEvent.RECONNECTING)
                })

        // Outside chat working hours typing is blocked for no-waiting sessions, and for contact center chats when configured
        if (chatComponent.isChatWorkingHours == false && sessionProvider.sessionMode == SessionProvider.SessionMode.NoWaiting) {
            // Only an explicit false blocks, because the value is compared with false. Nothing in
            // this class ever removes OUT_OF_WORKING_HOURS, so once added it keeps typing and
            // sending disabled.
            addBlockingEvent(BlockingEvent.OUT_OF_WORKING_HOURS)
        } else if (clientApplicationConfigurationProvider.isBlockSendingMessagesOWH
                && chatComponent.isChatWorkingHours == false
                && sessionProvider.sessionMode == SessionProvider.SessionMode.CC.ChatWithCc) {
            addBlockingEvent(BlockingEvent.OUT_OF_WORKING_HOURS)
        }

    }

    override fun stop() {
        Timber.d(n_2.a(31427))
        connectivityProvider.removeConnectivityAvailabilityListener(this)
        // Disposes the three reconnect subscriptions. Listeners stay attached, and any later add
        // or remove still notifies them.
        subscriptions.clear()
    }

    override fun onInputChanged(input: CharSequence?) {
        // A null or empty input gives 0, which disables sending.
        currentInputLenght = input?.length ?: 0
        // Only sending is rechecked here, because the typing decision does not depend on input
        // length.
        verifySendingEnabled()
    }

    /**
     * Both decisions are broadcast even when the event was already present, so listeners can
     * receive the same state repeatedly.
     */
    private fun addBlockingEvent(event: BlockingEvent) {
        if (!blockingEventsList.contains(event)) {
            Timber.d(n_2.a(31418) + event)
            blockingEventsList.add(event)
        }
        verifyTypingEnabled()
        verifySendingEnabled()
    }

    /**
     * Removing an absent event leaves the list unchanged but still broadcasts both decisions.
     */
    private fun removeBlockingEvent(event: BlockingEvent) {
        Timber.d(n_2.a(31419) + event)
        blockingEventsList.remove(event)
        verifyTypingEnabled()
        verifySendingEnabled()
    }

    /**
     * Both decisions are broadcast at once, so the new listener starts with the current state;
     * every other attached listener is notified again as well.
     */
    override fun attachStateListener(listener: StateChangedListener) {
        listeners += listener
        verifyTypingEnabled()
        verifySendingEnabled()
    }

    override fun detachStateListener(listener: StateChangedListener) {
        // Detaching sends no callback, so the view keeps the last state it received.
        listeners -= listener
    }

    private fun sendingDisabled() {
        Timber.d(n_2.a(31420))
        listeners.forEach { it.sendingDisabled() }
    }

    private fun sendingEnabled() {
        Timber.d(n_2.a(31421))
        listeners.forEach { it.sendingEnabled() }
    }

    private fun typingDisabled() {
        Timber.d(n_2.a(31422))
        listeners.forEach { it.typingDisabled() }
    }

    private fun typingEnabled() {
        Timber.d(n_2.a(31423))
        listeners.forEach { it.typingEnabled() }
    }

    /**
     * Example: with input "hi" (length 2) and NO_CONNECTION present, sending is disabled; after
     * notifyConnectionAvailable removes that reason, the same input enables sending.
     */
    private fun verifySendingEnabled() {
        if (currentInputLenght > 0 &&
                blockingEventsList.isEmpty()) {
            sendingEnabled()
        } else {
            sendingDisabled()
        }
    }

    private fun verifyTypingEnabled() {
        if (blockingEventsList.contains(BlockingEvent.OUT_OF_WORKING_HOURS)) {
            typingDisabled()
        } else {
            typingEnabled()
        }
    }

    /**
     * Connectivity callbacks map directly onto the NO_CONNECTION reason.
     */
    override fun notifyConnectionAvailable() {
        removeBlockingEvent(BlockingEvent.NO_CONNECTION)
    }

    override fun notifyConnectionUnavailable() {
        addBlockingEvent(BlockingEvent.NO_CONNECTION)
    }

    enum class BlockingEvent {
        NO_CONNECTION, OUT_OF_WORKING_HOURS, RECONNECTING
    }

}
