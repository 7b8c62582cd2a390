/*
 * Status meaning the customer may create an interaction.
 */
package com.zennotor.vcc.android.components.interaction.customerban.model

object CustomerAllowed : CustomerBanStatus()
