/*
 * Decides whether an interaction notification should be shown when the user exits. It combines the
 * continuous-chat configuration, the session mode, the current interaction type and the
 * interaction state, each read fresh from injected providers on every call.
 */
package com.zennotor.vcc.android.components.interaction.notificationstate

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.interaction.InteractionObjectState

@Singleton
class LivebankNotificationDisplayingLogic @Inject constructor(
  private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
  private val interactionStateProvider: InteractionStateProvider,
  private val interactionTypeProvider: InteractionTypeProvider,
  private val sessionProvider: SessionProvider
) : NotificationDisplayingLogic {

  override fun shouldInteractionNotificationBeDisplayedOnExit(): Boolean {
    val continuousChatEnabled = applicationConfigurationProvider.isContinuousChatEnabled
    val sessionMode = sessionProvider.sessionMode != SessionProvider.SessionMode.NoWaiting

    val interactionType = interactionTypeProvider.type != InteractionType.Chat
    val state = interactionStateProvider.state == InteractionObjectState.Initialized ||
      interactionStateProvider.state == InteractionObjectState.OnCall

    // && binds tighter than ||, so this reads (continuous chat off and session mode not NoWaiting)
    // or (type not Chat and state Initialized or OnCall). For example, a non-Chat interaction in
    // OnCall shows the notification even with continuous chat enabled.
    return !continuousChatEnabled && sessionMode || interactionType && state
  }
}
