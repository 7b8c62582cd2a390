package com.zennotor.vcc.android.events.device

/**
 * Headphones were plugged in or out.
 */
class AudioOutputChangedEvent
