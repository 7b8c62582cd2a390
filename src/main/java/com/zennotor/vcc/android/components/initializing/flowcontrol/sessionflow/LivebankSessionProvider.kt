/*
 * Chooses a session mode from five yes/no inputs and then obtains the matching session flow from
 * SessionFlowProvider. The inputs are the user's authentication, three configuration flags and
 * whether the interaction type is audio or video. initialize() must run before currentSessionFlow
 * is read, because it computes the mode first and then fetches the flow for it. After that, type
 * changes reported by InteractionTypeProvider recompute sessionMode but do not fetch a new flow.
 * Two internal flags record an Initialized-to-OnCall transition and the end of a no-waiting
 * interaction, and canRunSummaryForNoWaiting combines them with the mode, the session id and,
 * optionally, app visibility.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.SessionFlow
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState
import n.n_2

/**
 * As a javax.inject singleton, one instance is shared within its injector, and nothing in this
 * class sets interactionNoWaitingHasEnded or wasInteractionInitialized back to false, so once set
 * they stay set for that instance's lifetime.
 */
@Singleton
class LivebankSessionProvider @Inject constructor(private val sessionFlowProvider: SessionFlowProvider,
                                                  private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
                                                  private val sessionObject: ISessionObject,
                                                  private val interactionTypeProvider: InteractionTypeProvider,
                                                  private val clientWindowStateController: ClientWindowStateController,
                                                  interactionStateChangedEventStream: Observable<InteractionStateChangedEvent>) : SessionProvider {

    // Every combination of authentication, no-waiting chat, continuous chat, audio/video and deeplink start
    private val chatModesMap = mapOf(
            ChatModeCriteria(isAuthenticated = true, isNoWaitingChat = true, isCC = true, isAV = true, fromDeeplink = true) to SessionProvider.SessionMode.ModeUnset,
            ChatModeCriteria(isAuthenticated = true, isNoWaitingChat = true, isCC = true, isAV = true, fromDeeplink = false) to SessionProvider.SessionMode.CC.AvWithCc,
            ChatModeCriteria(isAuthenticated = true, isNoWaitingChat = true, isCC = true, isAV = false, fromDeeplink = true) to SessionProvider.SessionMode.CC.CcFromDeeplink,
            ChatModeCriteria(isAuthenticated = true, isNoWaitingChat = true, isCC = true, isAV = false, fromDeeplink = false) to SessionProvider.SessionMode.CC.ChatWithCc,
            ChatModeCriteria(isAuthenticated = true, isNoWaitingChat = true, isCC = false, isAV = true, fromDeeplink = true) to SessionProvider.SessionMode.ModeUnset,
            ChatModeCriteria(isAuthenticated = true, isNoWaitingChat = true, isCC = false, isAV = true, fromDeeplink = false) to SessionProvider.SessionMode.NonCc,
            ChatModeCriteria(isAuthenticated = true, isNoWaitingChat = true, isCC = false, isAV = false, fromDeeplink = true) to SessionProvider.SessionMode.ModeUnset,
            ChatModeCriteria(isAuthenticated = true, isNoWaitingChat = true, isCC = false, isAV = false, fromDeeplink = false) to SessionProvider.SessionMode.NoWaiting,
            ChatModeCriteria(isAuthenticated = true, isNoWaitingChat = false, isCC = true, isAV = true, fromDeeplink = true) to SessionProvider.SessionMode.ModeUnset,
            ChatModeCriteria(isAuthenticated = true, isNoWaitingChat = false, isCC = true, isAV = true, fromDeeplink = false) to SessionProvider.SessionMode.CC.AvWithCc,
            ChatModeCriteria(isAuthenticated = true, isNoWaitingChat = false, isCC = true, isAV = false, fromDeeplink = true) to SessionProvider.SessionMode.CC.CcFromDeeplink,
            ChatModeCriteria(isAuthenticated = true, isNoWaitingChat = false, isCC = true, isAV = false, fromDeeplink = false) to SessionProvider.SessionMode.CC.ChatWithCc,
            ChatModeCriteria(isAuthenticated = true, isNoWaitingChat = false, isCC = false, isAV = true, fromDeeplink = true) to SessionProvider.SessionMode.ModeUnset,
            ChatModeCriteria(isAuthenticated = true, isNoWaitingChat = false, isCC = false, isAV = true, fromDeeplink = false) to SessionProvider.SessionMode.NonCc,
            ChatModeCriteria(isAuthenticated = true, isNoWaitingChat = false, isCC = false, isAV = false, fromDeeplink = true) to SessionProvider.SessionMode.ModeUnset,
            ChatModeCriteria(isAuthenticated = true, isNoWaitingChat = false, isCC = false, isAV = false, fromDeeplink = false) to SessionProvider.SessionMode.NonCc,
            ChatModeCriteria(isAuthenticated = false, isNoWaitingChat = true, isCC = true, isAV = true, fromDeeplink = true) to SessionProvider.SessionMode.ModeUnset,
            ChatModeCriteria(isAuthenticated = false, isNoWaitingChat = true, isCC = true, isAV = true, fromDeeplink = false) to SessionProvider.SessionMode.NonCc,
            ChatModeCriteria(isAuthenticated = false, isNoWaitingChat = true, isCC = true, isAV = false, fromDeeplink = true) to SessionProvider.SessionMode.ModeUnset,
            ChatModeCriteria(isAuthenticated = false, isNoWaitingChat = true, isCC = true, isAV = false, fromDeeplink = false) to SessionProvider.SessionMode.NoWaiting,
            ChatModeCriteria(isAuthenticated = false, isNoWaitingChat = true, isCC = false, isAV = true, fromDeeplink = true) to SessionProvider.SessionMode.ModeUnset,
            ChatModeCriteria(isAuthenticated = false, isNoWaitingChat = true, isCC = false, isAV = true, fromDeeplink = false) to SessionProvider.SessionMode.NonCc,
            ChatModeCriteria(isAuthenticated = false, isNoWaitingChat = true, isCC = false, isAV = false, fromDeeplink = true) to SessionProvider.SessionMode.ModeUnset,
            ChatModeCriteria(isAuthenticated = false, isNoWaitingChat = true, isCC = false, isAV = false, fromDeeplink = false) to SessionProvider.SessionMode.NoWaiting,
            ChatModeCriteria(isAuthenticated = false, isNoWaitingChat = false, isCC = true, isAV = true, fromDeeplink = true) to SessionProvider.SessionMode.ModeUnset,
            ChatModeCriteria(isAuthenticated = false, isNoWaitingChat = false, isCC = true, isAV = true, fromDeeplink = false) to SessionProvider.SessionMode.NonCc,
            ChatModeCriteria(isAuthenticated = false, isNoWaitingChat = false, isCC = true, isAV = false, fromDeeplink = true) to SessionProvider.SessionMode.ModeUnset,
            ChatModeCriteria(isAuthenticated = false, isNoWaitingChat = false, isCC = true, isAV = false, fromDeeplink = false) to SessionProvider.SessionMode.NonCc,
            ChatModeCriteria(isAuthenticated = false, isNoWaitingChat = false, isCC = false, isAV = true, fromDeeplink = true) to SessionProvider.SessionMode.ModeUnset,
            ChatModeCriteria(isAuthenticated = false, isNoWaitingChat = false, isCC = false, isAV = true, fromDeeplink = false) to SessionProvider.SessionMode.NonCc,
            ChatModeCriteria(isAuthenticated = false, isNoWaitingChat = false, isCC = false, isAV = false, fromDeeplink = true) to SessionProvider.SessionMode.ModeUnset,
            ChatModeCriteria(isAuthenticated = false, isNoWaitingChat = false, isCC = false, isAV = false, fromDeeplink = false) to SessionProvider.SessionMode.NonCc
    )

    /**
     * Assigned only by initialize(), so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var currentSessionFlow: SessionFlow

    /**
     * Uninitialized is not a value in chatModesMap, so it remains only until determineSessionMode
     * first runs.
     */
    override var sessionMode: SessionProvider.SessionMode = SessionProvider.SessionMode.Uninitialized

    /**
     * Becomes true only through nwcInteractionHasEnded(). It is one of the conditions
     * canRunSummaryForNoWaiting requires.
     */
    private var interactionNoWaitingHasEnded: Boolean = false

    init {
        // Only the exact transition from Initialized to OnCall sets the flag, and every other
        // state change leaves it untouched.
        interactionStateChangedEventStream.subscribeWithDefaults { event ->
            if (event.oldState == InteractionObjectState.Initialized
                    && event.currentState == InteractionObjectState.OnCall) {
                wasInteractionInitialized = true
            }
        }

        // The stream's emission is ignored unless hasChanged is true, which avoids recomputing the
        // mode for an unchanged type.
        interactionTypeProvider.typeChangesStream.subscribeWithDefaults {
            if (interactionTypeProvider.hasChanged) determineSessionMode()
        }
    }

    /**
     * Read by canRunSummaryForNoWaiting, so a no-waiting summary requires that the interaction
     * actually went on call.
     */
    private var wasInteractionInitialized = false

    /**
     * Builds the lookup key from current values each time it is called, so later configuration or
     * authentication changes only take effect on the next call.
     */
    private fun determineSessionMode() {

        // Example: an unauthenticated user with no-waiting enabled, a chat-only type and no
        // deeplink gives (false, true, any, false, false), which maps to NoWaiting regardless of
        // the CC flag.
        val criterion = ChatModeCriteria(
                isAuthenticated = sessionObject.isUserAuthenticated,
                isNoWaitingChat = isNoWaitingChat(),
                isCC = isContinuousChat(),
                isAV = interactionTypeProvider.type == InteractionType.Audio || interactionTypeProvider.type == InteractionType.Video,
                fromDeeplink = isStartedFromDeeplink()
        )

        // The criteria print through the custom toString of ChatModeCriteria.
        Timber.d(n_2.a(49030) + criterion)

        // getValue throws if a key is missing, but the table covers every combination of the five
        // booleans.
        sessionMode = chatModesMap.getValue(criterion)

        Timber.d(n_2.a(49031) + sessionMode)
    }

    private fun isContinuousChat(): Boolean {
        return applicationConfigurationProvider.isContinuousChatEnabled
    }

    private fun isNoWaitingChat(): Boolean {
        return applicationConfigurationProvider.isNoWaitingChatEnabled
    }

    /**
     * The external-communicator flag serves as the deeplink input, both for the mode table and for
     * the token checks below.
     */
    private fun isStartedFromDeeplink(): Boolean {
        return applicationConfigurationProvider.isStartedFromExternalCommunicator
    }

    /**
     * Returns true only for an external-communicator start whose token has not expired.
     */
    override fun canInitializeFromDeeplink(): Boolean {
        Timber.d(StringBuilder(n_2.a(49032))
                .append(applicationConfigurationProvider.isStartedFromExternalCommunicator)
                .append(n_2.a(49033))
                .append(sessionObject.tokenIsExpired)
                .toString())
        return applicationConfigurationProvider.isStartedFromExternalCommunicator
                && !sessionObject.tokenIsExpired
    }

    /**
     * When withForegroundAppCheck is false, the visibility check is skipped and counts as passed.
     */
    override fun canRunSummaryForNoWaiting(withForegroundAppCheck: Boolean): Boolean {
        // A null sessionId means no session exists yet, which blocks the summary.
        val sessionExists = sessionObject.sessionId != null
        // This combines three conditions: the mode must be NoWaiting, nwcInteractionHasEnded()
        // must have been called, and a session id must be present.
        val isNoWaiting = sessionMode is SessionProvider.SessionMode.NoWaiting && interactionNoWaitingHasEnded && sessionExists
        val isInForeground = if (withForegroundAppCheck)
            clientWindowStateController.appVisibilityState == LivebankAppVisibilityState.Foreground
        else true

        // Example: mode NoWaiting, interaction ended, session id present, went on call, and the
        // app is in the background with the check requested, so canRun is false.
        val canRun = isNoWaiting && wasInteractionInitialized
                && isInForeground

        // The log always reports the foreground state, even when withForegroundAppCheck is false
        // and that state did not affect the result.
        Timber.d(StringBuilder(n_2.a(49034))
                .append(canRun)
                .append(n_2.a(49035))
                .append(n_2.a(49036))
                .append(wasInteractionInitialized)
                .append(n_2.a(49035))
                .append(n_2.a(49037))
                .append(sessionMode is SessionProvider.SessionMode.NoWaiting)
                .append(n_2.a(49035))
                .append(n_2.a(49038))
                .append(sessionObject.sessionId != null)
                .append(n_2.a(49035))
                .append(n_2.a(49039))
                .append(interactionNoWaitingHasEnded)
                .append(',')
                .append(n_2.a(49040))
                .append(clientWindowStateController.appVisibilityState == LivebankAppVisibilityState.Foreground)
                .toString())

        return canRun
    }

    /**
     * This mirrors canInitializeFromDeeplink on the token flag. For an external-communicator start
     * exactly one of the two is true, and otherwise both are false.
     */
    override fun hasExternalTokenExpired(): Boolean {
        Timber.d(StringBuilder(n_2.a(49042))
                .append(applicationConfigurationProvider.isStartedFromExternalCommunicator)
                .append(n_2.a(49043))
                .append(sessionObject.tokenIsExpired)
                .toString())
        return applicationConfigurationProvider.isStartedFromExternalCommunicator
                && sessionObject.tokenIsExpired
    }

    /**
     * The mode must be computed before the flow lookup, since getSessionFlow is keyed by it.
     */
    override fun initialize() {
        determineSessionMode()
        currentSessionFlow = sessionFlowProvider.getSessionFlow(sessionMode)
        Timber.d(n_2.a(49044) + sessionMode + n_2.a(49045) + currentSessionFlow)
    }

    /**
     * The flag has no reset path, so it only ever goes from false to true.
     */
    override fun nwcInteractionHasEnded() {
        interactionNoWaitingHasEnded = true
    }

    /**
     * As a data class, it gets field-wise equals and hashCode, which the chatModesMap lookup
     * depends on.
     */
    data class ChatModeCriteria(val isAuthenticated: Boolean,
                                val isNoWaitingChat: Boolean,
                                val isCC: Boolean,
                                val isAV: Boolean,
                                val fromDeeplink: Boolean) {
        /**
         * Overrides the generated data-class toString, and is used by the debug log in
         * determineSessionMode.
         */
        override fun toString(): String {
            return StringBuilder(
                    n_2.a(9142)).append(isAuthenticated)
                    .append(n_2.a(9143))
                    .append(isNoWaitingChat)
                    .append(n_2.a(9144))
                    .append(isCC)
                    .append(n_2.a(9145))
                    .append(isAV)
                    .append(n_2.a(9146))
                    .append(fromDeeplink)
                    .append(n_2.a(9147))
                    .toString()
        }
    }
}
