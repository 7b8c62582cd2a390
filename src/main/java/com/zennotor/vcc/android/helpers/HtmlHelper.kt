/*
 * Parses an HTML string into a Spanned in legacy mode, after applying two literal text
 * substitutions taken from the string table.
 */
package com.zennotor.vcc.android.helpers

import android.text.Html
import android.text.Spanned

import strings.StringTable

class HtmlHelper {
    companion object {
        @JvmStatic
        fun fromHtml(html: String): Spanned {
            return Html.fromHtml(
                html.replace(StringTable.get(29580), StringTable.get(29581))
                    .replace(StringTable.get(29582), StringTable.get(29583)), Html.FROM_HTML_MODE_LEGACY
            )
        }
    }
}
