package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

/**
 * What the photo of a take-photo step shows.
 */
enum class OLPTakePhotoType {
    OLP_TAKE_PHOTO_DOCUMENT_FRONT,
    OLP_TAKE_PHOTO_DOCUMENT_BACK,
    OLP_TAKE_PHOTO_FACE,
    OLP_TAKE_PHOTO_ADDITIONAL
}
