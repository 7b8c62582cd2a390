/*
 * Runs a function reference with no arguments on every text change, ignoring what changed.
 */
package com.zennotor.vcc.android.view.chat

import android.text.Editable
import android.text.TextWatcher
import kotlin.reflect.KFunction

class DemoFilesActionsTextWatcher(val action: KFunction<Unit>) : TextWatcher {
    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    /**
     * Only the reference is called, and a reference to a function that takes parameters fails this
     * cast with ClassCastException.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The referenced function takes no arguments
        (action as () -> Unit).invoke()
    }
}
