/*
 * Turns a small markup subset into styled text. Line breaks are first normalized to the system
 * separator. Each supported tag pair then gets a wrapped copy of its span, and the tag markers are
 * deleted. Next, hrefPattern matches become link spans and the remaining web URLs are linked in
 * place. hasUrl and extractUrls detect URLs with a separate UrlFinder pattern rather than the
 * platform pattern used while styling. Both fromHtml overloads end in makeSpannable, which builds
 * a new builder on every call.
 */
package com.zennotor.vcc.android.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Pair
import android.util.Patterns
import java.util.Stack
import java.util.regex.Pattern
import kotlin.text.Regex
import n.n_2

class HtmlFormatWrapper: IHtmlFormatWrapper {

    /**
     * One span instance per tag is created with the wrapper. Each match gets its own copy of it
     * (a span set twice on one text only moves).
     */
    private data class SupportedTag(val element: String, val span: CharacterStyle) {
        val openingElement get() = '<'.toString() + element + '>'
        val closingElement get() = n_2.a(15814) + element + '>'
        val regex get() = n_2.a(15815) + openingElement + n_2.a(15816) + closingElement
    }

    /**
     * Tags are handled in this order, and each tag's markers are deleted before the next tag is
     * matched, so later patterns see the already-shortened text while earlier spans shift with the
     * deletions.
     */
    private val supportedTags = listOf(
            SupportedTag(n_2.a(30976), StyleSpan(Typeface.BOLD)),
            SupportedTag(n_2.a(30977), UnderlineSpan()),
            SupportedTag(n_2.a(30978), StyleSpan(Typeface.ITALIC))
    )
    private val hrefPattern = Pattern.compile(n_2.a(30979))
    private val urlPattern = Patterns.WEB_URL
    @Suppress("RegExpRedundantEscape")
    private val newLineRegex = Regex(n_2.a(30980))
    private val lineSeparator = System.getProperty(n_2.a(30981))

    private fun makeSpannable(text: String): SpannableStringBuilder {
        // Normalized before anything else so that every later offset refers to the final text.
        val withSeparator = text.replace(newLineRegex, lineSeparator)
        val spannable = SpannableStringBuilder(withSeparator)

        for (tag in supportedTags) {
            val pattern = Pattern.compile(tag.regex)
            val matcher = pattern.matcher(spannable)

            // All matches of this tag are collected before any span is set or any text is changed,
            // then applied from the last one found back to the first.
            val positionStack = Stack<Pair<Int, Int>>()
            while (matcher.find()) {
                positionStack.push(Pair(matcher.start(), matcher.end()))
            }

            while (!positionStack.isEmpty()) {
                val positions = positionStack.pop()
                // The span covers the whole match, markers included. For example, with "<b>hi</b>"
                // the span starts at 0..9; deleting the 3-character opening marker makes it 0..6,
                // and deleting the 4-character closing marker leaves 0..2 over "hi".
                spannable.setSpan(CharacterStyle.wrap(tag.span), positions.first, positions.second, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }

            // Markers are removed only after all spans of this tag are set, so the recorded
            // offsets stay valid while the spans are placed.
            Pattern.compile(n_2.a(30985) + tag.openingElement).matcher(spannable).run {
                while (find()) {
                    spannable.delete(start(), end())
                    // Restarts on the shortened text: the matcher would keep the old length and read
                    // past its end.
                    reset()
                }
            }

            Pattern.compile(n_2.a(30985) + tag.closingElement).matcher(spannable).run {
                while (find()) {
                    spannable.delete(start(), end())
                    reset()
                }
            }
        }

        // Group 1 supplies the link target and group 2 the visible text, and the whole match is
        // replaced by group 2; reset restarts matching because the text length has changed.
        hrefPattern.matcher(spannable).run {
            while (find()) {
                val urlSpan = URLSpan(group(1))
                spannable.setSpan(urlSpan, start(2), end(2), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannable.replace(start(), end(), group(2))
                reset()
            }
        }

        // No text changes in this loop, so the matcher can continue without reset.
        urlPattern.matcher(spannable).run {
            while (find()) {
                val urlSpan = URLSpan(group())
                spannable.setSpan(urlSpan, start(), end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }

        return spannable
    }

    /**
     * The two detections use different patterns, so hasUrl and extractUrls need not agree with
     * what makeSpannable links.
     */
    private val urlFinder = UrlFinder()

    override fun hasUrl(text: CharSequence): Boolean {
        // Returns true as soon as a single match is found anywhere in the text.
        return urlFinder.WEB_URL.matcher(text).find()
    }

    /**
     * Returns matches in text order with duplicates kept, or an empty list when nothing matches.
     */
    override fun extractUrls(text: CharSequence): List<String> {
        val matcher = urlFinder.WEB_URL.matcher(text)
        val urls = mutableListOf<String>()
        while (matcher.find()) {
            val url = matcher.group()
            urls.add(url)
        }
        return urls
    }

    /**
     * Never returns null, despite the nullable return type.
     */
    override fun fromHtml(html: String): Spanned? {
        return makeSpannable(html)
    }

    /**
     * Only the plain characters are used, so any spans already on the input are absent from the
     * result.
     */
    override fun fromHtml(html: Spanned): Spanned? {
        return fromHtml(html.toString())
    }
}
