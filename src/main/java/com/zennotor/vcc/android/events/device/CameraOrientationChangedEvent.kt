package com.zennotor.vcc.android.events.device

/**
 * The orientation the camera image is taken in; one of Configuration.ORIENTATION_PORTRAIT and
 * Configuration.ORIENTATION_LANDSCAPE.
 */
data class CameraOrientationChangedEvent(val orientation: Int)
