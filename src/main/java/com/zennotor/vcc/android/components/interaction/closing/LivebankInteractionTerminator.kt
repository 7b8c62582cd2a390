/*
 * Ends the current interaction, then closes the screens, shows a summary or restarts the session,
 * depending on initialization progress, session mode and closing reason. Requests arrive through
 * the public close methods, the inactivity callback and event streams subscribed in init.
 * closeInteraction routes by initialization state; where an interaction exists it may first send a
 * server disconnect, then closeClientSideInteractionLogic marks it Finishing and closes media. On
 * success or failure alike, closing media is followed by cleanupAfterInteractionClosing and
 * closeLivebankOrRestartSession. The Finishing state keeps this path from running twice, and
 * cleanup finally puts the state back to NonInitialized.
 */
package com.zennotor.vcc.android.components.interaction.closing

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.util.threading.ISafeThreadFactory
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.inactivity.UserInactivityListener
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor
import com.zennotor.vcc.android.components.initializing.InitializingComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.InitializingFlowController
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent
import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.interaction.hold.HoldController
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaTerminator
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.interaction.presentation.PresentationController
import com.zennotor.vcc.android.interaction.transfer.TransferController
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController
import com.zennotor.vcc.android.rest.InteractionClosingReason
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import n.n_2
import java.util.concurrent.TimeoutException

/**
 * Terminate entire Livebank, including internal communication, livebank components and ui.
 */
