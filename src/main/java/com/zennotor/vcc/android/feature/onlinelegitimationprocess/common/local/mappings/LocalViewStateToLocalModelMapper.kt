/*
 * Rebuilds a local process model from a view state, using the current model to refill values the
 * view state does not carry. The when has no else branch, so adding an OLPViewState subtype fails
 * to compile until it gets a branch here. The terms, camera and error branches cast the current
 * model, so callers must pass a current model of the matching type. The other branches build the
 * model from the view state alone or return a model with no parameters.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings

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

/**
 * Stateless; it maps in the opposite direction to LocalModelToLocalViewStateMapper.
 */
class LocalViewStateToLocalModelMapper {

    /**
     * currentModel is the model in place before this view state. Only the terms, camera and error
     * branches read it, and no branch returns it.
     */
    fun mapViewStateToModel(viewState: OLPViewState, currentModel: OLPModel): OLPModel {
        return when (viewState) {
            is OLPIdleViewState -> {
                OLPIdleModel
            }
            is OLPTermsAndConditionsViewState -> {
                // The conditions come from the view state, but the rejection reason is kept from
                // the current model. The view state's boolean is not stored, and mapping forward
                // again sets it to false. Throws ClassCastException if the current model is not a
                // terms model.
                OLPTermsAndConditionsModel(viewState.conditions, (currentModel as OLPTermsAndConditionsModel).rejectionReason)
            }
            is OLPCameraViewState -> {
                // The photo type comes from the current model and the view state's flag is
                // dropped; mapping forward recomputes the flag from the type's ordinal. A current
                // model of any other type throws ClassCastException.
                OLPCameraModel((currentModel as OLPCameraModel).takePhotoType)
            }
            is OLPExitViewState -> {
                OLPExitModel
            }
            is OLPTakenPhotoConfirmationViewState -> {
                // The model constructor takes the image first and the type second, the reverse of
                // the view state constructor order used by the forward mapper.
                OLPTakenPhotoConfirmationModel(viewState.takenImage, viewState.takenPhotoType)
            }
            is OLPClientDataListViewState -> {
                // Both fields are copied straight across, so the raw client data string is passed
                // on unparsed.
                OLPClientDataRawModel(viewState.showData, viewState.rawClientData)
            }
            is OLPErrorViewState -> {
                // The error type exists only on the model, because the forward mapping produces an
                // error view state with no parameters. It is copied from the current model, which
                // must therefore be an error model.
                OLPErrorModel((currentModel as OLPErrorModel).errorType)
            }
            is OLPFinishedViewState -> {
                OLPFinishedModel
            }
            is OLPCanceledViewState -> {
                OLPCancelledModel
            }
            is OLPBeginTransferProcessViewState -> {
                OLPBeginTransferProcessModel
            }

            is OLPAbortMoneyTransferViewState -> {
                // The prefix and account number pass through unchanged in both directions.
                OLPAbortMoneyTransferModel(viewState.prefix, viewState.accountNumber)
            }
            is OLPDocumentVerificationViewState -> {
                OLPDocumentVerificationModel(viewState.swayOrientation)
            }
        }
    }
}
