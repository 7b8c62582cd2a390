/*
 * Chooses the launch route from initialization and session state: when no interaction is
 * initializing and initialization is not completed, it shows the summary screen if the session
 * allows it without waiting, otherwise it runs the full initializing flow; in every other case it
 * goes straight to the main screen.
 */
package com.zennotor.vcc.android.components.initializing.applaunchflow

import com.ailleron.javax.inject.Inject
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider

class LivebankAppLaunchFlow @Inject constructor(
    private val initializationStateProvider: InitializationStateProvider,
    private val sessionProvider: SessionProvider
) : AppLaunchFlow {
    override fun getLivebankInitialazingFlow(): AppLaunchFlow.InitializingFlow {
        return if (!initializationStateProvider.isInteractionInitializing() && !initializationStateProvider.isCompleted()) {
            if (sessionProvider.canRunSummaryForNoWaiting()) AppLaunchFlow.InitializingFlow.GoToSummaryScreen
            else AppLaunchFlow.InitializingFlow.RunInitializingFlow
        } else AppLaunchFlow.InitializingFlow.GoToMainScreen
    }
}
