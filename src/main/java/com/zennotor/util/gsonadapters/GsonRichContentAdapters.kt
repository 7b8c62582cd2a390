/*
 * Registers Gson deserializers for the rich-content message types: quick replies, images,
 * carousels, button sets and their shared element type. Each one reads its string fields through
 * getIgnoreCase and maps a type string to RichContentType with findRichContentTypeEnum. Types that
 * hold arrays decode them by calling a privately held adapter instance directly. Carousels nest
 * two levels deep: CarouselRichContent uses CarouselElementAdapter, which in turn uses
 * RichContentElementAdapter for each element's buttons. A null input element gives a
 * default-constructed object in every adapter.
 */
package com.zennotor.util.gsonadapters

import com.ailleron.gson.GsonBuilder
import com.ailleron.gson.JsonDeserializationContext
import com.ailleron.gson.JsonDeserializer
import com.ailleron.gson.JsonElement
import com.ailleron.gson.JsonNull
import com.ailleron.gson.JsonObject
import com.zennotor.util.gsonadapters.extensions.findRichContentTypeEnum
import com.zennotor.vcc.android.rest.ButtonsRichContent
import com.zennotor.vcc.android.rest.CarouselRichContent
import com.zennotor.vcc.android.rest.ImageRichContent
import com.zennotor.vcc.android.rest.QuickReplyRichContent
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.android.rest.RichContentType
import n.n_2
import java.lang.reflect.Type

/**
 * Each registration returns the same builder, which lets the five calls chain. Each call registers
 * a different class.
 */
fun GsonBuilder.registerRichContentAdapters(): GsonBuilder = this
    .registerRichContentElementAdapter()
    .registerQuickReplyRichContentAdapter()
    .registerImageRichContentAdapter()
    .registerCarouselRichContentAdapter()
    .registerButtonsRichContentAdapter()

/**
 * Returns the string value of the first key matching [requestedKey] case-insensitively,
 * or a default value when no key matches.
 */
fun JsonObject.getIgnoreCase(requestedKey: String): String = keySet()
    .firstOrNull { it.equals(requestedKey, ignoreCase = true) }
    ?.let { this[it].asString }
    ?: n_2.a(42157)

/**
 * The instance registered here and the private instances held by the container adapters are
 * separate objects. RichContentElementAdapter has no fields, so all of them decode the same way.
 */
fun GsonBuilder.registerRichContentElementAdapter(): GsonBuilder =
    registerTypeAdapter(RichContentElement::class.java, RichContentElementAdapter())

fun GsonBuilder.registerQuickReplyRichContentAdapter(): GsonBuilder = registerTypeAdapter(
    QuickReplyRichContent::class.java,
    object : JsonDeserializer<QuickReplyRichContent> {
        // This adapter is called directly rather than through context.deserialize, so decoding the
        // buttons does not depend on what the Gson instance has registered for RichContentElement.
        private val richContentElementAdapter = RichContentElementAdapter()

        override fun deserialize(
            jsonElement: JsonElement?,
            type: Type?,
            context: JsonDeserializationContext?
        ): QuickReplyRichContent {
            return jsonElement?.let { it.asJsonObject }?.let {
                // Through getIgnoreCase, a key written in any mix of upper and lower case still
                // matches. If several keys match, the first in keySet order wins, and an absent
                // key gives the default string from n_2.a(42157) rather than null.
                val text: String = it.getIgnoreCase(n_2.a(54433))
                val richContentType: RichContentType? = it
                    .getIgnoreCase(n_2.a(54434))
                    .findRichContentTypeEnum()
                val buttonsJsonArray = it.getAsJsonArray(n_2.a(54435))
                // A missing array key yields null from getAsJsonArray, which orEmpty turns into an
                // empty list. JSON null entries are skipped, so an array of [button, null, button]
                // produces two buttons.
                val nonNullButtons = buttonsJsonArray?.filter { it !is JsonNull }.orEmpty()
                val buttons = nonNullButtons
                    .map { richContentElementAdapter.deserialize(it, type, context) }
                    .toTypedArray()

                QuickReplyRichContent().apply {
                    this.text = text
                    this.type = richContentType
                    this.buttons = buttons
                }
            } ?: QuickReplyRichContent()
        }
    }
)

