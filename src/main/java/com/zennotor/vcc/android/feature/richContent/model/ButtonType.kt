/*
 * Maps each button variant to its RichContentType; getType reverses that by scanning values() in
 * declaration order and returning the first entry whose type matches.
 */
package com.zennotor.vcc.android.feature.richContent.model

import com.zennotor.vcc.android.rest.RichContentType
import n.n_2
import java.util.NoSuchElementException

internal enum class ButtonType(val type: RichContentType) {
    QUICK_REPLY(RichContentType.QuickReply),
    POSTBACK(RichContentType.Postback),
    URL(RichContentType.Url);

    companion object {
        fun getType(contentType: RichContentType): ButtonType {
            for (type in values()) {
                if (type.type == contentType) {
                    return type
                }
            }
            // Reached when no entry matches, so any RichContentType outside these three throws.
            throw NoSuchElementException(n_2.a(7266))
        }
    }
}
