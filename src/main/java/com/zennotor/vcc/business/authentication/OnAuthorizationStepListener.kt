package com.zennotor.vcc.business.authentication

import com.zennotor.vcc.android.rest.IntegrationRequestStatus

/**
 * Told by AuthorizationManager about each step of an operation authorization requested by the
 * consultant.
 */
interface OnAuthorizationStepListener {
    fun onAuthorizationSms()
    fun onAuthorizationTermsApplication()
    fun onAuthorizationTermsAecb()
    fun onAuthorizationSuccess()
    fun onAuthorizationHoldEvent(holdNow: Boolean)
    fun onAuthorizationError(status: IntegrationRequestStatus)
}
