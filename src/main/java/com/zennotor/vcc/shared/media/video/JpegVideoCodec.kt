package com.zennotor.vcc.shared.media.video

import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import java.io.ByteArrayOutputStream

/**
 * The video codec of the media channels when WebRTC is not used: camera NV21 frames are sent as
 * JPEG pictures, and received pictures are turned into the I420 planes the YUV renderer draws.
 */
object JpegVideoCodec {
    /**
     * Codec id of JPEG frames in EncodingParamsDTO.
     */
    const val CODEC_JPEG = 3

    @JvmStatic
    fun encodeNv21(nv21: ByteArray, width: Int, height: Int, quality: Int): ByteArray {
        val out = ByteArrayOutputStream()
        YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), quality, out)
        return out.toByteArray()
    }

    /**
     * The picture as I420 (Y plane, then U, then V) with its even width and height, or null when it
     * can't be decoded.
     */
    @JvmStatic
    fun decodeToI420(jpeg: ByteArray): DecodedFrame? {
        val bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size) ?: return null
        val width = bitmap.width and 1.inv()
        val height = bitmap.height and 1.inv()
        if (width == 0 || height == 0) return null
        val argb = IntArray(width * height)
        bitmap.getPixels(argb, 0, width, 0, 0, width, height)
        bitmap.recycle()
        return DecodedFrame(argbToI420(argb, width, height), width, height)
    }

    private fun argbToI420(argb: IntArray, width: Int, height: Int): ByteArray {
        val frameSize = width * height
        val yuv = ByteArray(frameSize * 3 / 2)
        var uIndex = frameSize
        var vIndex = frameSize + frameSize / 4
        for (j in 0 until height) {
            for (i in 0 until width) {
                val pixel = argb[j * width + i]
                val r = pixel shr 16 and 0xff
                val g = pixel shr 8 and 0xff
                val b = pixel and 0xff
                yuv[j * width + i] = (((66 * r + 129 * g + 25 * b + 128) shr 8) + 16).coerceIn(0, 255).toByte()
                if (j % 2 == 0 && i % 2 == 0) {
                    yuv[uIndex++] = (((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128).coerceIn(0, 255).toByte()
                    yuv[vIndex++] = (((112 * r - 94 * g - 18 * b + 128) shr 8) + 128).coerceIn(0, 255).toByte()
                }
            }
        }
        return yuv
    }

    class DecodedFrame(val i420: ByteArray, val width: Int, val height: Int)
}
