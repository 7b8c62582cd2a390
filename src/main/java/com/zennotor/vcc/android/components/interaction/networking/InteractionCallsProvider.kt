/*
 * Network operations for an interaction's lifecycle: create it, check whether one already exists,
 * report client inactivity and disconnect. Creation and the first existence check return Singles
 * for the caller to subscribe to. The other calls return nothing.
 */
package com.zennotor.vcc.android.components.interaction.networking

import com.ailleron.reactivex.Single
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO
import com.zennotor.vcc.android.rest.InteractionClosingReason
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults

interface InteractionCallsProvider {

    fun createInteraction(networkDiagnosticResults: NetworkDiagnosticResults, interactionType: InteractionType?): Single<InteractionSummaryDTO>

    fun verifyInteractionExists(): Single<ExistingInteractionInfoDTO>

    /**
     * Callback form of the existence check, for callers that do not use Single.
     */
    fun verifyInteractionExists(actionNext: Action1<ExistingInteractionInfoDTO>, actionOnException: Action1<Throwable>)

    fun notifyClientInactive()

    fun disconnectFromInteraction(closingReason: InteractionClosingReason)

}
