/*
 * Every exit here ends the interaction and never just closes the app. exitAVWithCC and exitNWC ask
 * the user through the two-way disconnect dialog and act only on Disconnect. exitCC force-closes
 * the client at once, with no dialog.
 */
package com.zennotor.vcc.android.components.navigation.exitActions.actionProviders

import com.ailleron.javax.inject.Inject
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter

internal class NonMinimizableExitActions @Inject constructor(interactionNavigatorProvider: InteractionNavigatorProvider,
                                                                     applicationNavigatorGetter: ApplicationNavigatorGetter,
                                                                     interactionTerminator: InteractionTerminator,
                                                                     sessionTerminator: SessionTerminator)
    : BaseExitActionsProvider(interactionNavigatorProvider, applicationNavigatorGetter, interactionTerminator, sessionTerminator) {

	override fun exitAVWithCC()
	{
		// The same two-way dialog as exitNWC, so cancelling keeps the interaction running.
		callUserDisconnectDecision()
	}

    override fun exitCC() {
        // Forced close with no confirmation, in contrast to the minimizable variant, which only
        // closes the app.
        interactionTerminator.closeClientForced()
    }

    override fun exitNWC() {
		callUserDisconnectDecision()
    }
}
