package com.zennotor.vcc.android.components.navigation

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationResults
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision

/**
 * The questions the start of an interaction asks the user (through the screen that is showing it).
 */
interface InitializationUserInteractor {
    /**
     * Asked while waiting for a consultant: whether to change the interaction type.
     */
    fun shouldChangeConnectionType(): Single<ChangeInteractionTypeDecision>

    /**
     * Asked when the customer already has an interaction: whether to connect to it.
     */
    fun shouldConnectToExistingInteraction(): Single<Boolean>

    /**
     * Asked when the technical verification found problems: whether to go on anyway.
     */
    fun shouldInitializationContinueAfterTechnicalVerification(technicalVerificationResults: TechnicalVerificationResults): Single<Boolean>
}
