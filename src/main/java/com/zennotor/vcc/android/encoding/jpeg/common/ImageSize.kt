package com.zennotor.vcc.android.encoding.jpeg.common

/**
 * A picture or view size in pixels, with the margins that place it in the area it was fitted to (a
 * negative margin means it overflows that side).
 */
data class ImageSize(
    val width: Int,
    val height: Int,
    val marginLeft: Int = 0,
    val marginTop: Int = 0,
    val marginRight: Int = 0,
    val marginBottom: Int = 0
) {
    override fun toString(): String =
        "ImageSize[${width}x$height, margins $marginLeft,$marginTop,$marginRight,$marginBottom]"
}
