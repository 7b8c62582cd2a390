package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

/**
 * Direction in which the document is swayed in a document verification step.
 */
enum class OLPSwayOrientation {
    VERTICAL,
    HORIZONTAL
}
