/*
 * Lists two sender modes, DEFAULT and OLP.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

enum class SenderMode {
    DEFAULT, OLP
}
