/*
 * Finds URLs in text using two patterns compiled once from the string table. The plain pattern
 * lists and counts every match. The HTML pattern yields two captured groups from its first match
 * only.
 */
package com.zennotor.vcc.android.helpers

import java.util.regex.Pattern

import strings.StringTable

object HyperlinkHelper {
    /**
     * Both patterns compile on first access to the object, so an invalid pattern fails there as an
     * initialisation error.
     */
    val URL_PATTERN: Pattern = Pattern.compile(StringTable.get(35855))
    val URL_PATTERN_HTML: Pattern = Pattern.compile(StringTable.get(35857))

    fun getAllHyperLinks(input: String?): List<String> {
        return if (input != null) {
            val hyperlinks = mutableListOf<String>()
            val matcher = URL_PATTERN.matcher(input)
            // Every match is read and the full matched text of each is collected.
            while (matcher.find()) {
                hyperlinks.add(matcher.group())
            }
            hyperlinks
        } else {
            listOf()
        }
    }

    fun getHyperLinkFromHtml(input: String?): Pair<String, String> {
        val empty = StringTable.get(35859)
        return if (input != null) {
            val matcher = URL_PATTERN_HTML.matcher(input)
            if (matcher.find()) {
                // Group 2 comes first in the pair and group 1 second, both trimmed of surrounding
                // whitespace.
                matcher.group(2).trim() to matcher.group(1).trim()
            } else {
                // A null input and an input with no match both return the same pair of table
                // strings.
                empty to empty
            }
        } else empty to empty
    }

    /**
     * Gives the same number as getAllHyperLinks(input).size without building the list.
     */
    fun getMatchCount(input: String?): Int {
        return if (input != null) {
            val matcher = URL_PATTERN.matcher(input)
            // The count is the number of matches found in the input.
            var count = 0
            while (matcher.find()) {
                count++
            }
            count
        } else {
            0
        }
    }
}
