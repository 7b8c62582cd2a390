package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.events.av.GoodAudioVideoPlaybackRateEvent
import com.zennotor.vcc.android.events.av.LowAudioVideoPlaybackRateEvent

/**
 * Streams telling whether audio/video playback keeps up (good) or falls behind (low).
 */
interface PlaybackRateEventsProvider {
  val goodAudioVideoPlaybackRateEventStream: Observable<GoodAudioVideoPlaybackRateEvent>
  val lowAudioVideoPlaybackRateEventStream: Observable<LowAudioVideoPlaybackRateEvent>
}
