package com.zennotor.vcc.shared.media.screen

import android.graphics.Bitmap

/**
 * Shows the pictures of the agent's shared screen.
 */
interface IScreenRenderer {
    fun renderImage(image: Bitmap)
    fun clear()
}
