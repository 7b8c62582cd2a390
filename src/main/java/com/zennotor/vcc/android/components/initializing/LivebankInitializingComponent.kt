/*
 * Coordinates interaction initialization for chat by handing step, error and resource listeners to
 * collaborating components, and by reporting server messaging readiness to its own listener set.
 * Each public entry point (initializeInteraction, initializeSession, restartSession) first
 * subscribes to the event streams when no subscriptions are held, then passes control to the flow
 * controller. The subscribed streams turn interaction closing, customer party initialization and
 * channel reconnect events into ready or not-ready callbacks. They also keep a reconnecting flag
 * that blocks starting an interaction from chat. Routing-result events set the interaction state
 * to in progress, and initialization results go to the interaction object.
 */
package com.zennotor.vcc.android.components.initializing

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.callbacks.ServerReadyForMessagingListener
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.error.InitializingErrorComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.InitializingFlowController
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import strings.StringTable
import unnamed.withName

@Singleton
class LivebankInitializingComponent @Inject constructor(
        private val initializationFlowController: InitializingFlowController,
        private val initializationStateProvider: InitializationStateProvider,
        private val interactionStateProvider: InteractionStateProvider,
        private val interactionClosingEventStream: Observable<InteractionClosingEvent>,
        private val customerPartyInitializedEventStream: Observable<CustomerPartyInitializedEvent>,
        private val channelsReconnectEventsProvider: ChannelsReconnectEventsProvider,
        private val notifyRoutingResultEventStream: Observable<NotifyRoutingResultEvent>,
        private val interactionInitializedEventStream: Observable<InteractionInitializedEvent>,
        private val interactionMediaAvailabilityComponent: InteractionMediaAvailabilityComponent,
        private val initializingErrorComponent: InitializingErrorComponent,
        private val interactionObject: IInteractionObject)
