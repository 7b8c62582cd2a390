/*
 * Data class holding one ProvideAuthenticationDataDTO in a mutable property, so holders can
 * replace it after creation.
 */
package com.zennotor.vcc.android.events.bzwbk.authentication

import com.zennotor.vcc.android.rest.ProvideAuthenticationDataDTO

data class AuthenticationEvent(
    var data: ProvideAuthenticationDataDTO
)
