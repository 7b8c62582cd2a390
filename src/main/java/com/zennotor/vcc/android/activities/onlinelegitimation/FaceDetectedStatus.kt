package com.zennotor.vcc.android.activities.onlinelegitimation

/**
 * Result of face detection on the OLP camera preview: nothing decided yet, a face in place, or no
 * usable face.
 */
enum class FaceDetectedStatus {
    Neutral,
    Positive,
    Negative
}
