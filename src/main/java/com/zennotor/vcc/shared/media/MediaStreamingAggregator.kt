/*
 * addIfAbsent keeps one entry per streamer, and stopAll walks a snapshot of the list, so a
 * streamer may unregister during its own stop. A stop that throws is logged and the remaining
 * streamers are still stopped; onStopped runs afterwards on the calling thread.
 */
package com.zennotor.vcc.shared.media

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList

@Singleton
class MediaStreamingAggregator @Inject constructor() : IMediaStreamingAggregator {
    private val streamers = CopyOnWriteArrayList<IMediaStreamer>()

    override fun register(streamer: IMediaStreamer) {
        streamers.addIfAbsent(streamer)
    }

    override fun unregister(streamer: IMediaStreamer) {
        streamers.remove(streamer)
    }

    override fun stopAll(onStopped: () -> Unit) {
        streamers.forEach {
            try {
                it.stop()
            } catch (e: Exception) {
                Timber.e(e, "streamer $it not stopped")
            }
        }
        onStopped()
    }
}
