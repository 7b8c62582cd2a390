package com.zennotor.vcc.android

/**
 * Thrown when the library meets a state or a platform failure it cannot go on from.
 */
open class VccSystemException @JvmOverloads constructor(
    message: String? = null,
    cause: Throwable? = null
) : RuntimeException(message, cause)
