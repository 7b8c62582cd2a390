package com.zennotor.vcc.android.widget.chat.adapter.link

import n.n_2

/**
 * Class containing information about a link within a message.
 */
data class LinkInfo(
    /**
     * Title text of the link.
     */
    val title: String,

    /**
     * URL of the link.
     */
    val url: String
) {
    /**
     * Builds the text from title and url, placed between three fixed string pieces.
     */
    override fun toString(): String {
        return StringBuilder(n_2.a(53725)).append(title).append(n_2.a(53726)).append(url).append(n_2.a(53727)).toString()
    }
}
