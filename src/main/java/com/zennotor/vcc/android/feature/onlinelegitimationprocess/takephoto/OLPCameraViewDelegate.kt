/*
 * Callbacks a camera view reports to its delegate. The frame and camera lifecycle ones default to
 * no-ops so implementers may skip them, while photo results and button clicks must be implemented.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

import android.media.Image

interface OLPCameraViewDelegate {
    fun onPreviewFrame(frame: Image) = Unit
    fun onCameraOpened(isFrontCamera: Boolean) = Unit
    fun onCameraClosed() = Unit
    fun onCameraPreviewStopped() = Unit

    fun onPhotoTakenSuccessfully(byteArray: ByteArray)
    fun onPhotoTakenFailure(failureCause: TakePictureFailureType)

    fun onTakePhotoButtonClicked()
    fun onCloseButtonClicked()
    fun onChangeFlashButtonClicked()
    fun onSwitchCamerasButtonClicked()
}
