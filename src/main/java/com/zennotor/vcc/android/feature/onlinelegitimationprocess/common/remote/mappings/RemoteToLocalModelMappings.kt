/*
 * Turns incoming online-legitimation events and their DTOs into local OLPModel values that drive
 * the process. The event mapper picks a branch by event subtype and hands off to the per-DTO
 * mappers below. Perform-step events are turned into camera or sway-verification models according
 * to the step type. Finished events become the finished or cancelled singleton. An unknown step or
 * result throws UnsupportedOperationException, while an event type not listed falls back to the
 * idle model. Hint DTOs are sorted into step groups by their text-resource key.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.remote.mappings

import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent.OnlineLegitimationBeginTransferProcess
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent.OnlineLegitimationClientDataEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent.OnlineLegitimationDisplayHintEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent.OnlineLegitimationFinishedEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent.OnlineLegitimationTermsAndConditionsEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent.OnlineLegitimationTransferUserDataEvent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OnlineLegitimationStepTypeGroup
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPAbortMoneyTransferModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPBeginTransferProcessModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPCameraModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPCancelledModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPClientDataRawModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPConditionModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPDocumentVerificationModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPFinishedModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPHintModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPIdleModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPSwayOrientation
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakePhotoType
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTermsAndConditionsModel
import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferDTO
import com.zennotor.vcc.android.rest.HintDto
import com.zennotor.vcc.android.rest.OnlineLegitimationConfirmDataDto
import com.zennotor.vcc.android.rest.OnlineLegitimationResult
import com.zennotor.vcc.android.rest.OnlineLegitimationStepType
import com.zennotor.vcc.android.rest.ShowTermsDto
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

/**
 * Any event subtype not matched here becomes OLPIdleModel rather than an error, so a newly added
 * event type is silently treated as idle.
 */
fun OnlineLegitimationEvent.mapToLocal(): OLPModel {
    return when {
        this is OnlineLegitimationTransferUserDataEvent -> abortOlpMoneyTransferDTO.mapToLocal()
        // After the smart cast, this calls the more specific
        // OnlineLegitimationBeginTransferProcess.mapToLocal extension below, not this function
        // again.
        this is OnlineLegitimationBeginTransferProcess -> mapToLocal()
        this is OnlineLegitimationTermsAndConditionsEvent -> showTermsDto.mapToLocal()
        this is OnlineLegitimationClientDataEvent -> clientDataDto.mapToLocal()
        this is OnlineLegitimationPerformStepEvent -> {
            // Front, back, face and additional steps become camera models with the matching photo
            // type. Vertical and horizontal sway become document-verification models. Any other
            // step throws, with the event's toString as the message.
            when (stepDTO.step) {
                OnlineLegitimationStepType.IdentityFrontVerification -> OLPCameraModel(OLPTakePhotoType.OLP_TAKE_PHOTO_DOCUMENT_FRONT)
                OnlineLegitimationStepType.IdentityBackVerification -> OLPCameraModel(OLPTakePhotoType.OLP_TAKE_PHOTO_DOCUMENT_BACK)
                OnlineLegitimationStepType.FaceVerification -> OLPCameraModel(OLPTakePhotoType.OLP_TAKE_PHOTO_FACE)
                OnlineLegitimationStepType.VerticalSwayVerification -> OLPDocumentVerificationModel(OLPSwayOrientation.VERTICAL)
                OnlineLegitimationStepType.HorizontalSwayVerification -> OLPDocumentVerificationModel(OLPSwayOrientation.HORIZONTAL)
                OnlineLegitimationStepType.AdditionalVerification -> OLPCameraModel(OLPTakePhotoType.OLP_TAKE_PHOTO_ADDITIONAL)
                else -> throw UnsupportedOperationException(toString())
            }
        }
        this is OnlineLegitimationFinishedEvent -> {
            // Only Finished and Canceled results are handled; any other result throws.
            when (finishedDTO.result) {
                OnlineLegitimationResult.Finished -> {
                    OLPFinishedModel
                }
                OnlineLegitimationResult.Canceled -> {
                    OLPCancelledModel
                }
                else -> throw UnsupportedOperationException(toString())
            }
        }
        this is OnlineLegitimationDisplayHintEvent -> hintModel.mapToLocal()
        else -> OLPIdleModel
    }
}

fun ShowTermsDto.mapToLocal(): OLPTermsAndConditionsModel {
    // These properties are copied into locals so that the null check on terms below lets the
    // compiler treat terms as non-null inside the else branch.
    val reasonOfRejection = reasonOfRejection
    val terms = terms

    // When terms are disabled or missing, the condition list is empty, but reasonOfRejection is
    // still passed on. For example, keys ["a", " ", null] give a single condition, for "a".
    val termsAndConditions: List<OLPConditionModel> = if (isTermsDisabled || terms == null) {
        emptyList()
    } else {
        // Terms without a key are skipped
        terms.filter { it.key.isNullOrBlank().not() }.map {
            OLPConditionModel(it.key, it.value)
        }
    }

    return OLPTermsAndConditionsModel(termsAndConditions, reasonOfRejection)
}

/**
 * Both fields are passed through unchanged.
 */
fun OnlineLegitimationConfirmDataDto.mapToLocal(): OLPClientDataRawModel {
    return OLPClientDataRawModel(showData, clientData)
}

fun AbortOlpMoneyTransferDTO.mapToLocal(): OLPAbortMoneyTransferModel {
    // Both prefix and accountNumber must be non-blank. If either is blank, an
    // IllegalArgumentException is thrown, with the DTO's toString as the message.
    return if (prefix.isBlank() || accountNumber.isBlank()) {
        throw IllegalArgumentException(toString())
    } else {
        OLPAbortMoneyTransferModel(prefix, accountNumber)
    }
}

/**
 * Returns the shared object; no data is taken from the event.
 */
fun OnlineLegitimationBeginTransferProcess.mapToLocal(): OLPBeginTransferProcessModel {
    return OLPBeginTransferProcessModel
}

fun HintDto.mapToLocal(): OLPHintModel {
    // The step group is chosen only from displayedHintTextKey. The front, back and face photo
    // hints give TakenPhotos, and the vertical and horizontal swing hints give CheckedIntegrity.
    return OLPHintModel(
        showHint = showHint,
        textResourceKey = displayedHintTextKey,
        hintStepGroup = when (displayedHintTextKey) {
            ApplicationTextResourcesKey.OnlineLegitimationHintOnTakingFrontDocumentPhoto.value -> {
                OnlineLegitimationStepTypeGroup.TakenPhotos
            }
            ApplicationTextResourcesKey.OnlineLegitimationHintOnTakingBackDocumentPhoto.value -> {
                OnlineLegitimationStepTypeGroup.TakenPhotos
            }
            ApplicationTextResourcesKey.OnlineLegitimationHintOnTakingFacePhoto.value -> {
                OnlineLegitimationStepTypeGroup.TakenPhotos
            }
            ApplicationTextResourcesKey.OnlineLegitimationHintOnVerticalSwing.value -> {
                OnlineLegitimationStepTypeGroup.CheckedIntegrity
            }
            ApplicationTextResourcesKey.OnlineLegitimationHintOnHorizontalSwing.value -> {
                OnlineLegitimationStepTypeGroup.CheckedIntegrity
            }
            else -> {
                // Any other key, including one not known here, falls into Other rather than
                // failing.
                OnlineLegitimationStepTypeGroup.Other
            }
        }
    )
}
