/*
 * Condition text with an obligatory flag; userChecked defaults to false when omitted.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

data class OLPConditionModel(
    val content: String,
    val obligatory: Boolean,
    val userChecked: Boolean = false,
)
