package com.zennotor.vcc.business.authentication

import com.zennotor.vcc.android.rest.IntegrationRequestStatus

/**
 * Told by AuthenticationManager which credential the consultant asks for and how the
 * authentication ended.
 */
interface OnAuthenticationStepListener {
    fun onAuthenticationToken()
    fun onAuthenticationSuccess()
    fun onAuthenticationSms()
    fun onAuthenticationPassword(isMasked: Boolean, mask: String?)
    fun onAuthenticationLogin()
    fun onAuthenticationHoldEvent(holdNow: Boolean)
    fun onAuthenticationError(status: IntegrationRequestStatus)
}
