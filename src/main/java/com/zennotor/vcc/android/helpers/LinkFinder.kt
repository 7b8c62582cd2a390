/*
 * Finds links in text with one compiled pattern taken from the string table. findLinksInText
 * collects every match, and stripFromLinks and hasOnlyLink build on it. hasLink stores its matcher
 * in a field of this singleton, and each call overwrites it, including the call made from
 * findLinksInText.
 */
package com.zennotor.vcc.android.helpers

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import java.util.regex.Matcher
import java.util.regex.Pattern
import StringResources.StringTable

@Singleton
class LinkFinder @Inject constructor() {
    private val hrefPattern: Pattern = Pattern.compile(StringTable.get(47120))

    private lateinit var hrefMatcher: Matcher

    fun hasLink(text: String): Boolean {
        hrefMatcher = hrefPattern.matcher(text)
        return hrefMatcher.find()
    }

    fun hasOnlyLink(text: String) = stripFromLinks(text).isBlank()

    fun stripFromLinks(text: String): String {
        var output = text
        findLinksInText(text).second.forEach {
            // replace swaps every occurrence, so a repeated link is handled on its first pass and
            // later passes change nothing.
            output = output.replace(it, StringTable.get(47128))
        }
        return output
    }

    fun findLinksInText(text: String): Pair<String, List<String>> {
        hasLink(text)
        // Matches are non-overlapping and in order; the first element of the pair is the input,
        // unchanged.
        val matches = hrefPattern.toRegex().findAll(text).map { it.value }.toList()
        return Pair(text, matches)
    }
}
