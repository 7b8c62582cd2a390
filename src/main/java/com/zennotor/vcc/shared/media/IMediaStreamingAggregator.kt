package com.zennotor.vcc.shared.media

/**
 * Knows the client's running media streamers, so that they can all be stopped at once.
 */
interface IMediaStreamingAggregator {
    fun register(streamer: IMediaStreamer)
    fun unregister(streamer: IMediaStreamer)

    /**
     * Stops every registered streamer, then calls onStopped.
     */
    fun stopAll(onStopped: () -> Unit)
}
