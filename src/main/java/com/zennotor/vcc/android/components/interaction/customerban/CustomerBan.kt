/*
 * Contract for asking, asynchronously, whether the current customer may start an interaction.
 */
package com.zennotor.vcc.android.components.interaction.customerban

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanStatus

interface CustomerBan {

    fun checkIfCustomerAllowed(): Single<CustomerBanStatus>

}
