package com.zennotor.vcc.android.exceptions

/**
 * Application failure of the Livebank flavour.
 */
open class LivebankApplicationException @JvmOverloads constructor(
    message: String? = null,
    cause: Throwable? = null
) : VccApplicationException(message, cause)
