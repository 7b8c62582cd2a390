/*
 * Adds video operations to IMediaStreamer. Every added method has an empty default body, so an
 * implementer overrides only the hooks it needs. The start, stop and pause overrides pass straight
 * through to IMediaStreamer's defaults.
 */
package com.zennotor.vcc.shared.media.video

import android.media.Image
import com.zennotor.util.Action2
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.shared.media.IMediaStreamer

interface IVideoStreamer : IMediaStreamer {
  var videoStateCallback: ((ServicesState, Boolean, SenderMode) -> Unit)?

  val isUsingFrontCamera : Boolean

  override fun start(senderMode: SenderMode) = super.start(senderMode)

  override fun start() = super.start()

  override fun stop() = super.stop()

  override fun pause(isPause: Boolean) = super.pause(isPause)

  fun initVideoChannel() {}

  fun processOnlineLegitimationVideoBytes(videoByteArray: ByteArray, cameraWrapper: CameraWrapper) {}

  fun processOnlineLegitimationVideoBytes(image: Image) {}

  fun stopPlaybackAndFreeDevice() {}

  fun startOlpVideoRecorder(usingFrontCamera: Boolean) {}

  fun notifyOlpVideoStarted() {}

  fun notifyOlpVideoStopped() {}

  fun notifyOlpVideoStreaming(isFrontCamera: Boolean) {}

  fun stopOlpVideoRecorder() {}

  fun releaseCamera() {}

  /**
   * The default never invokes the callback; only an override reports a result through it.
   */
  fun requestCameraChange(frontCamera: Boolean, forceSetup: Boolean?, callback: Action2<Boolean, String>) {}

  fun onScreenOrientationChanged() {}
}
