/*
 * Declares the presenter contract for the photo-taking camera screen. It takes in preview frames
 * as android.media.Image, camera open and close events, and the captured photo as bytes or a
 * TakePictureFailureType. It also takes user button and leave-confirmation actions, plus hooks for
 * the start and end of the take-photo step and of document verification.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

import android.media.Image

interface OLPCameraPresenter{
    fun onPreviewFrame(image: Image)
    fun onCameraOpened(isFrontCamera: Boolean)
    fun onCameraClosed()
    fun onCameraPreviewStopped()

    fun onCameraPhotoTakenSuccessfully(byteArray: ByteArray)
    fun onCameraPhotoTakenFailure(failureCause: TakePictureFailureType)

    fun onCameraTakePhotoButtonClicked()
    fun onCameraCloseButtonClicked()
    fun onCameraUserConfirmedLeaving()
    fun onCameraUserDeniedLeaving()
    fun onCameraChangeFlashButtonClicked()
    fun onCameraChangeFacingButtonClicked()
    fun clearPopupsRequest()

    fun onOLPTakePhotoStepStarted()
    fun onOLPSwapCamera()
    fun onOLPDocumentVerificationRequested()
    fun onOLPDocumentVerificationFinished()
    fun onOLPTakePhotoStepFinished()
}
