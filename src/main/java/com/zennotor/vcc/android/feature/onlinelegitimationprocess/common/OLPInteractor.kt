/*
 * Declares the operations the presenter drives: photo capture results, the confirm, retake and
 * cancel choices, terms and transfer decisions carrying models built from the view state, flow and
 * popup events, and view visibility. It is typed on OLPModel through MvpInteractor and also
 * extends OlpEventListener. The camera hooks at the end have empty default bodies, so an
 * implementation may leave them out.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

import android.media.Image
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OlpEventListener
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPBeginTransferProcessModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakePhotoType
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTermsAndConditionsModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.TakePictureFailureType

interface OLPInteractor : MvpInteractor<OLPModel>, OlpEventListener {
    fun takePhotoFailed(failureType: TakePictureFailureType)

    /**
     * type tells which photo the bytes belong to; the presenter reads it from the camera view
     * state.
     */
    fun onCameraPhotoTakenSuccessfully(bytes: ByteArray, type: OLPTakePhotoType)

    fun onPhotoTakenAccepted(bytes: ByteArray)

    fun onPhotoTakenCanceled()

    fun onPhotoTakenRetake(type: OLPTakePhotoType)

    fun takePhotoCancelled()

    fun onCameraPreviewStopped()

    /**
     * Both terms calls receive the model mapped from the terms view state, carrying the checked
     * flags as the user left them.
     */
    fun uploadDeniedTermsAndConditionsResult(populatedConditionsModel: OLPTermsAndConditionsModel)

    fun uploadAcceptedTermsAndConditionsResult(populatedConditionsModel: OLPTermsAndConditionsModel)

    fun accountNumberConfirmed()

    fun beginTransferProcessAccepted(model: OLPBeginTransferProcessModel)

    fun beginTransferProcessDenied(model: OLPBeginTransferProcessModel)

    fun uploadTakenPhotoToServer(bytes: ByteArray)

    fun onOLPDocumentVerificationFinished()

    fun onOLPSwapCameraRequested()

    fun onOLPDocumentVerificationRequested()

    fun onOLPFinishedPopupAccepted()

    fun onOLPErrorPopupAccepted()

    fun onOLPViewVisible()

    fun onOLPViewHidden()

    fun clearPopups()

    /**
     * The default bodies from here on are empty, so implementations override only the camera
     * events they need.
     */
    fun onCameraOpened(frontCamera: Boolean) {}

    fun onCameraClosed() {}

    fun onPreviewFrame(image: Image) {}

    fun onOLPTakePhotoStepStarted() {}

    fun onOLPTakePhotoStepFinished() {}

    fun onCameraChangedParameters(usingFrontCamera: Boolean) {}
}
