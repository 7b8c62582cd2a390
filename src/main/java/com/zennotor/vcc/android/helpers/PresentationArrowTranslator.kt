package com.zennotor.vcc.android.helpers

import android.graphics.Bitmap

/**
 * Horizontal shift, in pixels, applied to the presentation arrow bitmap so that its tip points at
 * the marked spot.
 */
interface PresentationArrowTranslator {
    fun getTranslationX(arrowBitmap: Bitmap): Int
}
