package com.zennotor.vcc.android.components.interaction.networking

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO
import com.zennotor.vcc.android.rest.InteractionClosingReason
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults

/**
 * The interaction server calls, each one call per subscription.
 */
interface InteractionNetworking {

    fun createInteraction(
        networkDiagnosticResults: NetworkDiagnosticResults,
        interactionType: InteractionType?
    ): Single<InteractionSummaryDTO>

    /**
     * Succeeds with true once the server has closed the interaction.
     */
    fun disconnectFromInteraction(reason: InteractionClosingReason): Single<Boolean>

    fun verifyInteractionExists(): Single<ExistingInteractionInfoDTO>
}