@Singleton
class LivebankInteractionTerminator @Inject constructor(
    private val interactionCallsProvider: InteractionCallsProvider,
    private val interactionObject: IInteractionObject,
    private val safeThreadFactory: ISafeThreadFactory,
    channelsReconnectEventsProvider: ChannelsReconnectEventsProvider,
    externalSessionTerminatedEventStream: Observable<ExternalSessionTerminatedEvent>,
    interactionClosingEventStream: Observable<InteractionClosingEvent>,
    channelErrorEventStream: Observable<ChannelErrorEvent>,
    private val initializationStateProvider: InitializationStateProvider,
    private val interactionStateProvider: InteractionStateProvider,
    private val interactionTypeProvider: InteractionTypeProvider,
    private val initializationFlowController: InitializingFlowController,
    private val interactionMediaTerminator: InteractionMediaTerminator,
    private val sessionObject:                       ISessionObject,
    private val applicationNavigatorGetter:          ApplicationNavigatorGetter,
    private val applicationConfigurationProvider:    IClientApplicationConfigurationProvider,
    private val holdController:                      HoldController,
    private val upgradeController:                   UpgradeController,
    private val transferController:                  TransferController,
    private val presentationController:              PresentationController,
    private val conferenceComponent:                 ConferenceComponent,
    private val initializingComponent:               InitializingComponent,
    private val previewCacheManager: PreviewCacheManager,
    private val userInactivityMonitor: UserInactivityMonitor,
    private val olpComponent: OLPComponent,
    private val sessionProvider: SessionProvider,
    private val sessionTerminator: SessionTerminator
) : InteractionTerminator, UserInactivityListener {

    // Resolved through the getter on every access rather than stored, so each call uses whatever
    // navigator the getter returns at that moment.
    private val applicationNavigator: ApplicationNavigator
        get() = applicationNavigatorGetter.get()

    // Runs from the media-closing callbacks once closing has completed or failed. Listeners are
    // unsubscribed so they stop reacting to the ending interaction, preview files are deleted, and
    // the interaction state is reset last.
    private fun cleanupAfterInteractionClosing() {
        Timber.d(n_2.a(34343))

        // Any component which has subscribed for events and would like to react when interaction is closing
        // should unsubscribe events here
        initializingComponent          .unsubscribeEvents()
        // Finished is only a passing value: resetInteractionObjectState at the end of this method
        // replaces it with NonInitialized.
        interactionStateProvider       .changeState(InteractionObjectState.Finished)
        holdController                 .unsubscribeEvents()
        upgradeController              .unsubscribeEvents()
        transferController             .unsubscribeEvents()
        presentationController         .unsubscribeEvents()
        olpComponent                   .unsubscribeEvents()

        previewCacheManager            .deleteFiles()

        // Must stay last, because it overwrites the Finished state set above.
        resetInteractionObjectState()
    }

    // Navigation does not wait for the session to end: cleanupSessionClosed only starts
    // termination asynchronously, so closeLivebank can run before termination finishes.
    private fun cleanupSessionAndCloseLivebank(closingReasonInfo: ClosingReasonInfo) {
        Timber.d(n_2.a(34344) + closingReasonInfo)
        cleanupSessionClosed()
        applicationNavigator.closeLivebank(closingReasonInfo)
    }

    private fun cleanupSessionClosed() {
        Timber.d(n_2.a(34345))

        // Started on the io scheduler with default handlers; callers never receive the stream, so
        // nothing can wait for it or react to its errors.
        sessionTerminator.terminateSession()
            .subscribeOn(Schedulers.io())
            .subscribeWithDefaults()
    }

    private fun closeClientSideInteractionLogic(closingReasonInfo: ClosingReasonInfo) {
        // Runs before the guard below, so a repeated close request still clears the conference
        // component.
        conferenceComponent.clear()
        // Re-entry guard: channel errors, failed reconnects, external events and public calls can
        // all reach here, and only a request made while the interaction is not already finishing
        // goes further.
        if (!interactionObject.isInteractionAboutFinishing()) {
            // The status code is stored before the state change, so anything reacting to Finishing
            // can already read the reason.
            interactionObject.interactionStatusCode = closingReasonInfo.statusCode
            interactionStateProvider.changeState(InteractionObjectState.Finishing)
            Timber.d(n_2.a(34347) + Thread.currentThread().name)
            // No observeOn is applied, so the callbacks below run on the thread where the
            // media-closing stream finishes, not necessarily the main thread.
            interactionMediaTerminator.closeInteractionMedia()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.d(n_2.a(19541))
                    cleanupAfterInteractionClosing()
                    closeLivebankOrRestartSession(closingReasonInfo)
                }, { e ->
                    Timber.e(e, n_2.a(19494))

                    // When media closing fails, local state is still cleaned up, and Livebank is
                    // closed or the session restarted as usual.
                    cleanupAfterInteractionClosing()
                    closeLivebankOrRestartSession(closingReasonInfo)
                })

            // Called right after subscribing, so it runs before media closing has finished.
            DeviceInfoHelper.stopPrintingCpuAndMemoryAndGcStatus()
        } else {
            // Repeated close requests end here with only a warning; no cleanup or navigation
            // happens.
            Timber.w(n_2.a(34349))
        }
    }

    // Routes by initialization progress. Example: a forced close while initialization is running
    // first waits for cancellation; once the state is marked cancelled, closeInteraction is
    // entered again and isCancelled selects the first branch.
    private fun closeInteraction(closingReasonInfo: ClosingReasonInfo) {
        when {
            // `or` evaluates all three checks without short-circuiting; if any one is true, this
            // branch is chosen.
            initializationStateProvider.isCustomerPartyInitialized() or
            initializationStateProvider.isCompleted() or
            initializationStateProvider.isCancelled() -> {
                // The server disconnect is tried before local teardown, while the state is not yet
                // Finishing, which isDisconnectNotJustified depends on.
                disconnectFromInteractionIfNeeded(closingReasonInfo)
                closeClientSideInteractionLogic(closingReasonInfo)
            }
            // Returns at once; the real close happens later, when waitForIntializationCancelReady
            // gets its answer.
            initializationStateProvider.isInitializing() -> // is in during initialization
                waitForIntializationCancelReady(closingReasonInfo)
            else -> {// customer party is not initialized
                // No interaction exists on the client side yet, so only the session is terminated
                // before choosing how to exit.
                cleanupSessionClosed()
                closeLivebankOrRestartSession(closingReasonInfo)
            }
        }
    }

    // Chooses how the screens end. Invitation or routing reasons, or a missing session id, close
    // everything. NoWaiting mode shows a summary or closes. Other modes decide by continuous chat,
    // initialization completeness, status code and navigator availability.
    private fun closeLivebankOrRestartSession(closingReasonInfo: ClosingReasonInfo) {

        val interactionType = interactionTypeProvider.type

        val isChatInteraction = interactionType == InteractionType.Chat
        val continuousChat = isChatInteraction && applicationConfigurationProvider.isContinuousChatEnabled
        // A null session id and an empty one both count as missing.
        val hasSessionId = sessionObject.sessionId?.isNotEmpty() ?: false
        // Just whether the getter reports a navigator as available; when false, the restart branch
        // below is never reached.
        val areMultipleSessionsEnabledAndIGnoreTechnicalProblems = applicationNavigatorGetter.isAvailable()
        val isCustomerInitializationCompleted = initializationStateProvider.isCompleted()

        Timber.d(
            StringBuilder()
                .append(n_2.a(34350)).append(closingReasonInfo.statusCode)
                .append(n_2.a(34351)).append(interactionType)
                .append(n_2.a(34352))
                .append(n_2.a(34353)).append(continuousChat)
                .append(n_2.a(34354)).append(hasSessionId)
                .append(n_2.a(34355)).append(sessionProvider.sessionMode)
                .toString()
        )

        // Checked before session id and mode, so these reasons always close everything.
        if (closingReasonInfo.isInvitationReason || closingReasonInfo.isRoutingReason) {
            Timber.d(n_2.a(34363))
            cleanupSessionAndCloseLivebank(closingReasonInfo)
        } else {
            if(!hasSessionId){
                Timber.d(n_2.a(34356))
                cleanupSessionAndCloseLivebank(closingReasonInfo)
                stopInactivityMonitor()
            }else {
                when(sessionProvider.sessionMode){
                    is SessionProvider.SessionMode.NoWaiting -> {
                        // The ended interaction is reported to the provider only when an
                        // interaction id exists.
                        if (!isInteractionIdNullOrEmpty()) {
                            sessionProvider.nwcInteractionHasEnded()
                        }

                        // Whether a summary is shown depends only on the provider's answer; the
                        // inactivity monitor is cleared in both outcomes.
                        if (sessionProvider.canRunSummaryForNoWaiting(true)) {
                            Timber.d(n_2.a(34357))
                            quitToSummary()
                        }else {
                            Timber.d(n_2.a(34358))
                            applicationNavigator.closeLivebank(closingReasonInfo)
                        }
                        stopInactivityMonitor()
                    }
                    else -> {
                        when{
                            !continuousChat -> {
                                when {
                                    // Initialization not completed: the session is terminated and
                                    // closeLivebank is called without a closing reason.
                                    !isCustomerInitializationCompleted -> {
                                        Timber.d(n_2.a(34359))
                                        cleanupSessionClosed()
                                        applicationNavigator.closeLivebank()
                                    }
                                    else -> {
                                        Timber.d(n_2.a(34360))
                                        quitToSummary()
                                        stopInactivityMonitor()
                                    }
                                }
                            }
                            // && binds tighter than ||, and this branch is only reached with
                            // continuous chat on. It matches the four client, expiry, inactivity
                            // and timeout codes, or Initialization_Failed, or no available
                            // navigator. Example: continuous chat with Disconnected_Technical and
                            // an available navigator falls to else and restarts the session.
                            continuousChat && (closingReasonInfo.statusCode == InteractionStatusCode.Disconnected_ClientForced ||
                                    closingReasonInfo.statusCode == InteractionStatusCode.Disconnected_SessionExpiration ||
                                    closingReasonInfo.statusCode == InteractionStatusCode.Disconnected_ClientInactivity ||
                                    closingReasonInfo.statusCode == InteractionStatusCode.Disconnected_Timeout) ||
                                    closingReasonInfo.statusCode == InteractionStatusCode.Initialization_Failed ||
                                    !areMultipleSessionsEnabledAndIGnoreTechnicalProblems -> {
                                Timber.d(n_2.a(34361))
                                cleanupSessionAndCloseLivebank(closingReasonInfo)
                                stopInactivityMonitor()
                            }
                            else -> {
                                Timber.d(n_2.a(34362))
                                // The inactivity monitor is kept running on this path, since the
                                // session continues.
                                restartSession()
                            }
                        }
                    }
                }
            }
        }
    }

    // Only three status codes map to a server closing reason; any other code gives null and no
    // server call. Example: Disconnected_Technical from a channel error maps to null, so this
    // method returns without contacting the server.
    private fun disconnectFromInteractionIfNeeded(closingReasonInfo: ClosingReasonInfo) {
        val reason = when (closingReasonInfo.statusCode) {
            InteractionStatusCode.Disconnected_ClientForced -> InteractionClosingReason.ClientForced
            InteractionStatusCode.Disconnected_ClientInactivity -> InteractionClosingReason.ClientInactivity
            InteractionStatusCode.Disconnected_SessionExpiration -> InteractionClosingReason.SessionManagementTimeout
            else -> {
                Timber.w(n_2.a(34364) + closingReasonInfo.statusCode + n_2.a(34365))
                null
            }
        }

        // Also skipped when no interaction was started or it is already finishing.
        if (isDisconnectNotJustified() || reason == null) {
            Timber.w(n_2.a(34366) + closingReasonInfo + n_2.a(34367))
            return
        }

        if (shouldDisconnectFromServer()) {
            // Reached only after the closing reason and shouldDisconnectFromServer both allow it.
            interactionCallsProvider.disconnectFromInteraction(reason)
        }
    }

    // An interaction closing event goes straight to client-side teardown and skips
    // disconnectFromInteractionIfNeeded, so no disconnect request is sent from here.
    private fun handleExternalInteractionClosingEvent(interactionClosingEvent: InteractionClosingEvent) {
        Timber.d(n_2.a(34368) + interactionClosingEvent)
        closeClientSideInteractionLogic(ClosingReasonInfo(interactionClosingEvent))
    }

    // Grouped as (NonInitialized and not initializing) or finishing: true when nothing was started
    // or is being initialized, or when closing is already under way.
    private fun isDisconnectNotJustified() =
        interactionStateProvider.state == InteractionObjectState.NonInitialized &&
                !initializationStateProvider.isInitializing() ||
                interactionObject.isInteractionAboutFinishing()

    private fun isInteractionIdNullOrEmpty(): Boolean {
        return interactionObject.interactionId.isNullOrEmpty()
    }

    // True only when the throwable recorded by the thread factory's listener is a TimeoutException
    // or a subclass of it.
    private fun isUncaughtTimeoutExceptionThrown(): Boolean =
        safeThreadFactory.getThreadThrowableListener().internalThrowableInfo != null &&
                safeThreadFactory.getThreadThrowableListener().internalThrowableInfo is TimeoutException

    // Handled as a session expiration but passed straight to closeClientSideInteractionLogic, so
    // no server disconnect is sent. The guard here only stops repeats from logging; the callee
    // checks the same condition.
    private fun onExternalSessionTerminatedEvent(event: ExternalSessionTerminatedEvent) {
        // This event ends entire Livebank, including internal communication, livebank components and ui.
        if (!interactionObject.isInteractionAboutFinishing()) {
            Timber.w(n_2.a(34370) + event)

            closeClientSideInteractionLogic(ClosingReasonInfo(InteractionStatusCode.Disconnected_SessionExpiration))
        }
    }

    private fun quitToSummary() {
        // Used in place of closeLivebank when the exit should show a summary.
        applicationNavigator.closeLivebankWithSummary()
    }

    // Resets this singleton's shared interaction object so that a later interaction starts without
    // the previous consultant data.
    private fun resetInteractionObjectState() {
        interactionStateProvider.changeState(InteractionObjectState.NonInitialized)
        interactionObject.resetConsultantInformation()
    }

    private fun restartSession() {
        // Restarting is left to the initializing component; no session termination is started
        // here.
        initializingComponent.restartSession()
    }

    // Disconnects unless a timeout was recorded and the interaction id is missing; both must hold
    // to suppress the call. Otherwise the result depends on the interaction type alone.
    private fun shouldDisconnectFromServer(): Boolean {
        val isUncaughtTimeoutExceptionThrown = isUncaughtTimeoutExceptionThrown()
        if (isUncaughtTimeoutExceptionThrown) {
            Timber.w(n_2.a(34371))
        }

        val isInteractionIdMissing = isInteractionIdNullOrEmpty()
        if (isInteractionIdMissing) {
            Timber.w(n_2.a(34372))
        }

        // True only for chat interactions with continuous chat enabled; that is the one type case
        // where shouldDisconnect below comes out false.
        val isTextInteractionOrContinuousChat = interactionObject.interactionType == InteractionType.Chat &&
                applicationConfigurationProvider.isContinuousChatEnabled
        // Audio and Video are never Chat, so this equals the negation of the flag above. Example:
        // Chat without continuous chat gives true; Chat with it gives false.
        val shouldDisconnect = interactionObject.interactionType == InteractionType.Audio ||
                interactionObject.interactionType == InteractionType.Video || !isTextInteractionOrContinuousChat

        // Both checks are run a second time here; the values logged above come from the same
        // calls.
        val shouldNotDisconnect = this.isUncaughtTimeoutExceptionThrown() && isInteractionIdNullOrEmpty()
        return if (shouldNotDisconnect) {
            Timber.d(n_2.a(34373))
            false
        } else {
            Timber.d(n_2.a(34374))
            shouldDisconnect
        }
    }

    private fun stopInactivityMonitor() {
        // Called on paths that end the session for good; the restart path leaves the monitor
        // running.
        userInactivityMonitor.clear()
    }

    // The error handler is the first argument and the result handler the second. An error or a
    // false result closes everything with Disconnected_Technical and drops the original reason;
    // true marks initialization cancelled and re-enters closeInteraction.
    private fun waitForIntializationCancelReady(closingReasonInfo: ClosingReasonInfo) {
        initializationFlowController.waitForCancellationPossible()
            .subscribeWithDefaults({ e: Throwable ->
                Timber.e(e, n_2.a(12608))
                cleanupSessionAndCloseLivebank(ClosingReasonInfo(InteractionStatusCode.Disconnected_Technical))
            }, { isCancellationPossible: Boolean ->
                if (isCancellationPossible) {
                    Timber.d(n_2.a(12601))
                    // Must happen before closeInteraction, otherwise isInitializing would still
                    // hold and the call would wait again.
                    initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.CANCELLED)

                    closeInteraction(closingReasonInfo)
                } else {
                    Timber.e(n_2.a(12602))
                    cleanupSessionAndCloseLivebank(ClosingReasonInfo(InteractionStatusCode.Disconnected_Technical))
                }
            })
    }

    // All subscriptions are made once, when this singleton is constructed.
    init {
        // A failed reconnect goes straight to client-side teardown with Disconnected_Technical,
        // with no routing by initialization state and no server disconnect; no observeOn is
        // applied here.
        channelsReconnectEventsProvider.channelsReconnectFailedEventStream
            .subscribeWithDefaults(
                onNext = {
                    closeClientSideInteractionLogic(ClosingReasonInfo(InteractionStatusCode.Disconnected_Technical))
                })

        // Delivered on the main thread, where the guard and teardown start run.
        externalSessionTerminatedEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onExternalSessionTerminatedEvent(it) }

        // Server-side closes are handled on the main thread with the reason carried by the event.
        interactionClosingEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleExternalInteractionClosingEvent(it) }

        // Channel errors go through closeInteraction, so routing by initialization state applies;
        // Disconnected_Technical maps to no server reason, so no disconnect is sent.
        channelErrorEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults(
                onNext = {
                    closeInteraction(ClosingReasonInfo(InteractionStatusCode.Disconnected_Technical))
                })

        // A second subscriber to the same stream; the navigator is told about the failed reconnect
        // separately from the teardown subscribed above.
        channelsReconnectEventsProvider.channelsReconnectFailedEventStream
            .subscribeWithDefaults(onNext = { applicationNavigator.notifyReconnectFailed() })

        // Registers this object so the monitor calls onUserInactivityTimeElapsed when its timer
        // runs out.
        userInactivityMonitor.attachUserInactivityListener(this)
    }

    override fun closeClientForced() {
        // Public close requests go through closeInteraction; ClientForced is one of the codes that
        // maps to a server disconnect reason.
        closeInteraction(ClosingReasonInfo(InteractionStatusCode.Disconnected_ClientForced))
    }

    override fun closeSessionExpired() {
        // SessionExpiration maps to the SessionManagementTimeout reason if a server disconnect is
        // sent.
        closeInteraction(ClosingReasonInfo(InteractionStatusCode.Disconnected_SessionExpiration))
    }

    override fun closeSummary() {
        // Skips interaction teardown entirely: only session termination and closeLivebank run.
        cleanupSessionAndCloseLivebank(ClosingReasonInfo(InteractionStatusCode.Disconnected_ClientForced))
    }

    override fun onUserInactivityTimeElapsed() {
        // Inactivity is acted on only in NoWaiting mode and ignored in every other mode;
        // ClientInactivity maps to a server disconnect reason.
        if(sessionProvider.sessionMode == SessionProvider.SessionMode.NoWaiting) {
            closeInteraction(ClosingReasonInfo(InteractionStatusCode.Disconnected_ClientInactivity))
        }
    }
}
