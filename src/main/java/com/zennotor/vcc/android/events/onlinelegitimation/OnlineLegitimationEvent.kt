/*
 * Models the steps of an online legitimation flow as one closed set of events. Steps with no
 * payload are singleton objects, and steps that carry server data each wrap one DTO in a data
 * class. Because the type is sealed, a when over it can cover every case without an else branch.
 * Each event also has a mutable consumed flag that handlers can read and set.
 */
package com.zennotor.vcc.android.events.onlinelegitimation

import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferDTO
import com.zennotor.vcc.android.rest.DocumentSecurityVerificationResultLog
import com.zennotor.vcc.android.rest.FinishOnlineLegitimationProcessDTO
import com.zennotor.vcc.android.rest.HintDto
import com.zennotor.vcc.android.rest.OnlineLegitimationConfirmDataDto
import com.zennotor.vcc.android.rest.PerformOnlineLegitimationStepDTO
import com.zennotor.vcc.android.rest.ShowTermsDto

sealed class OnlineLegitimationEvent {
    object OnlineLegitimationBeginProcess : OnlineLegitimationEvent()
    data class OnlineLegitimationPerformStepEvent(val stepDTO: PerformOnlineLegitimationStepDTO) : OnlineLegitimationEvent()
    data class OnlineLegitimationClientDataEvent(val clientDataDto: OnlineLegitimationConfirmDataDto) : OnlineLegitimationEvent()
    data class OnlineLegitimationTransferUserDataEvent(val abortOlpMoneyTransferDTO: AbortOlpMoneyTransferDTO) : OnlineLegitimationEvent()
    data class OnlineLegitimationFinishedEvent(val finishedDTO: FinishOnlineLegitimationProcessDTO) : OnlineLegitimationEvent()
    data class OnlineLegitimationDocumentVerified(val document: DocumentSecurityVerificationResultLog) : OnlineLegitimationEvent()
    data class OnlineLegitimationTermsAndConditionsEvent(val showTermsDto: ShowTermsDto) : OnlineLegitimationEvent()
    data class OnlineLegitimationDisplayHintEvent(var hintModel: HintDto) : OnlineLegitimationEvent()
    object OnlineLegitimationPermissionRequest : OnlineLegitimationEvent()
    object OnlineLegitimationUserDecision : OnlineLegitimationEvent()
    object OnlineLegitimationPhotoTake : OnlineLegitimationEvent()
    object OnlineLegitimationPhotoCancel : OnlineLegitimationEvent()
    object OnlineLegitimationBeginTransferProcess : OnlineLegitimationEvent()
    object OnlineLegitimationSwitchCameras : OnlineLegitimationEvent()
    object OnlineLegitimationTermDataSend : OnlineLegitimationEvent()
    object ClientAgreementToAbortOlpWithTransfer : OnlineLegitimationEvent()

    /**
     * Declared in the base class body, so data class equals, hashCode and copy ignore it; on the
     * object cases it is one shared flag that stays set until reset.
     */
    var isConsumed: Boolean = false

}
