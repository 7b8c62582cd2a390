/*
 * Keeps per-id footer visibility flags in a map, and an unknown id reads as hidden.
 */
package com.zennotor.vcc.android.view.chat

import com.ailleron.javax.inject.Inject

class FooterStateProvider @Inject constructor()  {
    val footerStatesMap: HashMap<String, Boolean> = HashMap()

    fun isFooterVisible(id: String?): Boolean {
        // A null id is never stored because the setter takes a non-null id, so null yields false.
        return footerStatesMap[id] ?: false
    }

    fun setFooterState(id: String, visibility: Boolean) {
        footerStatesMap[id] = visibility
    }

}
