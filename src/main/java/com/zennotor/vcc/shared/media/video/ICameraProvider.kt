package com.zennotor.vcc.shared.media.video

/**
 * Finds the device's cameras; an index of -1 means there is no such camera.
 */
interface ICameraProvider {
    val backOrAnyCameraIndex: Int
    val frontCameraIndex: Int
    val isCameraAvailable: Boolean

    fun getCamera(preferFront: Boolean): CameraWrapper
    fun hasFrontCamera(): Boolean
}
