/*
 * Data class implementing OLPModel that carries a prefix and an account number as plain strings.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

data class OLPAbortMoneyTransferModel(
    val prefix: String,
    val accountNumber: String
) : OLPModel
