/*
 * Wraps caller-supplied format, planes, size and timestamp as an Image whose getters return those
 * fields, with transform and scaling mode always 0.
 */
package android.media

import android.os.Build

import androidx.annotation.RequiresApi

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
class PreviewImage(internal var mFormat: Int, internal var mPlanes: Array<Image.Plane?>?, internal var mWidth: Int, internal var mHeight: Int,
                   internal var mTimestamp: Long) : Image() {
    /**
     * The format is left as is, so getFormat still answers after close, while getPlanes returns
     * null and width, height and timestamp read 0.
     */
    override fun close() {
        mWidth = 0
        mHeight = 0
        mTimestamp = 0
        mPlanes = null
    }

    override fun getFormat(): Int {
        return mFormat
    }

    override fun getHeight(): Int {
        return mHeight
    }

    override fun getPlanes(): Array<Image.Plane?>? {
        return mPlanes
    }

    override fun getTimestamp(): Long {
        return mTimestamp
    }

    override fun getWidth(): Int {
        return mWidth
    }

    override fun getTransform(): Int = 0

    override fun getScalingMode(): Int = 0
}
