/*
 * Presenter contract for the taken-photo screen: button clicks and the accept or deny answers to
 * the retake, leaving and upload-cancel prompts, with the confirmed upload carrying the photo
 * bytes.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

interface OLPTakenPhotoPresenter {
    fun onTakenPhotoRetakeButtonClicked()
    fun onTakenPhotoClosedButtonClicked()
    fun onTakenPhotoCancelButtonClicked()
    fun onTakenPhotoRetakeAccepted()
    fun onTakenPhotoRetakeDenied()
    fun onTakenPhotoUserLeavingAccepted()
    fun onTakenPhotoUserLeavingDenied()
    fun onTakenPhotoUploadCancelAccepted()
    fun onTakenPhotoUploadCancelDenied()
    fun onTakenPhotoUploadConfirmedButtonClicked(byteArray: ByteArray)
}
