/*
 * Makes a blurred, downscaled copy of a bitmap with the RenderScript blur intrinsic, creating and
 * destroying a RenderScript context on each call.
 */
package com.zennotor.vcc.android.view.util.blur

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import androidx.annotation.RequiresApi

object Blur {
    /**
     * The input is shrunk to a tenth before blurring, so 1080x1920 becomes 108x192, which keeps
     * the blur cheap.
     */
    const val BITMAP_SCALE: Float = 0.1f
    /**
     * The radius applies to the shrunk bitmap, so relative to the original it spreads over about
     * ten times as many pixels.
     */
    const val BLUR_RADIUS: Float = 20.0f

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun blurImage(context: Context, image: Bitmap): Bitmap {
        val width = Math.round(image.getWidth() * BITMAP_SCALE)
        val height = Math.round(image.getHeight() * BITMAP_SCALE)
        val inputBitmap = Bitmap.createScaledBitmap(image, width, height, false)
        // This is only a same-size target for the blur, and its contents are overwritten by
        // copyTo.
        val outputBitmap = Bitmap.createBitmap(inputBitmap)
        val rs = RenderScript.create(context)
        val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
        val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)
        theIntrinsic.setRadius(BLUR_RADIUS)
        theIntrinsic.setInput(tmpIn)
        theIntrinsic.forEach(tmpOut)
        tmpOut.copyTo(outputBitmap)
        // Every allocation, the script and the context are released before returning, so repeated
        // calls do not hold RenderScript resources.
        tmpIn.destroy()
        tmpOut.destroy()
        theIntrinsic.destroy()
        rs.destroy()
        // The result keeps the reduced size, so the caller must scale it when displaying.
        return outputBitmap
    }
}
