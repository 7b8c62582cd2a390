/*
 * Video player whose start logs and sets the state to Streaming, while its pause only logs.
 */
package com.zennotor.vcc.shared.media.video

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import n.n_2

class WebrtcVideoPlayer(
  videoSynchronizationLogic: IVideoSynchronizationLogic,
  mediaServiceProxy: IMediaService,
  interactionObject: IInteractionObject,
  directionId: String,
) : BaseVideoPlayer(videoSynchronizationLogic, interactionObject, mediaServiceProxy, directionId) {

  override fun pauseImpl() {
    Timber.d(n_2.a(10128))
  }

  override fun startImpl() {
    Timber.d(n_2.a(10129))
    // Only startImpl sets the state here; pauseImpl leaves it unchanged.
    state = StreamState.Streaming
  }
}
