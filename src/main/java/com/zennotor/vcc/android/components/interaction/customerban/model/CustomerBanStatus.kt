/*
 * Closed result type of the ban check; the shown subtypes are CustomerAllowed and CustomerBanned.
 */
package com.zennotor.vcc.android.components.interaction.customerban.model

sealed class CustomerBanStatus
