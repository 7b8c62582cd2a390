/*
 * Turns the latest WebRTC video frame into an upright picture as a byte array. The frame buffer is
 * converted to I420, and its planes are copied into a fresh NV21 array: in bulk when rows are
 * tightly packed, or row by row when strides carry padding. That array is wrapped in a YuvImage,
 * compressed to JPEG, decoded to a Bitmap, rotated by an angle picked from the camera facing, and
 * passed to BitmapHelper. The public entry point catches exceptions, logs them and returns null,
 * so callers only need a null check.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.Camera
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.helpers.BitmapHelper
import java.io.ByteArrayOutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import StringResources.StringTable
import org.webrtc.VideoFrame
import org.webrtc.VideoFrame.I420Buffer

object WebRtcOLPCameraHelper {
    /**
     * Width and height are the unrotated buffer size, and rotation happens only at the Bitmap
     * stage, so a 640x480 back-camera frame ends up as 480x640.
     */
    fun convertWebRtcVideoFrameToPicture(lastVideoFrame: VideoFrame?, facing: Int): ByteArray? {
        if (lastVideoFrame != null) {
            try {
                val buffer = lastVideoFrame.buffer
                val width = buffer.width
                val height = buffer.height

                // The I420 buffer from toI420 is released in the finally block below. This is
                // sound because every conversion path copies the planes into its own new array, so
                // the YuvImage never refers to this buffer.
                val i420Buff = buffer.toI420()

                val yuvImage = try {
                    Timber.d(
                        StringTable.a(40878) + width
                                + StringTable.a(40879) + height
                                + StringTable.a(40880) + lastVideoFrame.rotatedWidth
                                + StringTable.a(40881) + lastVideoFrame.rotatedHeight
                    )

                    // Only NV21 is requested here, so the YV12 branch of convertI420To is never
                    // reached from this caller.
                    convertI420To(i420Buff, width, height, ImageFormat.NV21)
                } finally {
                    i420Buff?.release()
                }
                // A null YuvImage means conversion failed, and the method falls through to return
                // null.
                if (yuvImage != null) {
                    val orientation = getRotationDegree(facing)
                    val bitmap = rotateYuvImage(yuvImage, orientation, Rect(0, 0, width, height))
                    if (bitmap != null) {
                        return BitmapHelper.convertToByteArray(bitmap)
                    }
                }

            } catch (ex: Exception) {
                Timber.e(ex, StringTable.a(40882))
            }
        }
        return null
    }

    /**
     * Back camera rotates 90 degrees, front camera 270, and any other facing value leaves the
     * image unrotated.
     */
    private fun getRotationDegree(facing: Int): Float = when (facing) {
        Camera.CameraInfo.CAMERA_FACING_BACK -> 90f
        Camera.CameraInfo.CAMERA_FACING_FRONT -> 270f
        else -> 0f
    }

    private fun rotateYuvImage(yuvImage: YuvImage, orientation: Float, rectangle: Rect): Bitmap? {
        try {
            // The YuvImage cannot become a Bitmap directly, so it is encoded to JPEG at quality
            // 100 over the full rectangle and then decoded. `use` closes the stream even on an
            // early return.
            ByteArrayOutputStream().use { imageOutput ->
                yuvImage.compressToJpeg(rectangle, 100, imageOutput)

                val matrix = Matrix()
                matrix.postRotate(orientation)
                val imageIdData = imageOutput.toByteArray()
                val bmp = BitmapFactory.decodeByteArray(imageIdData, 0, imageIdData.size)
                // The matrix rotates the decoded pixels. Filtering is on so that angles other than
                // multiples of 90 would be smoothed.
                return Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
            }
        } catch (ex: Exception) {
            Timber.e(ex, StringTable.a(40876))
        }
        return null
    }

    private fun convertI420To(
        pin420bBuff: I420Buffer?,
        width: Int,
        height: Int,
        nInputImageFormat: Int
    ): YuvImage? {
        val separator = StringTable.a(40864)
        if (pin420bBuff != null) {
            val strideY: Int
            val strideU: Int
            val strideV: Int
            val dataY: ByteBuffer
            val dataU: ByteBuffer
            val dataV: ByteBuffer
            val nImageDataLen: Int
            val nYsize: Int
            val nUsize: Int
            val nVsize: Int
            val nBuffOffset: Int
            val pcDataBuff: ByteArray
            try {
                strideY = pin420bBuff.strideY
                strideU = pin420bBuff.strideU
                strideV = pin420bBuff.strideV
                dataY = pin420bBuff.dataY
                dataU = pin420bBuff.dataU
                dataV = pin420bBuff.dataV

                nYsize = strideY * height
                nUsize = strideU * height
                nVsize = strideV * height
                // For 640x480 with strides 640, 320 and 320, this is 307200 + 76800 + 76800 =
                // 460800, which is 640*480*3/2.
                nImageDataLen = nYsize + (nUsize / 2) + (nVsize / 2)
                nBuffOffset = nYsize
                pcDataBuff = ByteArray(nImageDataLen)
            } catch (ex: Exception) {
                Timber.e(ex, StringTable.a(40872))
                return null
            }

            when (nInputImageFormat) {
                ImageFormat.NV21 -> {
                    try {
                        // The bulk copy assumes no row padding. Any stride that differs from width
                        // (Y) or width/2 (U, V) goes through convertLineByLine instead.
                        return if (strideY != width || strideU != width / 2 || strideV != width / 2) {
                            convertLineByLine(pin420bBuff)
                        } else {
                            val nDataLen = width * height
                            val hBufferY =
                                ByteBuffer.wrap(pcDataBuff, 0, nDataLen)
                            copyPlane(dataY, hBufferY)

                            // One temporary quarter-size buffer holds V first and then U. The
                            // second copyPlane overwrites it from index 0 because copyPlane
                            // rewinds the destination.
                            val pcVdata = ByteArray(width / 2 * height / 2)
                            val hBuffer2 = ByteBuffer.wrap(pcVdata, 0, width / 2 * height / 2)
                            copyPlane(dataV, hBuffer2)

                            var nCount = 0
                            for (y in 0 until height / 2) {
                                for (x in 0 until width / 2) {
                                    // NV21 stores chroma as interleaved V,U pairs after the Y
                                    // plane. A chroma row is width bytes long, so V goes to even
                                    // offsets and U to the odd offset after it (below).
                                    pcDataBuff[nBuffOffset + y * width + 2 * x] =
                                        pcVdata[y * width / 2 + x]
                                    if (pcDataBuff[nBuffOffset + y * width + 2 * x] == 0x00.toByte()) nCount++
                                }
                            }

                            copyPlane(dataU, hBuffer2)
                            var nCount2 = 0
                            for (y in 0 until height / 2) {
                                for (x in 0 until width / 2) {
                                    pcDataBuff[nBuffOffset + y * width + 2 * x + 1] =
                                        pcVdata[y * width / 2 + x]
                                    if (pcDataBuff[nBuffOffset + y * width + 2 * x + 1] == 0x00.toByte()) nCount2++
                                }
                            }
                            Timber.d(
                                StringTable.a(40869) + nCount2 + separator + dataU.capacity()
                                        + StringTable.a(40870) + nCount + separator + dataV.capacity()
                                        + " " + StringTable.a(40871) + nImageDataLen
                            )
                            // If every byte counted in the U or V plane is zero, that is, the zero
                            // count equals that plane's capacity, the frame is rejected and null
                            // is returned.
                            if (nCount2 == dataU.capacity() || nCount == dataV.capacity()) return null
                            YuvImage(pcDataBuff, nInputImageFormat, width, height, null)
                        }
                    } catch (ex: Exception) {
                        Timber.e(ex, StringTable.a(40872))
                    }
                }
                ImageFormat.YV12 -> {
                    try {
                        // Planes are laid out Y, then V, then U, each sized by its stride. With
                        // stride 640, 320, 320 and height 480, V starts at 307200 and U at 384000.
                        val hBufferY =
                            ByteBuffer.wrap(pcDataBuff, 0, strideY * height)
                        copyPlane(dataY, hBufferY)
                        val hBufferV =
                            ByteBuffer.wrap(pcDataBuff, strideY * height, strideV * height / 2)
                        copyPlane(dataV, hBufferV)
                        val hBufferU = ByteBuffer.wrap(
                            pcDataBuff,
                            strideY * height + strideV * height / 2,
                            strideU * height / 2
                        )
                        copyPlane(dataU, hBufferU)
                        val nStrideLenth = intArrayOf(strideY, strideU, strideV)
                        return YuvImage(pcDataBuff, nInputImageFormat, width, height, nStrideLenth)
                    } catch (ex: Exception) {
                        Timber.e(ex, StringTable.a(40872))
                    }
                }
                else -> return null
            }
        }
        return null
    }

    /**
     * Copies the whole source plane into the destination starting at its current position.
     * Overflow or other failures are only logged, so the destination may be left partly filled.
     */
    private fun copyPlane(hSourceBuffer: ByteBuffer, hDestBuffer: ByteBuffer) {
        try {
            (hSourceBuffer as Buffer).position(0).limit(hSourceBuffer.capacity())
            hDestBuffer.put(hSourceBuffer)
            (hDestBuffer as Buffer).position(0).limit(hDestBuffer.capacity())
        } catch (ex: Exception) {
            Timber.e(ex, StringTable.a(40874))
        }
    }

    /**
     * Builds NV21 from padded planes by reading only the first width bytes of each row. Absolute
     * get calls leave the source buffers' positions untouched.
     */
    private fun convertLineByLine(pin420bBuff: I420Buffer): YuvImage? {
        val strideY: Int
        val strideU: Int
        val strideV: Int
        val dataY: ByteBuffer
        val dataU: ByteBuffer
        val dataV: ByteBuffer
        val height: Int
        val width: Int
        try {
            strideY = pin420bBuff.strideY
            strideU = pin420bBuff.strideU
            strideV = pin420bBuff.strideV
            dataY = pin420bBuff.dataY
            dataU = pin420bBuff.dataU
            dataV = pin420bBuff.dataV
            height = pin420bBuff.height
            width = pin420bBuff.width
        } catch (ex: Exception) {
            Timber.e(ex, StringTable.a(40873))
            return null
        }

        try {
            val pcSourceData = ByteArray(height * width * 3 / 2)
            var n = 0
            //Y
            for (i in 0 until height) {
                for (j in 0 until width) {
                    // With width 640 and strideY 704, source row 1 starts at 704 but lands at 640
                    // in the output, so the padding bytes are skipped.
                    pcSourceData[n++] = dataY[i * strideY + j]
                }
            }
            //UV
            for (i in 0 until height / 2) {
                for (j in 0 until width / 2) {
                    // Each output chroma position gets V then U from the same half-resolution
                    // coordinate, giving NV21's VU order.
                    pcSourceData[n++] = dataV[i * strideV + j]
                    pcSourceData[n++] = dataU[i * strideU + j]
                }
            }
            return YuvImage(pcSourceData, ImageFormat.NV21, width, height, null)
        } catch (ex: Exception) {
            Timber.e(ex, StringTable.a(40873))
        }
        return null
    }
}
