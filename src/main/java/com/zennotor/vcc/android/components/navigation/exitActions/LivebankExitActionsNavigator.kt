/*
 * Maps exit events to ExitActionsProvider calls, choosing the action from current state. That
 * state covers whether remote settings have arrived, the session mode, whether the interaction
 * object is initialized, its interaction state, the visible screen and whether the interaction
 * navigator exists yet. Most events forward straight to one provider method. backButtonPressed and
 * exitButtonPressed hold the decision logic, and backButtonPressed falls back to
 * exitButtonPressed. Screen and mode are getters read afresh on each access, so every decision
 * reflects the state at the moment of the press.
 */
package com.zennotor.vcc.android.components.navigation.exitActions

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ScreenType
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.interaction.InteractionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import n.n_2

@Singleton
open class LivebankExitActionsNavigator @Inject constructor(
    val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    val navigatorProvider: InteractionNavigatorProvider,
    val sessionProvider: SessionProvider,
    val exitActionsProvider: ExitActionsProvider,
    val interactionStateProvider: InteractionStateProvider,
    val interactionObject: InteractionObject
) : ExitActionsNavigator {

    /**
     * Stays false until the configuration provider invokes the callback registered in init; while
     * it is false, the exit button always disconnects and closes.
     */
    private var remoteSettingsAvailable: Boolean = false

    init {
        applicationConfigurationProvider.invokeWhenRemoteSettingsAvailable(Action1 { remoteSettingsAvailable = true })
    }

    private val interactionNavigator: InteractionNavigator
        get() = navigatorProvider.interactionNavigator
    private val mainScreen: ScreenType
        get() = interactionNavigator.mainInteractionScreenType
    private val sessionMode: SessionProvider.SessionMode
        get() = sessionProvider.sessionMode
    private val visibleScreen: ScreenType
        get() = interactionNavigator.getVisibleScreenType()
    // The navigator throws while it has not been set yet.
    private val isInteractionNavigatorAvailable: Boolean
        get() {
            try {
                // Reading the property is the test; its value is discarded.
                interactionNavigator
                return true
            } catch (e: UninitializedPropertyAccessException) {
                return false
            }

        }

    override fun backButtonPressed() {
        // Back on the presentation screen of a chat interaction returns to the interaction view.
        // visibleScreen is read only after isInitialized has returned true.
        if (interactionObject.isInitialized() && visibleScreen == ScreenType.PRESENTATION
            && interactionObject.interactionType == InteractionType.Chat
        ) {
            exitActionsProvider.openInteractionView()
        } else {
            exitButtonPressed()
        }
    }

    override fun disconnectPressed() {
        exitActionsProvider.askForDisconnect()
    }

    override fun exitButtonPressed() {
        // Branches are tried in order and the first match wins, so earlier, broader cases shadow
        // later ones, and reordering changes which action runs.
        when {
            !remoteSettingsAvailable ->  {
                Timber.d(n_2.a(3586))
                exitActionsProvider.disconnectAndClose()
            }
            sessionProvider.sessionMode == SessionProvider.SessionMode.Uninitialized -> {
                Timber.d(n_2.a(3587))
                exitActionsProvider.disconnectAndClose()
            }
            // When chat is shown over a different main screen, exit goes back to that screen
            // instead of ending the session.
            interactionObject.isInitialized() &&
                    visibleScreen == ScreenType.CHAT &&
                    mainScreen != ScreenType.CHAT -> {
                exitActionsProvider.openPreviousScreen()
            }
            // During Transfer, OnHold or BeginHold, every exit falls to the final else and asks
            // for disconnect; states are compared by reference.
            interactionStateProvider.state !== InteractionObjectState.Transfer &&
                    interactionStateProvider.state !== InteractionObjectState.OnHold &&
                    interactionStateProvider.state !== InteractionObjectState.BeginHold -> when {
                // AvWithCc is tested before the general CC branch, so it exits initialization
                // instead of disconnecting.
                !interactionObject.isInitialized() && !isInteractionNavigatorAvailable &&
                        sessionMode == SessionProvider.SessionMode.CC.AvWithCc ->          {
                    Timber.d(n_2.a(3588))
                    exitActionsProvider.exitInitialization()
                }
                !interactionObject.isInitialized() && !isInteractionNavigatorAvailable &&
                        sessionMode is SessionProvider.SessionMode.CC        ->          {
                    Timber.d(n_2.a(3589))
                    exitActionsProvider.disconnectAndClose()
                }
                // With continuous chat disabled, an uninitialized interaction ends here or in the
                // next branch: NoWaiting closes and every other mode is asked to confirm. Later
                // uninitialized branches are therefore reached only with continuous chat enabled.
                !interactionObject.isInitialized() &&
                        !applicationConfigurationProvider.isContinuousChatEnabled &&
                        sessionMode == SessionProvider.SessionMode.NoWaiting   ->          {
                    Timber.d(n_2.a(3590))
                    exitActionsProvider.disconnectAndClose()
                }
                !interactionObject.isInitialized() &&
                        !applicationConfigurationProvider.isContinuousChatEnabled &&
                        sessionMode !=
                        SessionProvider.SessionMode.NoWaiting             ->          {
                    Timber.d(n_2.a(3591))
                    exitActionsProvider.askForDisconnect()
                }
                // Reached only with continuous chat enabled and the navigator available, because
                // earlier branches catch the other uninitialized CC cases.
                !interactionObject.isInitialized() &&
                        (interactionStateProvider.state === InteractionObjectState.InitializationInProgress ||
                                interactionStateProvider.state === InteractionObjectState.Initialized) &&
                        sessionMode is SessionProvider.SessionMode.CC ->                   {
                    Timber.d(n_2.a(3592))
                    exitActionsProvider.exitInitialization()
                }
                sessionMode == SessionProvider.SessionMode.CC.AvWithCc  ->                 {
                    Timber.d(n_2.a(3593))
                    exitActionsProvider.exitAVWithCC()
                }
                // Any CC mode other than AvWithCc that reaches this point exits through exitCC,
                // whatever the initialization state.
                sessionMode is SessionProvider.SessionMode.CC                   ->         {
                    Timber.d(n_2.a(3594))
                    exitActionsProvider.exitCC()
                }
                sessionMode == SessionProvider.SessionMode.NonCc                ->         {
                    Timber.d(n_2.a(3595))
                    exitActionsProvider.askForDisconnect()
                }
                // Only an uninitialized NoWaiting session with continuous chat enabled gets here.
                !interactionObject.isInitialized() &&
                        sessionMode ==
                        SessionProvider.SessionMode.NoWaiting     ->                       {
                    Timber.d(n_2.a(3596))
                    exitActionsProvider.disconnectAndClose()
                }
                interactionObject.isInitialized() &&
                        sessionMode ==
                        SessionProvider.SessionMode.NoWaiting      ->                      {
                    Timber.d(n_2.a(3597))
                    exitActionsProvider.exitNWC()
                }
                else                                                     -> {
                    // Any combination not matched above is logged as a warning and asks for
                    // disconnect.
                    Timber.w(n_2.a(3598))
                    exitActionsProvider.askForDisconnect()
                }
            }
            else                                                                           -> {
                Timber.d(n_2.a(3599))
                exitActionsProvider.askForDisconnect()
            }
        }
    }

    override fun exitErrorScreenPressed() {
        exitActionsProvider.exitError()
    }

    override fun exitSummaryPressed() {
        // Leaving the summary in a ChatWithCc session returns to the interaction view instead of
        // closing.
        if (sessionProvider.sessionMode == SessionProvider.SessionMode.CC.ChatWithCc) {
            Timber.d(n_2.a(3600))
            exitActionsProvider.openInteractionView()
        } else {
            Timber.d(n_2.a(3601))
            exitActionsProvider.exitSummary()
        }
    }

    override fun sessionExpired() {
        exitActionsProvider.exitSessionExpired()
    }

    override fun terminateLivebank() {
        exitActionsProvider.terminateLivebank()
    }
}
