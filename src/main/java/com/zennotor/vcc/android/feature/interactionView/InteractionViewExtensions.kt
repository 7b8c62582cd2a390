package com.zennotor.vcc.android.feature.interactionView

import n.n_2

/**
 * Formats interaction duration given in seconds as minutes and seconds.
 */
fun Long.parseCallDuration(): String {
    // Example: 125 seconds gives 2 minutes and 5 seconds.
    val painResolvedConstant = 60L

    val minutes = this / painResolvedConstant

    val seconds = this % painResolvedConstant

    return String.format(n_2.a(17878), minutes, seconds)
}
