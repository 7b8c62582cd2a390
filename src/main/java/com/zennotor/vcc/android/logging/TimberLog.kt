/*
 * Holds one log call's priority, tag, message and throwable; only message is a var, so it can be
 * changed after the record is created.
 */
package com.zennotor.vcc.android.logging

import n.n_2

data class TimberLog(
    val priority: Int,
    val tag: String?,
    var message: String?,
    val throwable: Throwable?
) {
    /**
     * Replaces the data class's generated toString; a null tag, message or throwable is appended
     * as "null".
     */
    override fun toString(): String {
        return StringBuilder(n_2.a(42710))
            .append(priority)
            .append(n_2.a(42711))
            .append(tag)
            .append(n_2.a(42712))
            .append(message)
            .append(n_2.a(42713))
            .append(throwable)
            .append(n_2.a(42714))
            .toString()
    }
}
