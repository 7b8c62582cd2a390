/*
 * Enables the send button image only while the watched text is non-blank, keeping it disabled from
 * construction until the first text change.
 */
package com.zennotor.vcc.android.widget.chat.input.send

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView

internal class SendIconTextWatcher(private val buttonImage: ImageView) : TextWatcher {

    init {
        buttonImage.isEnabled = false
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Text made only of whitespace counts as blank and disables the button.
        buttonImage.isEnabled = s.isNotBlank()
    }
}
