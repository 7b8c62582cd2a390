/*
 * A single callback telling the listener that the account number was confirmed.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.transferprocess

interface OLPMoneyTransferDelegate {
    fun accountNumberConfirmed()
}
