/*
 * Reports that an interaction could not be created.
 */
package com.zennotor.vcc.android.events.interaction

import StringResources.StringTable

class InteractionCreationFailedEvent(
    val title: String? = null,
    val message: String = StringTable.get(6402),
    val exception: Throwable? = null
) {
    /**
     * The exception's own message is used first; message is used when there is no exception or its
     * message is null.
     */
    val safeMessage: String
        get() = exception?.message ?: message
}
