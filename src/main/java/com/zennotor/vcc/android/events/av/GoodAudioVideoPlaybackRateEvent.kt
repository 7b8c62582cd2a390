package com.zennotor.vcc.android.events.av

/**
 * The incoming audio/video plays at a good rate again.
 */
class GoodAudioVideoPlaybackRateEvent
