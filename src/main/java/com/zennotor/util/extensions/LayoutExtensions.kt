package com.zennotor.util.extensions

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import java.io.Serializable

/**
 * Width divided by height of the document frame that the camera preview mask shows
 * (DocumentCameraPreviewMask).
 */
private const val PREVIEW_RATIO_WIDTH_TO_HEIGHT = 1.7f

/**
 * Inflates the layout with this group as its parent and adds the inflated view as the last child.
 */
fun ViewGroup.addView(@LayoutRes layoutResourceId: Int): View {
    val view = LayoutInflater.from(context).inflate(layoutResourceId, this, false)
    addView(view)
    return view
}

/**
 * The first child, or null when the group is empty.
 */
fun ViewGroup.firstChild(): View? = if (childCount > 0) getChildAt(0) else null

/**
 * A Bundle holding the given key-value pairs. Supported values are null, Boolean, Byte, Char,
 * Short, Int, Long, Float, Double, CharSequence (String), Bundle, Parcelable, Serializable and
 * their arrays; anything else throws IllegalArgumentException.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    val bundle = Bundle(pairs.size)
    for ((key, value) in pairs) {
        when (value) {
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Short -> bundle.putShort(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is String -> bundle.putString(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
        }
    }
    return bundle
}

/**
 * Cuts out the centred part of the photo that the document frame of the camera preview covered:
 * the largest centred rectangle with the frame's 1.7 : 1 width to height ratio.
 */
fun Bitmap.cropToPreviewSize(): Bitmap {
    var cropWidth = width
    var cropHeight = (width / PREVIEW_RATIO_WIDTH_TO_HEIGHT).toInt()
    if (cropHeight > height) {
        cropHeight = height
        cropWidth = (height * PREVIEW_RATIO_WIDTH_TO_HEIGHT).toInt()
    }
    if (cropWidth == width && cropHeight == height) {
        return this
    }
    return Bitmap.createBitmap(this, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight)
}

/**
 * The children in their order, read when the sequence is iterated.
 */
val ViewGroup.children: Sequence<View>
    get() = (0 until childCount).asSequence().map { getChildAt(it) }
