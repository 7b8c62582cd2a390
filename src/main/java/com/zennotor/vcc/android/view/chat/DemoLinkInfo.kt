/*
 * Holds imageBytes, name and hyperlink, and builds toString from labels returned by n_2.a.
 */
package com.zennotor.vcc.android.view.chat

import n.n_2

data class DemoLinkInfo(val imageBytes: Int,
                         val name: String,
                         val hyperlink: String) {
    override fun toString(): String{
        // Each value is appended after its label, and a final n_2.a string closes the text.
        return buildString {
            append(n_2.a(48868)).append(imageBytes)
            append(n_2.a(48869)).append(name)
            append(n_2.a(48870)).append(hyperlink)
            append(n_2.a(48871))
        }
     }
}
