/*
 * Enables or disables a send button from a set of blocking conditions: lost connectivity, channel
 * reconnection and sending outside working hours. Connectivity callbacks, three channel reconnect
 * streams and the chat component's sending-blocked callback each add or remove a BlockingEvent.
 * The button is disabled when the list goes from empty to non-empty, and onBlockingEventsCleared
 * runs whenever a removal leaves it empty. Dependencies are injected in init.
 * registerConnectivityListener must be called before any events can arrive, and
 * unregisterConnectivityListener undoes each registration it makes.
 */
package com.zennotor.vcc.android.view.chat

import android.view.View

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.sending.ChatSendingComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider
import com.zennotor.vcc.android.receivers.listeners.ConnectivityAvailabilityListener
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider

import n.n_2

open class SendIconWatcher(val button: View) : ChatSendingComponent.ChatSendingBlockedListener, ConnectivityAvailabilityListener {
    @Inject
    lateinit var channelsReconnectEventsProvider: ChannelsReconnectEventsProvider

    @Inject
    lateinit var chatComponent: ChatComponent

    @Inject
    lateinit var connectivityProvider: ConnectivityProvider

    @Inject
    lateinit var sessionProvider: SessionProvider

    /**
     * Used as a set: addBlockingEvent skips duplicates. It is public and is not cleared on
     * unregister, so blocking state carries over to a later registration.
     */
    val blockingEventsList = mutableListOf<BlockingEvent>()

    private val subscriptions = CompositeDisposable()

    /**
     * Injection runs in the base class init, before any subclass initializer, so the lateinit
     * fields are set before registerConnectivityListener reads them.
     */
    init {
        InjectionContext.getUiComponent().inject(this)
    }

    /**
     * Example: NO_CONNECTION on an empty list disables the button; a following RECONNECTING is
     * added without touching the button; a repeated NO_CONNECTION is ignored and not logged.
     */
    private fun addBlockingEvent(blockingEvent: BlockingEvent) {
        if (!blockingEventsList.contains(blockingEvent)) {
            if (blockingEventsList.isEmpty()) {
                disableSendButton()
            }

            Timber.d(n_2.a(38123) + blockingEvent)
            blockingEventsList.add(blockingEvent)
        }
    }

    /**
     * Removal runs even when the event is absent, and the empty check comes afterwards, so any
     * removal on an empty list also calls onBlockingEventsCleared. With [NO_CONNECTION,
     * RECONNECTING], removing NO_CONNECTION keeps the button disabled until RECONNECTING is
     * removed as well.
     */
    private fun removeBlockingEvent(blockingEvent: BlockingEvent) {
        Timber.d(n_2.a(38124) + blockingEvent)
        blockingEventsList.remove(blockingEvent)

        if (blockingEventsList.isEmpty()) {
            onBlockingEventsCleared()
        }
    }

    /**
     * The isEnabled check stops repeated calls from logging or reassigning; subclasses may
     * override how the blocked state is shown.
     */
    open fun disableSendButton() {
        if (button.isEnabled) {
            Timber.d(n_2.a(38125) + button)
            button.isEnabled = false
        }
    }

    open fun enableSendButton() {
        if (!button.isEnabled) {
            Timber.d(n_2.a(38126) + button)
            button.isEnabled = true
        }
    }

    override fun notifyConnectionAvailable() {
        Timber.d(n_2.a(38131))
        removeBlockingEvent(BlockingEvent.NO_CONNECTION)
    }

    override fun notifyConnectionUnavailable() {
        Timber.d(n_2.a(38132))
        addBlockingEvent(BlockingEvent.NO_CONNECTION)
    }

    /**
     * Override this method to add some logic which should be executed when all blocking events are cleared
     */
    open fun onBlockingEventsCleared() {
        enableSendButton()
    }

    /**
     * No method of this class removes OUT_OF_WORKING_HOURS, so once it is added the list stays
     * non-empty and the button stays disabled.
     */
    override fun onChatMessageSendingBlockedByOutOfWorkingHours() {
        Timber.d(n_2.a(38133))
        addBlockingEvent(BlockingEvent.OUT_OF_WORKING_HOURS)
    }

    open fun registerConnectivityListener() {
        Timber.d(n_2.a(38134))

        connectivityProvider.addConnectivityAvailabilityListener(this)

        subscriptions.add(channelsReconnectEventsProvider.channelsReconnectingEventStream.subscribeWithDefaults(onNext = {
            Timber.d(n_2.a(11053), it)
            addBlockingEvent(BlockingEvent.RECONNECTING)
        }))

        subscriptions.add(channelsReconnectEventsProvider.channelsReconnectFinishedEventStream.subscribeWithDefaults(onNext = {
            Timber.d(n_2.a(10908), it)
            removeBlockingEvent(BlockingEvent.RECONNECTING)
        }))

        // A finished reconnect and a failed one both remove RECONNECTING, so either outcome can
        // re-enable the button if nothing else is blocking it.
        subscriptions.add(channelsReconnectEventsProvider.channelsReconnectFailedEventStream.subscribeWithDefaults(onNext = {
            Timber.d(n_2.a(10938))
            removeBlockingEvent(BlockingEvent.RECONNECTING)
        }))

        chatComponent.attachChatSendingBlockedListener(this)
    }

    open fun unregisterConnectivityListener() {
        Timber.d(n_2.a(38143))
        connectivityProvider.removeConnectivityAvailabilityListener(this)
        chatComponent.detachChatSendingBlockedListener(this)
        // clear disposes the stream subscriptions but leaves the composite usable, so a later
        // registerConnectivityListener can add new ones.
        subscriptions.clear()
    }

    enum class BlockingEvent {
        NO_CONNECTION,
        OUT_OF_WORKING_HOURS,
        RECONNECTING
    }
}
