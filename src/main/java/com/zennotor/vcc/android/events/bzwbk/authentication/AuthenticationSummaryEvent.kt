/*
 * Data class holding one AuthenticationSummaryDTO in a mutable property; equality and copy follow
 * that field.
 */
package com.zennotor.vcc.android.events.bzwbk.authentication

import com.zennotor.vcc.android.rest.AuthenticationSummaryDTO

data class AuthenticationSummaryEvent(
    var data: AuthenticationSummaryDTO
)
