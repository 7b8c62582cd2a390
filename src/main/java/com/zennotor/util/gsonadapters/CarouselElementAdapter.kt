/*
 * Builds a CarouselElement from a JSON object by reading three string fields with case-insensitive
 * key lookup and decoding an optional array into buttons through a private
 * RichContentElementAdapter. A null input gives a default-constructed CarouselElement instead.
 */
package com.zennotor.util.gsonadapters

import com.ailleron.gson.JsonDeserializationContext
import com.ailleron.gson.JsonDeserializer
import com.ailleron.gson.JsonElement
import com.ailleron.gson.JsonNull
import com.zennotor.vcc.android.rest.CarouselElement
import n.n_2
import java.lang.reflect.Type

class CarouselElementAdapter : JsonDeserializer<CarouselElement> {
    private val richContentElementAdapter = RichContentElementAdapter()

    override fun deserialize(
        jsonElement: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): CarouselElement {
        return jsonElement?.let { it.asJsonObject }?.let {
            val title = it.getIgnoreCase(n_2.a(37588))
            val subTitle = it.getIgnoreCase(n_2.a(37589))
            val imageUrl = it.getIgnoreCase(n_2.a(37590))
            val contentElementsJsonArray = it.getAsJsonArray(n_2.a(37591))
            // When the key is absent, getAsJsonArray yields null and orEmpty turns that into an
            // empty list, so buttons is never null. JSON null entries are dropped, so [obj, null,
            // obj] becomes two buttons.
            val nonNullContentElements = contentElementsJsonArray?.filter { it !is JsonNull }.orEmpty()
            val contentElements = nonNullContentElements
                .map { richContentElementAdapter.deserialize(it, type, context) }
                .toTypedArray()

            CarouselElement().apply {
                this.title = title
                this.subTitle = subTitle
                this.imageUrl = imageUrl
                this.buttons = contentElements
            }
        } ?: CarouselElement()
    }
}
