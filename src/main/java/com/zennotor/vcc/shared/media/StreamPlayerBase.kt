package com.zennotor.vcc.shared.media

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic

/**
 * Common part of the players: start, pause and stop go to the subclass's implementation, and a stop
 * always leaves the player Stopped. Starting sets Streaming in the implementations that really play.
 */
abstract class StreamPlayerBase(protected val videoSynchronizationLogic: IVideoSynchronizationLogic) : IStreamPlayer {

    override var state: StreamState = StreamState.NotStarted

    protected abstract fun startImpl()
    protected abstract fun pauseImpl()
    protected abstract fun stopImpl()

    override fun start() {
        Timber.d("${javaClass.simpleName}: start in $state")
        startImpl()
    }

    override fun pause() {
        Timber.d("${javaClass.simpleName}: pause in $state")
        pauseImpl()
    }

    override fun stop() {
        Timber.d("${javaClass.simpleName}: stop in $state")
        stopImpl()
        state = StreamState.Stopped
    }
}
