/*
 * Resolves a JSON string to a RichContentType by comparing, ignoring case, each constant's
 * toString with the string after one substring replacement, and returns Unknown when nothing
 * matches. It also builds a string from a rich content element's title and payload.
 */
package com.zennotor.util.gsonadapters.extensions

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.android.rest.RichContentType
import n.n_2

fun String.findRichContentTypeEnum(): RichContentType {
    val jsonValue = this
    try {
        for (richContentType in RichContentType.values()) {
            if (richContentType.toString().equals(
                    jsonValue.replace(n_2.a(18269), n_2.a(18270)),
                    true
                )
            ) {
                Timber.d(n_2.a(18271) + jsonValue + n_2.a(18267) + richContentType)
                return richContentType
            }
        }
    } catch (ex: Exception) {
        Timber.e(ex, n_2.a(18272))
    }

    // Reached when no constant matched or the comparison threw.
    val result = RichContentType.Unknown
    Timber.w(n_2.a(18273) + jsonValue + n_2.a(18267) + result)
    return result
}

fun RichContentElement.toJson(): String {
    return n_2.a(18275) + this.title + n_2.a(18276) + this.payload + n_2.a(18277)
}
