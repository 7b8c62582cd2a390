/*
 * Callback that terminates Livebank through the owning runnable's activity's exitActionsNavigator.
 */
package com.zennotor.vcc.android.activities

internal class TerminateLivebankAction(private val owner: ShowInitializingErrorRunnable) :
    () -> Unit {
    override fun invoke() {
        owner.activity.exitActionsNavigator.terminateLivebank()
    }
}
