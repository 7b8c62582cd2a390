/*
 * Lists the groups that an online legitimation step type can fall into.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess

enum class OnlineLegitimationStepTypeGroup {
    TakenPhotos, CheckedIntegrity, Other, NoGroup
}
