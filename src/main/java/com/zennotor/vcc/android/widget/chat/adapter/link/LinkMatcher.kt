/*
 * Detects a link in chat text with a compiled regular expression, takes its URL and title from the
 * match groups, and opens a URL by starting an activity with it.
 */
package com.zennotor.vcc.android.widget.chat.adapter.link

import android.content.Context
import android.content.Intent
import android.net.Uri

import java.util.regex.Matcher
import java.util.regex.Pattern

import n.n_2

internal class LinkMatcher {

    private lateinit var hrefMatcher: Matcher
    private val hrefPattern = Pattern.compile(n_2.a(13774))

    fun findLinkInText(text: String): LinkInfo {
        // Rebuilds hrefMatcher on the given text; if find fails, the group calls below throw
        // IllegalStateException, so callers should check hasLink first.
        hasLink(text)
        // Collect groups and trim them: group 2 is the title, group 1 the URL
        val title = hrefMatcher.group(2).trim()
        val url = hrefMatcher.group(1).trim()
        return LinkInfo(title, url)
    }

    fun hasLink(text: String): Boolean {
        hrefMatcher = hrefPattern.matcher(text)
        return hrefMatcher.find()
    }

    fun openUrl(context: Context, url: String) {
        val linkUri = Uri.parse(url)
        context.startActivity(Intent(n_2.a(13785), linkUri))
    }
}
