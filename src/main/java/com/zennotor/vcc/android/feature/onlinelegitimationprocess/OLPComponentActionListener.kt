package com.zennotor.vcc.android.feature.onlinelegitimationprocess

/**
 * Requests the OLP component passes to the video screen while the process runs.
 */
interface OLPComponentActionListener {
    /**
     * true maximizes the camera preview, false brings it back to its normal size.
     */
    fun onChangeCameraPreview(maximize: Boolean)
    fun onSwapCameraRequested()
}
