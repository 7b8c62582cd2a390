package com.zennotor.vcc.android.util

import android.text.Spanned

/**
 * Turns message HTML into styled text and finds the web addresses in a text.
 */
interface IHtmlFormatWrapper {
    fun hasUrl(text: CharSequence): Boolean

    fun extractUrls(text: CharSequence): List<String>

    fun fromHtml(html: String): Spanned?

    fun fromHtml(html: Spanned): Spanned?
}
