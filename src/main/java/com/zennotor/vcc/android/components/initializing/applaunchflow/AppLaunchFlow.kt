/*
 * Defines the three possible launch routes and the single call that picks one of them.
 */
package com.zennotor.vcc.android.components.initializing.applaunchflow

interface AppLaunchFlow {
    enum class InitializingFlow {
        GoToMainScreen,
        GoToSummaryScreen,
        RunInitializingFlow,
    }

    fun getLivebankInitialazingFlow(): InitializingFlow
}
