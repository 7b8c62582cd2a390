/*
 * OLPModel data class holding a showData flag together with one unparsed client data string.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

data class OLPClientDataRawModel(
    val showData: Boolean,
    val rawClientData: String
) : OLPModel
