/*
 * Converts each local process model into the view state the screen renders, picking the branch by
 * the model's runtime type. Most branches copy fields across one to one or return a view state
 * with no parameters. The camera branch derives a boolean from the ordinal of the photo type, and
 * the terms branch passes false as its first argument. The incoming model is logged before
 * matching, and a model type with no branch ends in an IllegalArgumentException instead of a
 * fallback state.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPAbortMoneyTransferModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPBeginTransferProcessModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPCameraModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPCancelledModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPClientDataRawModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPDocumentVerificationModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPErrorModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPExitModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPFinishedModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPIdleModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakenPhotoConfirmationModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTermsAndConditionsModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPAbortMoneyTransferViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPBeginTransferProcessViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPCameraViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPCanceledViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPClientDataListViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPDocumentVerificationViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPErrorViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPExitViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPFinishedViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPIdleViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPTakenPhotoConfirmationViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPTermsAndConditionsViewState
import StringResources.StringTable
import kotlin.NoWhenBranchMatchedException

/**
 * Holds no state, so one instance can serve any number of calls.
 */
class LocalModelToLocalViewStateMapper {
    fun mapModelToViewState(model: OLPModel): OLPViewState {
        // Logs the whole model through its string form before mapping, so a model that then fails
        // in the else branch still leaves a debug trace.
        Timber.d(StringTable.decode(50697) + model)

        // Any model type not listed below reaches the else branch and throws, so a new model type
        // needs its own branch here.
        return when (model) {
            is OLPIdleModel -> OLPIdleViewState
            is OLPTermsAndConditionsModel -> OLPTermsAndConditionsViewState(false, model.termsAndConditions)
            is OLPErrorModel -> OLPErrorViewState
            is OLPFinishedModel -> OLPFinishedViewState
            is OLPClientDataRawModel -> OLPClientDataListViewState(model.showData, model.rawClientData)
            is OLPCancelledModel -> OLPCanceledViewState
            is OLPBeginTransferProcessModel -> OLPBeginTransferProcessViewState

            is OLPExitModel -> OLPExitViewState
            is OLPAbortMoneyTransferModel -> OLPAbortMoneyTransferViewState(model.prefix, model.accountNumber)
            is OLPCameraModel -> {
                // Photo types are matched by their declaration order
                when (model.takePhotoType.ordinal) {
                    // Ordinals 0, 1 and 3 get false as the second argument. Moving or inserting a
                    // constant in the photo type enum shifts the ordinals and changes which type
                    // gets true, with no compile error.
                    0, 1, 3 -> {
                        OLPCameraViewState(model.takePhotoType, false)
                    }
                    // Only the constant at ordinal 2 gets true. For example, with four constants
                    // declared, the third is the only one mapped with true.
                    2 -> {
                        OLPCameraViewState(model.takePhotoType, true)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is OLPTakenPhotoConfirmationModel -> {
                // Passes the photo type first and the photo second. The reverse mapper builds the
                // model with the image first, so the two argument orders must be kept in step.
                OLPTakenPhotoConfirmationViewState(model.photoTakenType, model.photoTaken)
            }
            is OLPDocumentVerificationModel -> {
                // The sway orientation is the only value carried into this view state.
                OLPDocumentVerificationViewState(model.swayOrientation)
            }
            else -> {
                // Reached by any OLPModel subtype not matched above; the model's string form is
                // appended to the message to identify it.
                throw IllegalArgumentException(StringTable.decode(50698) + model)
            }
        }
    }
}
