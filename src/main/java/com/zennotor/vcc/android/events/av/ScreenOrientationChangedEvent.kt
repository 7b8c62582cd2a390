package com.zennotor.vcc.android.events.av

/**
 * The screen was rotated; the whole display's size in pixels and its density.
 */
data class ScreenOrientationChangedEvent(val screenWidth: Int, val screenHeight: Int, val screenDensity: Float)
