package com.zennotor.vcc.android.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * Decoding of images received from the server (scaled for their use) and encoding of bitmaps
 * to send.
 */
object BitmapHelper {
    private const val JPEG_QUALITY = 90
    private const val MESSAGE_AVATAR_SIZE_DP = 40

    /**
     * Size in pixels of the consultant avatar; views set it to their avatar dimension before
     * rendering.
     */
    @JvmStatic
    var avatarSize: Int = 0

    enum class BitmapScaleType {
        /** Small avatar next to chat messages. */
        MessageAvatar,
        /** Consultant avatar, avatarSize pixels. */
        ConsultantAvatar,
        /** Image no larger than the screen. */
        ScreenSizeImage
    }

    private fun targetSize(context: Context, scaleType: BitmapScaleType): Pair<Int, Int> {
        val metrics = context.resources.displayMetrics
        return when (scaleType) {
            BitmapScaleType.MessageAvatar -> {
                val size = (MESSAGE_AVATAR_SIZE_DP * metrics.density).toInt()
                size to size
            }
            BitmapScaleType.ConsultantAvatar -> {
                val size = if (avatarSize > 0) avatarSize else (MESSAGE_AVATAR_SIZE_DP * 2 * metrics.density).toInt()
                size to size
            }
            BitmapScaleType.ScreenSizeImage -> metrics.widthPixels to metrics.heightPixels
        }
    }

    /**
     * Decodes the image bytes, subsampled so that it is not much larger than the target size of
     * the scale type; when scale, the result is then scaled to fit the target keeping its
     * proportions. Throws IllegalArgumentException when the bytes are not an image.
     */
    @JvmStatic
    fun getBitmap(context: Context, bytes: ByteArray, scaleType: BitmapScaleType, scale: Boolean): Bitmap {
        val (targetWidth, targetHeight) = targetSize(context, scaleType)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)

        var sampleSize = 1
        if (targetWidth > 0 && targetHeight > 0) {
            while (bounds.outWidth / (sampleSize * 2) >= targetWidth && bounds.outHeight / (sampleSize * 2) >= targetHeight) {
                sampleSize *= 2
            }
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            ?: throw IllegalArgumentException("Bytes are not a decodable image")

        if (!scale || targetWidth <= 0 || targetHeight <= 0 || bitmap.width == 0 || bitmap.height == 0) {
            return bitmap
        }
        val ratio = minOf(targetWidth.toFloat() / bitmap.width, targetHeight.toFloat() / bitmap.height)
        if (ratio >= 1f && scaleType == BitmapScaleType.ScreenSizeImage) {
            return bitmap
        }
        val width = maxOf(1, (bitmap.width * ratio).toInt())
        val height = maxOf(1, (bitmap.height * ratio).toInt())
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /**
     * JPEG bytes of the bitmap.
     */
    @JvmStatic
    fun convertToByteArray(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)
        return stream.toByteArray()
    }

    /**
     * Bytes of an image sent by the server as Base64 text.
     */
    @JvmStatic
    fun convertToRawBytes(base64: String): ByteArray = Base64.decode(base64, Base64.DEFAULT)
}
