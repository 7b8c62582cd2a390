package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

/**
 * Why taking a picture on the device failed.
 */
enum class TakePictureFailureType {
    CAMERA_PREVIEW_VIEW_IS_NULL,
    PHOTO_JPEG_DATA_IS_NULL,
    PHOTO_JPEG_DATA_IS_INVALID
}
