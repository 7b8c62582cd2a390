/*
 * Base flavor checker that logs its environment type at info level and reports NONE unless a
 * subclass overrides it.
 */
package com.zennotor.vcc.android.helpers

import com.ailleron.timber.log.Timber
import StringResources.StringTable

abstract class LivebankBaseFlavorChecker : FlavorChecker {
    override fun logFlavorVersion() {
        // Calls the overridable getter, so subclasses log their own type.
        Timber.i("${StringTable.get(30554)}${getFlavorEnvironmentType()}")
    }

    override fun getFlavorEnvironmentType(): FlavorEnvironmentType = FlavorEnvironmentType.NONE
}
