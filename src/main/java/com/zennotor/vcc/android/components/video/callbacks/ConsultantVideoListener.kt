package com.zennotor.vcc.android.components.video.callbacks

/**
 * Told when a consultant's video starts or stops; directionId names the consultant's stream.
 */
interface ConsultantVideoListener {
    fun consultantVideoStarted(directionId: String)
    fun consultantVideoStopped(directionId: String)
}
