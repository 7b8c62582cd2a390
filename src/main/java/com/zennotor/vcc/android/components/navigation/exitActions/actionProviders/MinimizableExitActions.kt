/*
 * Lets the user leave for the host app without necessarily ending the interaction. exitAVWithCC
 * simply closes the app. exitCC closes it too, but first terminates the session when the
 * interaction object reports it is not initialized. exitNWC picks the three-way or two-way dialog
 * from the client configuration.
 */
package com.zennotor.vcc.android.components.navigation.exitActions.actionProviders

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.schedulers.Schedulers
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject

internal class MinimizableExitActions @Inject constructor(
    navigatorProvider: InteractionNavigatorProvider,
    applicationNavigatorGetter: ApplicationNavigatorGetter,
    interactionTerminator: InteractionTerminator,
    private val interactionObject:IInteractionObject,
    sessionTerminator : SessionTerminator,
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider)
    : BaseExitActionsProvider(navigatorProvider, applicationNavigatorGetter, interactionTerminator, sessionTerminator) {
    /**
     * The interaction and the session are left untouched; only the app is closed.
     */
    override fun exitAVWithCC() {
        applicationNavigator.closeLivebank()
    }

    override fun exitCC() {
        // Session termination is started asynchronously on the IO scheduler, so closeLivebank on
        // the next line runs without waiting for it to finish.
        terminateSessionIfNotNeeded()
        applicationNavigator.closeLivebank()
    }

    override fun exitNWC() {
		// When the configuration allows returning to banking, the dialog also offers
		// CloseLivebank; otherwise only disconnect or cancel are offered.
		if (applicationConfigurationProvider.showOptionReturnToBanking) {
			callUserDisconnectOrCloseDecision()
		} else {
			callUserDisconnectDecision()
		}
    }

    private fun terminateSessionIfNotNeeded() {
        // Termination happens only while the interaction is not initialized. Its completion and
        // errors go to the default subscriber handling, and nothing else is done with them.
        if(!interactionObject.isInitialized())
            sessionTerminator.terminateSession().subscribeOn(Schedulers.io()).subscribeWithDefaults()
    }
}
