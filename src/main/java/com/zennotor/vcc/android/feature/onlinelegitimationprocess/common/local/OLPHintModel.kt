/*
 * Holds whether a hint is shown, plus an optional text resource key (null by default) and its step
 * group, which defaults to NoGroup.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OnlineLegitimationStepTypeGroup

data class OLPHintModel(
    val showHint: Boolean,
    val textResourceKey: String? = null,
    val hintStepGroup: OnlineLegitimationStepTypeGroup = OnlineLegitimationStepTypeGroup.NoGroup
) : OLPActionModel
