/*
 * Maps a nullable string to the ApplicationTextResourcesKey constant with exactly that name. Null
 * input, or an unknown name that makes valueOf throw, yields null after logging.
 */
package com.zennotor.vcc.shared.configuration

import com.ailleron.timber.log.Timber
import strings.StringTable

fun String?.asKey(): ApplicationTextResourcesKey? {
    var parsedKey: ApplicationTextResourcesKey? = null

    try {
        Timber.d(StringTable.get(7387) + this)
        if (this != null) {
            parsedKey = ApplicationTextResourcesKey.valueOf(this)
            Timber.d(StringTable.get(7387) + this + StringTable.get(7388) + parsedKey)
        }


    } catch (e: java.lang.Exception) {
        Timber.e(e, StringTable.get(7389))


    }


    return parsedKey
}
