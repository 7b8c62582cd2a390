/*
 * Holds the list of conditions along with a rejection reason that may be null.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

data class OLPTermsAndConditionsModel(
    val termsAndConditions: List<OLPConditionModel>,
    val rejectionReason: String?
) : OLPModel
