/*
 * Exposes a byte array as an Image.Plane with caller-given row and pixel strides. ByteBuffer.wrap
 * shares the array rather than copying it, and clear only resets position and limit, leaving the
 * bytes in place.
 */
package android.media

import android.os.Build

import androidx.annotation.RequiresApi

import java.nio.ByteBuffer

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
class PreviewPlane(internal var mRowStride: Int, internal var mPixelStride: Int, buffer: ByteArray) : Image.Plane() {

    override fun getPixelStride(): Int {
        return mPixelStride
    }

    override fun getRowStride(): Int {
        return mRowStride
    }

    internal var mBuffer: ByteBuffer? = ByteBuffer.wrap(buffer)

    override fun getBuffer(): ByteBuffer? {
        return mBuffer
    }

    fun clear() {
        mBuffer?.clear()
    }
}
