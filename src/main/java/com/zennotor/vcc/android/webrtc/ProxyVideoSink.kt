/*
 * Forwards each video frame to a replaceable target sink, and drops the frame with a warning while
 * no target is set.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.timber.log.Timber
import n.n_2
import org.webrtc.VideoFrame
import org.webrtc.VideoSink

class ProxyVideoSink : VideoSink {

    private var target: VideoSink? = null

    /**
     * Both methods lock the instance, so the target cannot change while a frame is being
     * delivered.
     */
    @Synchronized
    override fun onFrame(videoFrame: VideoFrame) {
        if (target == null) {
            Timber.w(n_2.a(13009))
            return
        }

        target?.onFrame(videoFrame)
    }

    @Synchronized
    fun setTarget(target: VideoSink?) {
        this.target = target
    }
}
