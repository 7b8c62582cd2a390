/*
 * Shows buttonImage only while the watched text has non-whitespace content, and hides it from
 * construction onward.
 */
package com.zennotor.vcc.android.view.chat

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

class DemoSendIconTextWatcher(val buttonImage: ImageView) : TextWatcher {
    init {
        // The button is hidden before any text arrives, so an empty field never shows it.
        buttonImage.visibility = View.GONE
    }
    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // isBlank treats whitespace as empty: "  " hides the button, while " a" shows it.
        if (s.isBlank()) buttonImage.visibility = View.GONE else buttonImage.visibility = View.VISIBLE
    }

}
