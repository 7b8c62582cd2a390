package com.zennotor.vcc.android.events.device

/**
 * Asks the client's video streamer to switch to the front (or back) camera; forceCameraSetup sets
 * the camera up again even when it is already the requested one.
 */
data class CameraChangedEvent(val front: Boolean, val forceCameraSetup: Boolean)