fun GsonBuilder.registerImageRichContentAdapter(): GsonBuilder = registerTypeAdapter(
    ImageRichContent::class.java,
    object : JsonDeserializer<ImageRichContent> {
        override fun deserialize(
            jsonElement: JsonElement?,
            type: Type?,
            context: JsonDeserializationContext?
        ): ImageRichContent = jsonElement?.let { it.asJsonObject }?.let {
            // This type has no array; each of its four string fields comes from getIgnoreCase, so
            // a missing key leaves the default string, never null.
            val title: String = it.getIgnoreCase(n_2.a(16331))
            val imageUrl: String = it.getIgnoreCase(n_2.a(16332))
            val navigationUrl: String = it.getIgnoreCase(n_2.a(16333))
            val richContentType: RichContentType? = it
                .getIgnoreCase(n_2.a(16334))
                .findRichContentTypeEnum()

            ImageRichContent().apply {
                this.title = title
                this.imageUrl = imageUrl
                this.navigationUrl = navigationUrl
                this.type = richContentType
            }
        } ?: ImageRichContent()
    }
)

fun GsonBuilder.registerCarouselRichContentAdapter(): GsonBuilder = registerTypeAdapter(
    CarouselRichContent::class.java,
    object : JsonDeserializer<CarouselRichContent> {
        // The elements are decoded by calling this adapter directly, and it decodes each element's
        // buttons with its own RichContentElementAdapter, so both nesting levels are read without
        // going through context.
        private val carouselElementAdapter = CarouselElementAdapter()

        override fun deserialize(
            jsonElement: JsonElement?,
            type: Type?,
            context: JsonDeserializationContext?
        ): CarouselRichContent = jsonElement?.let { it.asJsonObject }?.let {
            val title: String = it.getIgnoreCase(n_2.a(36837))
            val richContentType: RichContentType? = it
                .getIgnoreCase(n_2.a(36838))
                .findRichContentTypeEnum()
            val contentElementsJsonArray = it.getAsJsonArray(n_2.a(36839))
            // Null entries are filtered out here as well, so an absent or empty array leaves
            // elements as an empty, non-null array.
            val nonNullContentElements = contentElementsJsonArray?.filter { it !is JsonNull }.orEmpty()
            val contentElements = nonNullContentElements
                .map { carouselElementAdapter.deserialize(it, type, context) }
                .toTypedArray()

            CarouselRichContent().apply {
                this.title = title
                this.type = richContentType
                this.elements = contentElements
            }
        } ?: CarouselRichContent()
    }
)

fun GsonBuilder.registerButtonsRichContentAdapter(): GsonBuilder = registerTypeAdapter(
    ButtonsRichContent::class.java,
    object : JsonDeserializer<ButtonsRichContent> {
        private val richContentElementAdapter = RichContentElementAdapter()

        override fun deserialize(
            jsonElement: JsonElement?,
            type: Type?,
            context: JsonDeserializationContext?
        ): ButtonsRichContent {
            // Reads the same fields in the same way as the quick-reply adapter above; only the
            // class produced differs.
            return jsonElement?.let { it.asJsonObject }?.let {
                val text: String = it.getIgnoreCase(n_2.a(49350))
                val richContentType: RichContentType? = it
                    .getIgnoreCase(n_2.a(49351))
                    .findRichContentTypeEnum()
                val buttonsJsonArray = it.getAsJsonArray(n_2.a(49352))
                val nonNullButtons = buttonsJsonArray?.filter { it !is JsonNull }.orEmpty()
                val buttons = nonNullButtons
                    .map { richContentElementAdapter.deserialize(it, type, context) }
                    .toTypedArray()

                ButtonsRichContent().apply {
                    this.text = text
                    this.type = richContentType
                    this.buttons = buttons
                }
            } ?: ButtonsRichContent()
        }
    }
)
