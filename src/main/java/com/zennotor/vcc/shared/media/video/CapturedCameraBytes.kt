/*
 * Holds one captured frame's bytes along with its preview size and pixel format. It is built
 * either from a CameraWrapper's current parameters or from an android.media.Image. equals and
 * hashCode are overridden because a data class compares arrays by reference. Content-based
 * comparison and hashing keep equal byte contents in agreement.
 */
package com.zennotor.vcc.shared.media.video

import android.media.Image
import com.zennotor.vcc.android.encoding.jpeg.common.ImageSize

data class CapturedCameraBytes(val cameraWrapper: CameraWrapper?, val capturedBytes: ByteArray?, val previewSize: ImageSize?, val previewFormat: Int?) {

  // Captured bytes are compared by content, not by reference.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as CapturedCameraBytes

    if (cameraWrapper != other.cameraWrapper) return false
    if (capturedBytes != null) {
      if (other.capturedBytes == null) return false
      if (!capturedBytes.contentEquals(other.capturedBytes)) return false
    } else if (other.capturedBytes != null) return false
    if (previewSize != other.previewSize) return false
    if (previewFormat != other.previewFormat) return false

    return true
  }

  /**
   * Each field is folded in with a factor of 31, and a null field counts as 0.
   */
  override fun hashCode(): Int {
    var result = cameraWrapper?.hashCode() ?: 0
    result = 31 * result + (capturedBytes?.contentHashCode() ?: 0)
    result = 31 * result + (previewSize?.hashCode() ?: 0)
    result = 31 * result + (previewFormat ?: 0)
    return result
  }

  companion object Creator {
    /**
     * Size and format are filled only when the wrapper exists, has parameters and is not released.
     * Otherwise both stay null, but the wrapper and bytes are still stored.
     */
    fun create(cameraWrapper: CameraWrapper?, byteArray: ByteArray?): CapturedCameraBytes {
      val parametersWrapper = cameraWrapper?.parameters
      var socketCapturedFramesPreviewFormat: ImageSize? = null
      var previewFormat: Int? = null
      if (cameraWrapper != null && parametersWrapper != null && !cameraWrapper.isReleased) {
        socketCapturedFramesPreviewFormat = ImageSize(parametersWrapper.previewSize.width, parametersWrapper.previewSize.height)
        previewFormat = parametersWrapper.previewFormat
      }

      return CapturedCameraBytes(cameraWrapper, byteArray, socketCapturedFramesPreviewFormat, previewFormat)
    }

    /**
     * A null image yields an instance with every field null.
     */
    fun create(image: Image?): CapturedCameraBytes {
      var byteArray: ByteArray? = null
      var socketCapturedFramesPreviewFormat: ImageSize? = null
      var previewFormat: Int? = null

      image?.let {
        val planes = image.planes
        // Only the first plane is kept. Its bytes are copied out of the buffer, which may be
        // direct.
        val buffer = planes[0].buffer
        // Reading through duplicate() leaves the original buffer's position where it was; the
        // array is sized to the bytes remaining.
        byteArray = ByteArray(buffer.remaining()).also { buffer.duplicate().get(it) }
        socketCapturedFramesPreviewFormat = ImageSize(image.width, image.height)
        previewFormat = image.format
      }

      // The Image path never has a camera wrapper.
      return CapturedCameraBytes(null, byteArray, socketCapturedFramesPreviewFormat, previewFormat)
    }
  }
}
