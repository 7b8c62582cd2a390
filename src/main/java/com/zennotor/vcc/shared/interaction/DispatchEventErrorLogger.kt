/*
 * Passes any exception it receives to Timber as a warning-level log entry.
 */
package com.zennotor.vcc.shared.interaction

import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1

object DispatchEventErrorLogger : Action1<Exception> {
    override fun call(exception: Exception) {
        Timber.w(exception)
    }
}
