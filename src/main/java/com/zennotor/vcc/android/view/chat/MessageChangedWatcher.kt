/*
 * Passes the current text to action on every text change.
 */
package com.zennotor.vcc.android.view.chat

import com.zennotor.vcc.android.view.util.SimpleTextWatcher

class MessageChangedWatcher(action: (CharSequence?) -> Unit) : SimpleTextWatcher {

    val action: (CharSequence?) -> Unit = action

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // s may be null and is passed through unchanged.
        this.action.invoke(s)
    }

}
