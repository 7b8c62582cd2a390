package com.zennotor.vcc.shared.media.screen

/**
 * Sizes (dp) of the annotation tools and the colour of the client's arrows.
 */
class AnnotationsConfiguration(
    val arrowSizeDp: Float = 32f,
    val eraserToleranceDp: Float = 16f,
    val arrowColor: Int = DEFAULT_ARROW_COLOR
) {
    companion object {
        const val DEFAULT_ARROW_COLOR = 0xFFE53935.toInt()
    }
}
