/*
 * Carries the identifier of a ban pushed on the ban event stream.
 */
package com.zennotor.vcc.android.components.interaction.customerban.model

data class CustomerBanEvent(
    val banId: String
)
