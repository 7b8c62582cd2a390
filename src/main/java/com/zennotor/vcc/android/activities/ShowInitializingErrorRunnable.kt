/*
 * Shows a simple dialog for an initialization error, using one fallback text for whichever of the
 * event's message and title is null, with a close caption. Its action is a TerminateLivebankAction
 * that reaches back through this runnable's activity to terminate Livebank.
 */
package com.zennotor.vcc.android.activities

import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

import strings.StringTable

internal class ShowInitializingErrorRunnable(
    internal val activity: LiveBankMainActivity,
    private val event: LivebankErrorEvent,
) : Runnable {
    override fun run() {
        val fallbackText = StringTable.get(21864)
        activity.popupRenderingComponent.showSimpleDialog(
            activity,
            event.message ?: fallbackText,
            event.title ?: fallbackText,
            activity.textResourcesProvider.getText(ApplicationTextResourcesKey.CloseButtonCaption),
            TerminateLivebankAction(this@ShowInitializingErrorRunnable)
        )
    }
}
