package com.zennotor.vcc.android.helpers

import android.graphics.ImageFormat
import android.hardware.Camera
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.asString
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.encoding.jpeg.common.ImageSize
import com.zennotor.vcc.shared.media.video.CameraWrapper
import n.n_2

internal class CameraHelper {
    companion object {
        internal const val VP8_DEFAULT_VIDEO_PREVIEW_WIDTH = 0
        internal const val VP8_DEFAULT_VIDEO_PREVIEW_HEIGHT = 0
        internal const val VP8_DEFAULT_VIDEO_PREVIEW_BITRATE = 0
        internal const val VP8_DEFAULT_VIDEO_PREVIEW_FRAMERATE = 0

        internal const val WEBRTC_DEFAULT_VIDEO_PREVIEW_HEIGHT = 0
        internal const val WEBRTC_DEFAULT_VIDEO_PREVIEW_WIDTH = 0
        internal const val WEBRTC_DEFAULT_VIDEO_PREVIEW_FRAMERATE = 0
        internal const val WEBRTC_DEFAULT_VIDEO_MAX_BITRATE = 0
        internal const val WEBRTC_DEFAULT_AUDIO_MAX_BITRATE = 0

        internal const val WEBRTC_OLP_VIDEO_PREVIEW_HEIGHT = 0
        internal const val WEBRTC_OLP_VIDEO_PREVIEW_WIDTH = 0
        internal const val WEBRTC_OLP_VIDEO_PREVIEW_FRAMERATE = 0
        internal const val WEBRTC_OLP_VIDEO_MAX_BITRATE = 0
        internal const val WEBRTC_OLP_AUDIO_MAX_BITRATE = 0

        internal const val cameraPreviewFormat = 0

        internal const val minimumCameraPreviewSizeWidth = 0
        internal const val minimumCameraPreviewSizeHeight = 0
        internal const val suggestedCameraPreviewSizeWidth = 0
        internal const val suggestedCameraPreviewSizeHeight = 0
        internal const val suggestedCameraPictureSizeWidth = 0
        internal const val suggestedCameraPictureSizeHeight = 0

        internal const val suggestedCameraPhotoFileCompressionRatio = 0

        const val cameraScaleRatio43 = 0.0
        const val cameraScaleRatio169 = 0.0
        const val cameraScaleRatioPrecision = 0.0

        /**
         * Native code that removes the row padding of a YUV_420_888 frame given by its planes
         * and writes the packed image into [output].
         *
         * @param inputP0 The first input plane.
         * @param inputP0Length Length of [inputP0].
         * @param inputP2 The third input plane.
         * @param inputP2Length Length of [inputP2].
         * @param rowStride A camera frame buffer row stride in bytes.
         * @param output Packed output image.
         */
        @JvmStatic
        external fun trimYuv420888PaddingJNI(
            inputP0: ByteArray,
            inputP0Length: Int,
            inputP2: ByteArray,
            inputP2Length: Int,
            rowStride: Int,
            imageWidth: Int,
            imageHeight: Int,
            output: ByteArray,
            outputLength: Int
        )

        /**
         * Native code that resizes an NV21 image using nearest neighbour sampling.
         *
         * @param inputWidth Input image width.
         * @param inputHeight Input image height.
         * @param input An input image.
         * @param outputWidth Output image width.
         * @param outputHeight Output image height.
         * @param output Rescaled output image.
         */
        @JvmStatic
        external fun rescaleNV21NearestNeighbourJNI(
                inputWidth: Int,
                inputHeight: Int,
                input: ByteArray,
                outputWidth: Int,
                outputHeight: Int,
                output: ByteArray
        )

        /**
         * @return A text describing all cameras on the device.
         */
        @JvmStatic
        fun getAllCameraInfo(permissionsComponent: PermissionsComponent): String {
            val sb = StringBuilder(n_2.a(53852))
            try {
                // Checked before any Camera call, so without the permission no camera is opened.
                if(!permissionsComponent.hasPermission(n_2.a(53853)))
                {
                    sb.append(n_2.a(53854))
                }
                else
                {
                    val numberOfCameras = Camera.getNumberOfCameras()

                    // Each camera is opened, described and closed before the next one is opened.
                    for (cameraIndex in 0 until numberOfCameras) {
                        val cameraWrapper = CameraWrapper(cameraIndex)
                        // The 320x240 request matches the 4.0 / 3.0 ratio passed with it.
                        cameraWrapper.init(320, 240, 4.0 / 3.0)

                        sb.append(n_2.a(53855)).append(cameraIndex).append(cameraWrapper)
                        cameraWrapper.close()
                    }
                }
                sb.append(n_2.a(53856))
            } catch (e: Exception) {
                val error = n_2.a(53857)
                Timber.w(error + e)
                sb.append(error).append(e.toString())
            }

            return sb.toString()
        }

        /**
         * Picks the largest supported preview size with the given ratio that fits in
         * [preferredWidth] x [preferredHeight]. If none fits, the largest supported size with that ratio is used.
         *
         * @param cameraParameters
         * @param preferredWidth
         * @param preferredHeight
         * @param cameraRatio  Usually 4/3 or 16/9, i.e. (horizontal pixels) / (vertical pixels)
         *
         * @return Supported preview size, or null when the camera has no size with the given ratio.
         */
        @JvmStatic
        fun getCameraBestPreviewSize(cameraParameters: Camera.Parameters, preferredWidth: Int, preferredHeight: Int, cameraRatio: Double): Camera.Size? {
            val supportedCameraPreviewSize = getSupportedSizeWithScaleRatio(cameraParameters.supportedPreviewSizes, cameraRatio)

            var bestSize: Camera.Size? = null// the best is equal or less than preferredSize

            // Width and height are compared as given, not swapped, so the preferred size must use
            // the same orientation as the camera sizes.
            for(cameraSizE in supportedCameraPreviewSize){
                if(cameraSizE.width <= preferredWidth && cameraSizE.height <= preferredHeight){
                    // Strict comparison: among sizes with equal area the first one listed is kept.
                    if(bestSize == null || cameraSizE.width * cameraSizE.height > bestSize.width * bestSize.height)
                        bestSize = cameraSizE
                }
            }

            // Still null here either when every matching size exceeds the preferred size or when
            // no size has the ratio; only the latter returns null.
            if(bestSize == null) {
                // nothing fits the preferred size, fall back to the largest one
                for(cameraSizE in supportedCameraPreviewSize){
                    if(bestSize == null || cameraSizE.width * cameraSizE.height > bestSize.width * bestSize.height)
                        bestSize = cameraSizE
                }
            }

            Timber.d(
                n_2.a(53861)
                + preferredWidth + n_2.a(53862)
                + preferredHeight + n_2.a(53863)
                + (if (bestSize != null) bestSize.asString() else null)
            )

            return bestSize
        }

        /**
         * Return camera max picture size.
         */
        @JvmStatic
        fun getCameraMaxPictureSize(cameraParameters:Camera.Parameters): Camera.Size? {

            val supportedPictureSize43 = getSupportedSizeWithScaleRatio(cameraParameters.supportedPictureSizes, 4.0 / 3.0)
            val supportedPictureSize169 = getSupportedSizeWithScaleRatio(cameraParameters.supportedPictureSizes, 16.0 / 9.0)

            var largestSize43: Camera.Size? = null

            for(cameraSizE in supportedPictureSize43){
                if(largestSize43 == null || cameraSizE.width * cameraSizE.height > largestSize43.width * largestSize43.height)
                    largestSize43 = cameraSizE
            }

            var largestSize169: Camera.Size? = null

            for(cameraSizE in supportedPictureSize169){
                if(largestSize169 == null || cameraSizE.width * cameraSizE.height > largestSize169.width * largestSize169.height)
                    largestSize169 = cameraSizE
            }

            // The largest 4:3 size wins unless it is under 2,764,800 pixels and the largest 16:9
            // size reaches that. Example: 1600x1200 (1,920,000) loses to 2560x1440 (3,686,400).
            // With only one ratio available that one is used; with neither, null.
            val appropriateLargestSizeDefault = when {
                largestSize43 != null -> when {
                    largestSize169 != null -> when {
                        largestSize43.width * largestSize43.height < 2764800 && largestSize169.width * largestSize169.height >= 2764800 -> largestSize169
                        else -> largestSize43
                    }
                    else -> largestSize43
                }
                else -> largestSize169
            }

            Timber.d(n_2.a(53866)
                    + (if (largestSize43 != null) n_2.a(53868) + largestSize43.height + n_2.a(53867) + largestSize43.width + ']' else null)
                    + n_2.a(53869)
                    + (if (largestSize169 != null) n_2.a(53868) + largestSize169.height + n_2.a(53867) + largestSize169.width + ']' else null)
                    + n_2.a(53870) + appropriateLargestSizeDefault
            )
            return appropriateLargestSizeDefault
        }

        /**
         * Returns the preview callback buffer size in bytes.
         *
         * For [ImageFormat.YV12] the Y row stride is rounded up to a multiple of 16 bytes,
         * and so is the stride of the U and V planes (half of the Y stride, rounded up).
         * Other formats use their bits per pixel.
         */
        @JvmStatic
        fun getCameraPreviewCallbackBufferSize(imageFormat: Int, width: Int, height: Int): Int {
            val size: Int = when (imageFormat) {
                // Example for 100x50: strideY = 112, strideUV = ceil(56 / 16) * 16 = 64, size = 64
                // * 50 + 112 * 50 = 8800 bytes.
                ImageFormat.YV12 -> {
                    //Y plane size
                    val strideY = Math.ceil(width / 16.0).toInt() * 16
                    //U,V plane sizes(they are equal)
                    val strideUV = Math.ceil(strideY / 2 / 16.0).toInt() * 16
                    //Y plane + U plane + V plane
                    strideUV * height / 2 * 2 + strideY * height
                }
                else -> ImageFormat.getBitsPerPixel(imageFormat) * (width * height) / 8
            }
            Timber.d("[" + CameraHelper.hashCode() + n_2.a(53871) + size + n_2.a(53872)
                    + imageFormat + n_2.a(53873) + width + n_2.a(53874) + height)

            return size
        }

        /**
         * @return max(width, height)/min(width, height), e.g. 4/3 or 16/9.
         */
        @JvmStatic
        fun getCameraRatio(width: Int, height: Int): Double {
            // Always at least 1, whatever the orientation. Example: 720x1280 gives 1.777…; a zero
            // height gives Infinity, and 0x0 gives NaN.
            val ratio = if(width > height) width.toDouble() / height.toDouble() else height.toDouble() / width.toDouble()
            Timber.d(n_2.a(53875) + width + n_2.a(53876) + height + n_2.a(53877) + ratio)
            return ratio
        }

        /**
         * Determines the size of a preview filling the whole [imageRectangleMaxWidth] x [imageRectangleMaxHeight]
         * area with the given ratio, and the offsets that center it in that area.
         *
         * @param imageRectangleMaxWidth the maximal allowed width in pixels.
         * @param imageRectangleMaxHeight the maximal allowed height in pixels.
         * @param cameraRatio the camera ratio.
         *
         * @return ImageSize structure containing width, height and alignment.
         */
        @JvmStatic
        fun getViewMaxFullscreenPreviewSize(imageRectangleMaxWidth: Int, imageRectangleMaxHeight: Int, cameraRatio: Double): ImageSize {

            val previewViewMaxWidth: Double
            val previewViewMaxHeight : Double

            // The longer side of the area is filled and the other side follows the ratio, so the
            // preview can be larger than the area. Example: 1080x1920 at 4/3 gives 1440x1920.
            if(imageRectangleMaxWidth < imageRectangleMaxHeight){
                previewViewMaxHeight = imageRectangleMaxHeight.toDouble();
                previewViewMaxWidth = previewViewMaxHeight / cameraRatio;
            }
            else{
                previewViewMaxWidth = imageRectangleMaxWidth.toDouble();
                previewViewMaxHeight = previewViewMaxWidth / cameraRatio;
            }

            // Offsets become negative when the preview overflows the area; the example above gives
            // -180 horizontally, centering the overflow.
            val imageViewMaxSize = ImageSize(
                    previewViewMaxWidth.toInt(),
                    previewViewMaxHeight.toInt(),
                    ((imageRectangleMaxWidth - previewViewMaxWidth) / 2).toInt(),
                    ((imageRectangleMaxHeight - previewViewMaxHeight) / 2).toInt(),
                    ((imageRectangleMaxWidth - previewViewMaxWidth) / 2).toInt(),
                    ((imageRectangleMaxHeight - previewViewMaxHeight) / 2).toInt()
            )
            Timber.d(n_2.a(53878) + cameraRatio + n_2.a(53879) + imageRectangleMaxWidth + n_2.a(53880) + imageRectangleMaxHeight + n_2.a(53881) + imageViewMaxSize)
            return imageViewMaxSize;
        }
        /**
         * Determines the largest size with the given ratio that fits in
         * [imageRectangleMaxWidth] x [imageRectangleMaxHeight], multiplied by [scale],
         * and the offsets that center it in that area.
         *
         * @param imageRectangleMaxWidth the maximal allowed width in pixels.
         * @param imageRectangleMaxHeight the maximal allowed height in pixels.
         * @param cameraRatio the camera ratio.
         * @param scale factor applied to the fitted size.
         *
         * @return ImageSize structure containing width, height and alignment.
         */
        @JvmStatic
        fun getViewMaxPreviewSize(imageRectangleMaxWidth: Int, imageRectangleMaxHeight: Int, cameraRatio: Double, scale: Double): ImageSize{

            var previewViewMaxHeight : Double
            var previewViewMaxWidth: Double

            // The short side is filled first and the long side is clamped if it overflows, so the
            // result always fits. Example: 1080x1920 at 4/3 gives 1080x1440.
            if(imageRectangleMaxWidth < imageRectangleMaxHeight){
                previewViewMaxWidth = imageRectangleMaxWidth.toDouble();
                previewViewMaxHeight = previewViewMaxWidth * cameraRatio;

                if(previewViewMaxHeight > imageRectangleMaxHeight){
                    previewViewMaxHeight = imageRectangleMaxHeight.toDouble();
                    previewViewMaxWidth = previewViewMaxHeight / cameraRatio;
                }
            }
            else{
                previewViewMaxHeight = imageRectangleMaxHeight.toDouble();
                previewViewMaxWidth = previewViewMaxHeight * cameraRatio;

                // Example: 1920x1000 at 16/9 first gives 1777x1000, which fits; 2000x1200 would
                // give 2133 wide and is clamped to 2000x1125.
                if(previewViewMaxWidth > imageRectangleMaxWidth){
                    previewViewMaxHeight = imageRectangleMaxWidth / cameraRatio;
                    previewViewMaxWidth = imageRectangleMaxWidth.toDouble();
                }
            }
            // Scale is applied after fitting and the offsets center the scaled size. Example:
            // 1080x1440 at scale 0.5 gives 540x720 with offsets 270 and 600 in a 1080x1920 area.
            val imageViewMaxSize = ImageSize(
                    (previewViewMaxWidth * scale).toInt(),
                    (previewViewMaxHeight * scale).toInt(),
                    ((imageRectangleMaxWidth - previewViewMaxWidth * scale) / 2).toInt(),
                    ((imageRectangleMaxHeight - previewViewMaxHeight * scale) / 2).toInt(),
                    ((imageRectangleMaxWidth - previewViewMaxWidth * scale) / 2).toInt(),
                    ((imageRectangleMaxHeight - previewViewMaxHeight * scale) / 2).toInt()
            )
            Timber.d(n_2.a(53882) + cameraRatio + n_2.a(53883) + imageRectangleMaxWidth + n_2.a(53884) + imageRectangleMaxHeight + n_2.a(53885) + scale + n_2.a(53886) + imageViewMaxSize)
            return imageViewMaxSize;
        }

        /**
         * Filter for supported camera sizes matching the given ratio.
         * @param supportedCameraPreviewSize
         * @param aspectRatio
         * @return sizes whose ratio differs from [aspectRatio] by less than 1/300
         */
        @JvmStatic
        private fun getSupportedSizeWithScaleRatio(supportedCameraPreviewSize: List<Camera.Size>, aspectRatio: Double): List<Camera.Size> {
            val outList = ArrayList<Camera.Size>()
            outList.clear()

            for (cameraSizE in supportedCameraPreviewSize) {
                // The tolerance is about 0.0033: 854x480 (1.7792) counts as 16/9, and since the
                // ratio ignores orientation, so does 480x854.
                if (Math.abs(getCameraRatio(cameraSizE.width, cameraSizE.height) - aspectRatio) < 1.0 / 300.0)
                    outList.add(cameraSizE)
            }
            Timber.d(n_2.a(53849) + supportedCameraPreviewSize + n_2.a(53850) + outList)
            return outList
        }
    }
}
