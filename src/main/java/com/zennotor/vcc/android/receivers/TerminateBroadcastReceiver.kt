/*
 * Ends the session when its broadcast arrives, first injecting its navigator from the core
 * component and then calling the session-expired exit action.
 */
package com.zennotor.vcc.android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import StringResources.StringTable

class TerminateBroadcastReceiver : BroadcastReceiver() {

    @Inject lateinit var exitActionsNavigator: ExitActionsNavigator

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.d(StringTable.get(17899))

        // Injection must finish before the navigator is used, since the lateinit field is unset
        // until then. Exceptions from either step are logged and not rethrown.
        try {
            val component = InjectionCoreContext.getCoreComponent()
            component.inject(this)
            exitActionsNavigator.sessionExpired()
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }
}
