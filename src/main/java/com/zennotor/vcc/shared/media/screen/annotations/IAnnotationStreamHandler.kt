package com.zennotor.vcc.shared.media.screen.annotations

/**
 * Takes the annotation messages received on the screen channel.
 */
interface IAnnotationStreamHandler {
    fun onAnnotationData(json: String)
}
