/*
 * Turns exit events into concrete shutdown steps, built on three collaborators: the application
 * navigator, the interaction terminator and the session terminator. The navigator is fetched again
 * through the getter on every use. Dialog-driven exits ask the navigator for a CloseDecision and
 * act only on Disconnect, or on CloseLivebank in the three-way variant. Error and terminate exits
 * end the session on the IO scheduler and then close the app. Subclasses supply exitAVWithCC,
 * exitCC and exitNWC, reusing the two dialog helpers.
 */
package com.zennotor.vcc.android.components.navigation.exitActions.actionProviders

import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator.CloseDecision
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter

import n.n_2

internal abstract class BaseExitActionsProvider(val navigatorProvider: InteractionNavigatorProvider,
                                                        val applicationNavigatorGetter: ApplicationNavigatorGetter,
                                                        val interactionTerminator: InteractionTerminator,
                                                        val sessionTerminator: SessionTerminator) : ExitActionsProvider
{
    private fun cleanupSessionAndCloseLivebank()
    {
        Timber.d(n_2.a(13691))

        // Closing is attempted in both onError and onComplete, so a failed session termination
        // still ends with the app being closed, only with an extra warning logged.
        sessionTerminator
				.terminateSession()
				.subscribeOn(Schedulers.io())
				.subscribeWithDefaults(onError =  {
					Timber.w(it, n_2.a(4739))
					tryToCloseLivebank()
				}, onComplete =  {
					tryToCloseLivebank()
				})
    }

    private fun tryToCloseLivebank()
    {
        // An UninitializedPropertyAccessException raised while getting or using the navigator is
        // logged and swallowed here, so the cleanup path ends quietly. The direct closeLivebank
        // calls elsewhere have no such guard.
        try {
            applicationNavigator.closeLivebank()
        } catch (ex: UninitializedPropertyAccessException) {
            Timber.w(ex, n_2.a(13693))
        }
    }

	override fun askForDisconnect()
	{
		callUserDisconnectDecision()
	}

	fun callUserDisconnectDecision()
	{
		Timber.d(n_2.a(13694))
		// A failing dialog stream is mapped to Cancel. That lets the plain subscribe below, which
		// has no error handler, treat errors exactly like the user backing out.
		applicationNavigator
				.askIfDisconnect()
				.onErrorReturn {
					Timber.w(it, n_2.a(29721))
					CloseDecision.Cancel
				}
				.subscribe {
					// Only Disconnect acts here. Cancel, and any other decision the dialog might
					// return, leaves the interaction running.
					if (it != CloseDecision.Cancel)
					{
						// Check second decision to assess if user actually wants to disconnect.
						if (it == CloseDecision.Disconnect)
						{
							interactionTerminator.closeClientForced()
						}
					}
				}
	}
    fun callUserDisconnectOrCloseDecision(){
        Timber.d(n_2.a(13695))
        applicationNavigator
                .askIfDisconnectOrClose()
                .onErrorReturn {
                    Timber.w(it, n_2.a(29339))
                    CloseDecision.Cancel
                }
                .subscribe {
                    // Disconnect force-closes the client. CloseLivebank closes the app without
                    // that forced close. Cancel, or an error mapped to Cancel, does nothing.
                    if (it != CloseDecision.Cancel)
                    {
                        // Check second decision to assess if user actually wants to disconnect.
                        if (it == CloseDecision.Disconnect)
                        {
                            interactionTerminator.closeClientForced()
                        }
                        else if(it == CloseDecision.CloseLivebank){
                            applicationNavigator.closeLivebank()
                        }
                    }
                }
    }

	override fun disconnectAndClose()
	{
		interactionTerminator.closeClientForced()
	}

	// Shares the session-cleanup-then-close path with terminateLivebank.
	override fun exitError()
	{
		cleanupSessionAndCloseLivebank()
	}

	// During initialization the two-way dialog is used, so the user can only disconnect or stay.
	override fun exitInitialization()
	{
		callUserDisconnectDecision()
	}

	override fun exitSessionExpired()
	{
		Timber.d(n_2.a(13696))

		interactionTerminator.closeSessionExpired()
	}

	override fun exitSummary()
	{
		interactionTerminator.closeSummary()
	}

	// Not cached: each access calls the getter again, so the navigator may differ between calls.
	val applicationNavigator: ApplicationNavigator
		get() = applicationNavigatorGetter.get()

	override fun openInteractionView()
	{
		applicationNavigator.showInteractionView()
	}

	override fun openPreviousScreen()
	{
		// Inside with, mainInteractionScreenType is read from the same interaction navigator that
		// performs the navigation.
		with(navigatorProvider.interactionNavigator)
		{
			goToScreen(mainInteractionScreenType)
		}
	}

	override fun terminateLivebank()
	{
		cleanupSessionAndCloseLivebank()
	}
}
