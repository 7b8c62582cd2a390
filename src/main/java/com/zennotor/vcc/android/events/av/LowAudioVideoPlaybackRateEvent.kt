package com.zennotor.vcc.android.events.av

/**
 * The incoming audio/video plays at a low rate (not enough bandwidth).
 */
class LowAudioVideoPlaybackRateEvent
