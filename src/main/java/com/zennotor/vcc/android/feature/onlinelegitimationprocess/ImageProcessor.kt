/*
 * Single-method contract turning encoded image bytes into resized, re-compressed bytes.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess

interface ImageProcessor {
    fun compressAndFixOrientation(target: ByteArray, width: Int, height: Int, quality: Int): ByteArray
}
