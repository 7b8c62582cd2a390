/*
 * Turns rich-content JSON into typed models through the injected DataContractSerializer, then caps
 * button arrays in place at the companion limits. Each parse method catches Exception, logs a
 * warning with Timber and returns a fallback, RichContentType.Unknown or null, so bad input
 * reaches callers as that fallback instead of a thrown exception. The class is marked as a
 * singleton, so one instance serves all callers.
 */
package com.zennotor.vcc.android.feature.richContent

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.ButtonsRichContent
import com.zennotor.vcc.android.rest.CarouselElement
import com.zennotor.vcc.android.rest.CarouselRichContent
import com.zennotor.vcc.android.rest.ImageRichContent
import com.zennotor.vcc.android.rest.QuickReplyRichContent
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.android.rest.RichContentType
import com.zennotor.vcc.shared.helpers.DataContractSerializer

@Singleton
class RichContentParser @Inject constructor(
    val dataSerializer: DataContractSerializer
) : IRichContentParser {
    /**
     * Parses type for passed [json]
     * Method does not throw an exception.
     *
     */
    override fun parseRichContentType(json: String): RichContentType {
        // Only the type field of the generic RichContentElement model is kept; any failure yields
        // Unknown rather than null.
        return try {
            dataSerializer.deserialize(json, RichContentElement::class.java).type
        } catch (ex: Exception) {
            Timber.w(ex)
            RichContentType.Unknown
        }
    }

    override fun parseCarouselRichContent(json: String): CarouselRichContent? {
        try {
            val carouselRC =
                dataSerializer.deserialize(json, CarouselRichContent::class.java)

            val faultyElements = mutableListOf<CarouselElement>()

            // Buttons limits check
            for (element in carouselRC.elements) {
                // Elements whose buttons are null are skipped and left unchanged.
                if (element.buttons != null) {
                    if (element.buttons.size > MAX_CAROUSEL_BUTTONS_COUNT) {
                        faultyElements += element
                    }
                }
            }

            // Remove excess buttons
            faultyElements.forEach {
                // take keeps the leading buttons in order, so an element with 7 buttons keeps its
                // first 5; the new array replaces the one on the element itself.
                it.buttons = it.buttons.take(MAX_CAROUSEL_BUTTONS_COUNT).toTypedArray()
            }

            // The same deserialized object is returned, now carrying the trimmed arrays.
            return carouselRC
        } catch (ex: Exception) {
            Timber.w(ex)
            return null
        }
    }

    override fun parseImageRichContent(json: String): ImageRichContent? {
        return try {
            val deserializedModel =
                dataSerializer.deserialize(json, ImageRichContent::class.java)
            // Image content has no button limit, so the model is returned as deserialized.
            deserializedModel
        } catch (ex: Exception) {
            Timber.w(ex)
            null
        }
    }

    override fun parseButtonsRichContent(json: String): ButtonsRichContent? {
        try {
            val buttonsRC =
                dataSerializer.deserialize(json, ButtonsRichContent::class.java)

            // A 12-button payload is cut to its first 10; with 10 or fewer the array is left as it
            // is.
            if (buttonsRC.buttons.size > MAX_BUTTONS_COUNT_IN_BUTTONS_RC) {
                buttonsRC.buttons =
                    buttonsRC.buttons.take(MAX_BUTTONS_COUNT_IN_BUTTONS_RC).toTypedArray()
            }

            return buttonsRC
        } catch (ex: Exception) {
            Timber.w(ex)
            return null
        }
    }

    override fun parseQuickReplyRichContent(json: String): QuickReplyRichContent? {
        return try {
            val quickReply =
                dataSerializer.deserialize(json, QuickReplyRichContent::class.java)

            // Quick replies use their own limit, also 10, kept separate from the buttons limit.
            if (quickReply.buttons.size > MAX_REPLIES_COUNT) {
                quickReply.buttons = quickReply.buttons.take(MAX_REPLIES_COUNT).toTypedArray()
            }

            quickReply
        } catch (ex: Exception) {
            Timber.w(ex)
            null
        }
    }

    /**
     * These are the limits the parse methods apply, and the IRichContentParser docs refer to them.
     */
    companion object {
        const val MAX_CAROUSEL_BUTTONS_COUNT = 5
        const val MAX_BUTTONS_COUNT_IN_BUTTONS_RC = 10
        const val MAX_REPLIES_COUNT = 10
    }
}
