/*
 * Production flavor checker, injected as a single instance: it reports PROD, disables error
 * dialogs, accepts every version and shows no environment warning. Logging is inherited from the
 * base class.
 */
package com.zennotor.vcc.android.helpers

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton

@Singleton
class LivebankFlavorChecker @Inject constructor() : LivebankBaseFlavorChecker() {
    override fun getFlavorEnvironmentType(): FlavorEnvironmentType = FlavorEnvironmentType.PROD

    override fun isErrorDialogsEnabled() = false

    override fun isProperVersion() = true

    override fun showFlavorEnvironmentWarning() {}
}
