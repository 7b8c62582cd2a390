package com.zennotor.vcc.android.events.device

/**
 * The camera used for the client's video was switched.
 */
class CameraChangedEvent
