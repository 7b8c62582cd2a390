/*
 * Internal OLPModel data class wrapping a single OLPSwayOrientation value.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

internal data class OLPDocumentVerificationModel(
    val swayOrientation: OLPSwayOrientation
) : OLPModel
