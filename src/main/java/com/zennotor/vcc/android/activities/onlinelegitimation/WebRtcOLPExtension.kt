/*
 * Maps facing and flash integers to names for log messages; any value outside the listed cases
 * shares one fallback name.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation

import n.n_2

fun Int.facingToStringName(): String = when (this) {
    0 -> n_2.a(26214)
    1 -> n_2.a(26213)
    else -> n_2.a(26212)
}

fun Int.flashToStringName(): String = when (this) {
    0 -> n_2.a(26220)
    1 -> n_2.a(26219)
    2 -> n_2.a(26218)
    3 -> n_2.a(26217)
    4 -> n_2.a(26216)
    else -> n_2.a(26215)
}
