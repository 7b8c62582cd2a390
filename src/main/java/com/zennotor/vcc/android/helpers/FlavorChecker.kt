package com.zennotor.vcc.android.helpers

/**
 * Build flavour facts: environment type, whether error dialogs are shown, whether the version is
 * accepted, and the warning shown on non-production environments.
 */
interface FlavorChecker {
    fun logFlavorVersion()

    fun getFlavorEnvironmentType(): FlavorEnvironmentType

    fun isErrorDialogsEnabled(): Boolean

    fun isProperVersion(): Boolean

    fun showFlavorEnvironmentWarning()
}
