/*
 * Carries the details of a failed session creation, any of which may be absent, and turns them
 * into one line of text.
 */
package com.zennotor.vcc.android.events.initialization

import com.zennotor.vcc.android.rest.CreateSessionErrorCode
import com.zennotor.vcc.android.rest.CreateSessionResult

import StringResources.StringTable

import unnamed.TextBuilder

data class SessionInitializationFailedEvent(
    val exception: Throwable? = null,
    val errorCode: CreateSessionErrorCode? = null,
    val result: CreateSessionResult? = null) {

    override fun toString(): String {
        // The fields are appended in their declared order, and each one is followed by a table
        // string.
        return TextBuilder.newBuilder(StringTable.get(30869)).append(exception).append(StringTable.get(30870))
            .append(errorCode).append(StringTable.get(30871)).append(result).append(StringTable.get(30872)).toString()
    }
}
