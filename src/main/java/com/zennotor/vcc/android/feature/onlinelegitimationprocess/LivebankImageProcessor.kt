/*
 * Decodes an encoded image, scales it to a requested size matched to the source's landscape or
 * portrait shape, turns the pixels according to their EXIF orientation and re-encodes them as
 * JPEG. compressAndFixOrientation drives the pipeline in order: bounds decode, full decode,
 * resizeBitmap, then rotateBitmapIfNeeded using getRotateMatrix. Resizing happens before rotation,
 * so target sizes refer to the stored pixel layout.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

import n.n_2

class LivebankImageProcessor @Inject constructor() : ImageProcessor {

    /**
     * Parses EXIF straight from the in-memory bytes and returns the integer attribute keyed by
     * n_2.a(33596), or ORIENTATION_NORMAL when it is absent.
     */
    private fun getImageOrientation(target: ByteArray): Int {
        return ExifInterface(ByteArrayInputStream(target))
                .getAttributeInt(
                        n_2.a(33596),
                        ExifInterface.ORIENTATION_NORMAL
                )
    }

    /**
     * setRotate resets the matrix and postScale(-1, 1) mirrors after the rotation; codes not
     * listed, including NORMAL and UNDEFINED, leave the identity matrix.
     */
    private fun getRotateMatrix(orientation: Int): Matrix {
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                matrix.setRotate(180f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
        }

        return matrix
    }

    /**
     * Only exactly equal float aspect ratios take the direct scale: 4000x3000 into 1600x1200 gives
     * 2.5 on both axes, while 4000x3000 into 1200x1200 (3.33 vs 2.5) goes to resizeBitmapFitXY.
     */
    private fun resizeBitmap(inWidth: Int, inHeight: Int, outWidth: Int, outHeight: Int, bitmap: Bitmap): Bitmap {
        Timber.d(n_2.a(33597) + inWidth + n_2.a(33598) + inHeight + n_2.a(33599) + outWidth + n_2.a(33600) + outHeight + n_2.a(33601) + bitmap)

        return if (inWidth.toFloat() / outWidth == inHeight.toFloat() / outHeight) {
            Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true)
        } else {
            resizeBitmapFitXY(inWidth, inHeight, outWidth, outHeight, bitmap)
        }
    }

    /**
     * Source size comes from the bitmap itself. Example: 4000x3000 into 1200x1200 gives ratio
     * 1200/3000 = 0.4, a scaled width of 1600 and middleX = (1200 - 1600) / 2 = -200, cropping 200
     * pixels per side; a negative offset crops, a positive one leaves transparent margins.
     */
    private fun resizeBitmapFitXY(inWidth: Int, inHeight: Int, outWidth: Int, outHeight: Int, bitmap: Bitmap): Bitmap {
        Timber.d(n_2.a(33603) + inWidth + n_2.a(33604) + inHeight + n_2.a(33605) + outWidth + n_2.a(33606) + outHeight + n_2.a(33607) + bitmap)
        val resizedBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)

        val originalWidth = bitmap.width.toFloat()
        val originalHeight = bitmap.height.toFloat()
        val ratio: Float
        val middleX: Float
        val middleY: Float

        val canvas = Canvas(resizedBitmap)

        // Scale uniformly by the shorter side and center the overflowing side
        if (originalWidth > originalHeight) {
            ratio = outHeight / originalHeight
            middleX = (outWidth - (originalWidth * ratio)) / 2
            middleY = 0f
        } else {
            ratio = outWidth / originalWidth
            middleX = 0f
            middleY = (outHeight - (originalHeight * ratio)) / 2
        }

        // postTranslate followed by preScale applies the scale first, so the offset is in output
        // pixels and not multiplied by ratio.
        val scaleMatrix = Matrix()
        scaleMatrix.postTranslate(middleX, middleY)
        scaleMatrix.preScale(ratio, ratio)

        val paint = Paint()
        paint.isFilterBitmap = true

        canvas.drawBitmap(bitmap, scaleMatrix, paint)

        return resizedBitmap
    }

    /**
     * Returns the input itself for NORMAL or UNDEFINED; otherwise draws it into a new filtered
     * bitmap and recycles the input.
     */
    private fun rotateBitmapIfNeeded(bitmap: Bitmap, orientation: Int): Bitmap {
        return if (orientation == ExifInterface.ORIENTATION_NORMAL || orientation == ExifInterface.ORIENTATION_UNDEFINED)
            bitmap
        else {
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, getRotateMatrix(orientation), true).also { bitmap.recycle() }
        }
    }

    override fun compressAndFixOrientation(target: ByteArray, width: Int, height: Int, quality: Int): ByteArray {

        Timber.d(
                n_2.a(33611) + target + n_2.a(33612)
                        + width + n_2.a(33613) + height + n_2.a(33614) + quality)

        val out = ByteArrayOutputStream()
        val sizeOptions = BitmapFactory.Options()
        // Fills outWidth and outHeight without allocating pixels.
        sizeOptions.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(target, 0, target.size, sizeOptions)

        Timber.d(
                n_2.a(33615) + target
                        + n_2.a(33612)
                        + sizeOptions.outWidth + n_2.a(33613)
                        + sizeOptions.outHeight + n_2.a(33614) + quality
        )

        val imageWidth: Int
        val imageHeight: Int

        // A 3000x4000 portrait with width 1600 and height 1200 becomes 1200x1600; landscape and
        // square images get the larger value as width.
        if (sizeOptions.outWidth < sizeOptions.outHeight) {
            imageWidth = width.coerceAtMost(height)
            imageHeight = width.coerceAtLeast(height)
        } else {
            imageWidth = width.coerceAtLeast(height)
            imageHeight = width.coerceAtMost(height)
        }

        val orientation = getImageOrientation(target)
        val bitmapOptions = BitmapFactory.Options()
        val bitmap = BitmapFactory.decodeByteArray(target, 0, target.size, bitmapOptions)

        Timber.d(n_2.a(33617) + target + n_2.a(33612) + bitmapOptions.outWidth + n_2.a(33613) + bitmapOptions.outHeight + n_2.a(33614) + quality)

        // A 90 or 270 degree orientation swaps the final width and height after this step.
        val resized = resizeBitmap(sizeOptions.outWidth, sizeOptions.outHeight, imageWidth, imageHeight, bitmap)

        val resizedModified = rotateBitmapIfNeeded(resized, orientation)

        resizedModified.compress(Bitmap.CompressFormat.JPEG, quality, out)

        bitmap.recycle()
        resized.recycle()
        resizedModified.recycle()

        return out.toByteArray()
    }
}
