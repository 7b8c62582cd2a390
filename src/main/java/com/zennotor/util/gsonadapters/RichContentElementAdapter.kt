/*
 * Builds a RichContentElement from a JSON object's title, type and payload strings, each looked up
 * case-insensitively, and maps the type string through findRichContentTypeEnum. A null input gives
 * a default-constructed element.
 */
package com.zennotor.util.gsonadapters

import com.ailleron.gson.JsonDeserializationContext
import com.ailleron.gson.JsonDeserializer
import com.ailleron.gson.JsonElement
import com.zennotor.util.gsonadapters.extensions.findRichContentTypeEnum
import com.zennotor.vcc.android.rest.RichContentElement
import n.n_2
import java.lang.reflect.Type

class RichContentElementAdapter : JsonDeserializer<RichContentElement> {
    override fun deserialize(
        jsonElement: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): RichContentElement {
        return jsonElement?.let { it.asJsonObject }?.let {
            val title = it.getIgnoreCase(n_2.a(16184))
            // This local type shadows the type parameter, so this.type below receives the enum
            // value; the type parameter and context are never used.
            val type = it.getIgnoreCase(n_2.a(16185)).findRichContentTypeEnum()
            val payload = it.getIgnoreCase(n_2.a(16186))

            RichContentElement().apply {
                this.title = title
                this.type = type
                this.payload = payload
            }
        } ?: RichContentElement()
    }
}
