package com.zennotor.vcc.android.helpers

/**
 * Process-wide connection security flags, set once from the interaction configuration when the
 * core module is built.
 */
object SecurityHelper {
    private var allowTrustAllCerts: Boolean = false
    private var forceTls12: Boolean = false
    private var sslPinning: Boolean = false

    @JvmStatic
    fun setAllowTrustAllCerts(allow: Boolean) {
        allowTrustAllCerts = allow
    }

    @JvmStatic
    fun setForceTls12(force: Boolean) {
        forceTls12 = force
    }

    @JvmStatic
    fun setSslPinning(enabled: Boolean) {
        sslPinning = enabled
    }

    @JvmStatic
    fun isAllowTrustAllCerts(): Boolean = allowTrustAllCerts

    @JvmStatic
    fun isForceTls12(): Boolean = forceTls12

    @JvmStatic
    fun isSslPinning(): Boolean = sslPinning
}
