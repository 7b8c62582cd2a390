/*
 * Assembles the URL and domain regular expressions from string pieces, where each later property
 * concatenates earlier ones. A piece must therefore be declared before any property that uses it,
 * or it would still be null during initialization. UCS_CHAR covers wide Unicode ranges, with
 * surrogate-pair ranges for supplementary characters, and removes several space characters.
 * DOMAIN_NAME and WEB_URL are compiled once per instance.
 */
package com.zennotor.vcc.android.util

import java.util.regex.Pattern
import n.n_2

class UrlFinder {
    /**
     * Uses the && intersection of java.util.regex, so the ranges minus the no-break, typographic,
     * line and paragraph separator, narrow no-break and ideographic spaces.
     */
    private val UCS_CHAR: String = "[" +
            "\u00A0-\uD7FF" +
            "\uF900-\uFDCF" +
            "\uFDF0-\uFFEF" +
            "\ud800\udc00-\ud83f\udffd" +
            "\ud840\udc00-\ud87f\udffd" +
            "\ud880\udc00-\ud8bf\udffd" +
            "\ud8c0\udc00-\ud8ff\udffd" +
            "\ud900\udc00-\ud93f\udffd" +
            "\ud940\udc00-\ud97f\udffd" +
            "\ud980\udc00-\ud9bf\udffd" +
            "\ud9c0\udc00-\ud9ff\udffd" +
            "\uda00\udc00-\uda3f\udffd" +
            "\uda40\udc00-\uda7f\udffd" +
            "\uda80\udc00-\udabf\udffd" +
            "\udac0\udc00-\udaff\udffd" +
            "\udb00\udc00-\udb3f\udffd" +
            "\udb44\udc00-\udb7f\udffd" +
            "&&[^\u00A0" +
            "[\u2000-\u200A]" +
            "\u2028" +
            "\u2029" +
            "\u202F" +
            "\u3000]]"
    private val LABEL_CHAR: String = n_2.a(51654) + UCS_CHAR
    private val TLD_CHAR: String = n_2.a(51655) + UCS_CHAR
    private val IP_ADDRESS_STRING: String = n_2.a(51656)
    private val IRI_LABEL: String = n_2.a(51657) + LABEL_CHAR + n_2.a(51658) + LABEL_CHAR + n_2.a(51659) + LABEL_CHAR + n_2.a(51660)
    private val PUNYCODE_TLD: String = n_2.a(51661)
    private val TLD: String = '(' + PUNYCODE_TLD + n_2.a(51662) + TLD_CHAR + n_2.a(51663)
    private val HOST_NAME: String = '(' + IRI_LABEL + n_2.a(51664) + TLD
    /**
     * Allows either a host name or an IP address. DOMAIN_NAME compiles this alone, and WEB_URL
     * embeds the same string.
     */
    private val DOMAIN_NAME_STR: String = '(' + HOST_NAME + '|' + IP_ADDRESS_STRING + ')'
    val DOMAIN_NAME: Pattern = Pattern.compile(DOMAIN_NAME_STR)
    private val PROTOCOL = n_2.a(51665)
    private val WORD_BOUNDARY = n_2.a(51666)
    private val USER_INFO = n_2.a(51667)
    private val PORT_NUMBER = n_2.a(51668)
    private val PATH_AND_QUERY = n_2.a(51669) + LABEL_CHAR + n_2.a(51670) + n_2.a(51671)
    /**
     * The pieces are joined in the order protocol, user info, domain, port, path and query, then
     * word boundary; callers read only group(), so the inner group numbering is not relied on.
     */
    val WEB_URL: Pattern = Pattern.compile(
            n_2.a(51672) + PROTOCOL + n_2.a(51673) + USER_INFO + n_2.a(51674) + n_2.a(51674) + n_2.a(51673)
                    + DOMAIN_NAME_STR
                    + n_2.a(51675) + n_2.a(51673)
                    + PORT_NUMBER + n_2.a(51674) + n_2.a(51675) + n_2.a(51676)
                    + PATH_AND_QUERY + n_2.a(51674)
                    + WORD_BOUNDARY + n_2.a(51675))
}
