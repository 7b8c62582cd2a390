/*
 * Declares app-level navigation: going to background initialization or the interaction view,
 * closing Livebank plainly, with a reason or with a summary, reporting a failed reconnect, and
 * asking the user about disconnecting, with the answer delivered as one CloseDecision.
 */
package com.zennotor.vcc.android.feature.interactionView.navigation

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.components.interaction.closing.ClosingReasonInfo

interface ApplicationNavigator {
    fun goToBackgroundInitialization()
    fun showInteractionView()
    fun closeLivebank()
    fun closeLivebank(closingReasonInfo: ClosingReasonInfo)
    fun closeLivebankWithSummary()
    fun askIfDisconnect(): Single<CloseDecision>
    fun askIfDisconnectOrClose(): Single<CloseDecision>

    fun notifyReconnectFailed()

    /**
     * Because the class is sealed, its subclasses are restricted to its module, which lets a when
     * over the decision be exhaustive.
     */
    sealed class CloseDecision {
        object Disconnect : CloseDecision()
        object CloseLivebank : CloseDecision()
        object Cancel : CloseDecision()
    }
}
