package com.zennotor.vcc.android.exceptions

/**
 * Failure reported by the application logic or by the server (message code of an error answer).
 */
open class VccApplicationException @JvmOverloads constructor(
    message: String? = null,
    cause: Throwable? = null
) : RuntimeException(message, cause)
