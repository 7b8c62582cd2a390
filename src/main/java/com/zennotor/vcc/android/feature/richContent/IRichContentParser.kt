package com.zennotor.vcc.android.feature.richContent

import com.zennotor.vcc.android.rest.ButtonsRichContent
import com.zennotor.vcc.android.rest.CarouselRichContent
import com.zennotor.vcc.android.rest.ImageRichContent
import com.zennotor.vcc.android.rest.QuickReplyRichContent
import com.zennotor.vcc.android.rest.RichContentType

/**
 * Parsing failures are reported through the result, Unknown type or null model, never by
 * exception. Over-long button arrays are trimmed rather than rejected, keeping the first entries,
 * so 12 quick replies become the first 10.
 */
interface IRichContentParser {
    /**
     * Parses type for passed [json]
     * Method does not throw an exception.
     *
     */
    fun parseRichContentType(json: String): RichContentType

    /**
     * Parses model for passed [json], method adjust the number of buttons to the value [RichContentParser.MAX_CAROUSEL_BUTTONS_COUNT].
     * Method do not throw an exception.
     *
     * @return when success the parsed model; when fail null.
     */
    fun parseCarouselRichContent(json: String): CarouselRichContent?

    /**
     * Parses model for passed [json].
     * Method do not throw an exception.
     *
     * @return when success the parsed model; when fail null.
     */
    fun parseImageRichContent(json: String): ImageRichContent?

    /**
     * Parses model for passed [json], method adjust the number of buttons to the value [RichContentParser.MAX_BUTTONS_COUNT_IN_BUTTONS_RC].
     * Method do not throw an exception.
     *
     * @return when success the parsed model; when fail null.
     */
    fun parseButtonsRichContent(json: String): ButtonsRichContent?

    /**
     * Parses model for passed [json], method adjust the number of buttons to the value [RichContentParser.MAX_REPLIES_COUNT].
     * Method do not throw an exception.
     *
     * @return when success the parsed model; when fail null.
     */
    fun parseQuickReplyRichContent(json: String): QuickReplyRichContent?
}