: InitializingComponent {

    /**
     * Listeners for readiness changes live here rather than in a collaborator. Because this is a
     * set, attaching the same listener twice registers it once, so it gets one callback per event.
     * Listeners only hear events after subscribeEvents has run.
     */
    private val serverReadyForMessagingListeners: MutableSet<ServerReadyForMessagingListener> = mutableSetOf()
    /**
     * Holds the subscriptions made in subscribeEvents. A size of zero is the signal the entry
     * points use to decide whether to subscribe.
     */
    override val disposables = CompositeDisposable()

    /**
     * Set true by a reconnecting event and reset by either a reconnect-finished or a
     * reconnect-failed event. While it is true, initializeInteraction only logs and does not start
     * an interaction.
     */
    private var isReconnecting = false

    /**
     * Runs for every routing-result event and moves the interaction to InitializationInProgress
     * whatever the event holds.
     */
    private fun onNotifyRoutingResultEvent() {
        interactionStateProvider
                .changeState(InteractionObjectState.InitializationInProgress)
    }

    override fun attachInitializationStepListener(initializationStepListener: InitializationStepListener) {
        initializationFlowController.attachInitializationStepListener(initializationStepListener)
    }

    override fun detachInitializationStepListener(initializationStepListener: InitializationStepListener) {
        initializationFlowController.detachInitializationStepListener(initializationStepListener)
    }

    override fun attachInitializingErrorListener(initializingErrorListener: InitializingErrorListener) {
        Timber.d(StringTable.getString(10406) + initializingErrorListener)
        initializingErrorComponent.attachInitializingErrorListener(initializingErrorListener)
    }

    /**
     * Listeners are only stored here; none is called until a readiness event arrives.
     */
    override fun attachServerReadyForMessagingListener(listener: ServerReadyForMessagingListener) {
        serverReadyForMessagingListeners.add(listener)
    }

    override fun attachVccResourcesListener(vccResourcesListener: VccResourcesListener) {
        Timber.d(StringTable.getString(10409) + vccResourcesListener)
        initializationFlowController.addResourcesDownloadedListener(vccResourcesListener)
    }

    override fun collect(disposable: Disposable) {
        super.collect(disposable)
    }

    override fun detachInitializingErrorListener(initializingErrorListener: InitializingErrorListener) {
        Timber.d(StringTable.getString(10413) + initializingErrorListener)
        initializingErrorComponent.detachInitializingErrorListener(initializingErrorListener)
    }

    override fun detachServerReadyForMessagingListener(listener: ServerReadyForMessagingListener) {
        serverReadyForMessagingListeners.remove(listener)
    }

    override fun detachVccResourcesListener(vccResourcesListener: VccResourcesListener) {
        Timber.w(StringTable.getString(10416) + vccResourcesListener)
        initializationFlowController.removeResourcesDownloadedListener(vccResourcesListener)
    }

    override fun hasInitializationStarted(): Boolean {
        return initializationStateProvider.hasInitializationStarted()
    }

    override fun initializeInteraction() {
        Timber.d(StringTable.getString(10417))
        // Subscribing only when nothing is held stops repeated calls from registering handlers
        // twice, which would give listeners duplicate callbacks. For example, the first call sees
        // size 0 and subscribes seven streams; a second call sees 7 and skips.
        if (disposables.size() == 0) {
            subscribeEvents()
        }
        // Starts only when the session is not cancelled, not already initializing and not
        // reconnecting. Otherwise the else branch logs the cancelled, waiting-for-server and
        // reconnecting values.
        if (!initializationStateProvider.isCancelled() &&
                !initializationStateProvider.isInteractionInitializing() &&
                !isReconnecting) {
            initializationFlowController.startInteractionFromChat(true)
        } else {
            Timber.d("${StringTable.getString(10418)}${initializationStateProvider.isCancelled()} ${StringTable.getString(10419)}${initializationStateProvider.isWaitingForInteractionInitializedByServer()}" +
                    "${StringTable.getString(10420)}${StringTable.getString(10421)}$isReconnecting")
        }
    }

    /**
     * Unlike initializeInteraction, this has no guard, so it always asks the flow controller to
     * start, even while initializing or reconnecting. forceNewSession takes its default of true
     * from the interface declaration.
     */
    override fun initializeSession(interactionType: InteractionType, forceNewSession: Boolean) {
        Timber.d(StringTable.getString(10423))
        if (disposables.size() == 0) {
            subscribeEvents()
        }
        initializationFlowController.startInitialization(interactionType, forceNewSession)
    }

    override fun isInteractionInitializing(): Boolean {
        return initializationStateProvider.isInteractionInitializing()
    }

    override fun restartSession() {
        Timber.d(StringTable.getString(10424))
        if (disposables.size() == 0) {
            subscribeEvents()
        }

        // A completed or cancelled session is reset to UNINITIALIZED before the flow controller
        // runs, so it can be started again. Any other state is left unchanged.
        if (initializationStateProvider.isCompleted() || initializationStateProvider.isCancelled()) {
            initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.UNINITIALIZED)
        }
        initializationFlowController.initializeSession()
    }

    override fun subscribeEvents() {
        Timber.d(StringTable.getString(10425))

        // Closing an interaction makes messaging unavailable, so every listener is told the server
        // is not ready.
        collect(interactionClosingEventStream
                .withName(StringTable.getString(10426))
                .subscribeWithDefaults { interactionClosingEvent ->
                    for (listener in serverReadyForMessagingListeners) {
                        listener.onServerNotReadyForMessaging()
                    }
                }
        )

        // Initialization of the customer party is the point at which listeners are told the server
        // is ready for messaging.
        collect(customerPartyInitializedEventStream
                .withName(StringTable.getString(10427))
                .subscribeWithDefaults { event ->
                    for (listener in serverReadyForMessagingListeners) {
                        listener.onServerReadyForMessaging()
                    }
                }
        )

        // A failed reconnect clears the flag, so initializeInteraction can start again, but
        // messaging stays unavailable.
        collect(channelsReconnectEventsProvider.channelsReconnectFailedEventStream
                .withName(StringTable.getString(10428))
                .subscribeWithDefaults {
                    isReconnecting = false
                    for (listener in serverReadyForMessagingListeners) {
                        listener.onServerNotReadyForMessaging()
                    }
                }
        )

        // A finished reconnect clears the flag and reports readiness. This stream and the next are
        // subscribed without a name, unlike the three above.
        collect(channelsReconnectEventsProvider.channelsReconnectFinishedEventStream
                .subscribeWithDefaults {
                    isReconnecting = false
                    for (listener in serverReadyForMessagingListeners) {
                        listener.onServerReadyForMessaging()
                    }
                }
        )

        // Setting the flag here makes initializeInteraction refuse to start until a finished or
        // failed event arrives.
        collect(channelsReconnectEventsProvider.channelsReconnectingEventStream
                .subscribeWithDefaults {
                    isReconnecting = true
                    for (listener in serverReadyForMessagingListeners) {
                        listener.onServerNotReadyForMessaging()
                    }
                }
        )
        collect(notifyRoutingResultEventStream.subscribeWithDefaults {
            onNotifyRoutingResultEvent()
        })
        collect(interactionInitializedEventStream.subscribeWithDefaults {
            // Passes the event's DTO and participant to the interaction object, which applies the
            // server's initialization result.
            interactionObject.handleInteractionInitializationResult(it.interactionInitializedDTO, it.participant)
        })

        // The media availability component subscribes on its own, and its subscriptions are not
        // collected into disposables here.
        interactionMediaAvailabilityComponent.subscribeEvents()
    }

    override fun unsubscribeEvents() {
        super.unsubscribeEvents()
        // The media component's subscriptions are not held in disposables, so they are cleared by
        // this separate call.
        interactionMediaAvailabilityComponent.clearEvents()
    }
}
