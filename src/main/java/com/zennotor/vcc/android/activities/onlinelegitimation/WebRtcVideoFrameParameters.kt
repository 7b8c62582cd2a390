/*
 * Holds a frame's rotated width, height and rotation so consecutive frames can be compared by
 * data-class equality and logged.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation

import n.n_2

data class WebRtcVideoFrameParameters(
    private val rotatedWidth: Int? = null,
    private val rotatedHeight: Int? = null,
    private val rotation: Int? = null
) {
    override fun toString(): String {
        return n_2.a(39415) + rotatedWidth + n_2.a(39416) + rotatedHeight + n_2.a(39417) + rotation + ']'
    }
}
