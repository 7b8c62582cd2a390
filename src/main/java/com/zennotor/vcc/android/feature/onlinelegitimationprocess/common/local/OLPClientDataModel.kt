/*
 * Data class pairing a label with content; both may be null, and it does not implement OLPModel.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

data class OLPClientDataModel(
    val label: String?,
    val content: String?
)
