package com.zennotor.vcc.shared.interaction

/**
 * Problems the technical verification can find before an interaction starts.
 */
enum class TechnicalProblem {
    LOW_END_DEVICE,
    MOBILE_DATA_CONNECTION,
    SLOW_NETWORK,
    NO_TCP_CONNECTION,
    NO_FRONT_CAMERA,
    NO_AUDIO_PERMISSION,
    NO_CAMERA_PERMISSION
}
