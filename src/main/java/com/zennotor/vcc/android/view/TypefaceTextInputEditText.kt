/*
 * Edit text field that can take a custom typeface from an XML attribute and that rewrites its
 * whole content as a plain string after each paste from the context menu. The typeface is looked
 * up once, at construction, and the paste handling runs only after the superclass has inserted the
 * clipboard text.
 */
package com.zennotor.vcc.android.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText
import com.zennotor.util.extensions.bzwbkTypefaceChange
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.helpers.Typefaces

import kotlin.jvm.JvmOverloads

class TypefaceTextInputEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.editTextStyle) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * In the layout editor preview the attribute is not read, so the default typeface stays.
     */
    init {
        if (!isInEditMode) {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AilleronTypefaceTextInputEditText)
            styledAttributes?.let {
                val customTypeface = it.getString(R.styleable.AilleronTypefaceEditText_ailleron_customTypeface)
                // A missing or empty name keeps the inherited typeface, and so does a name for
                // which Typefaces.get returns null.
                if (!customTypeface.isNullOrEmpty()) {
                    val typeface = Typefaces.get(context, bzwbkTypefaceChange(customTypeface))

                    if (typeface != null) {
                        this.typeface = typeface
                    }
                }
                it.recycle()
            }
        }
    }

    // Re-applies the pasted content as plain text
    private fun onTextPasted() {
        setText(text.toString())
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // Super runs first so the pasted text is already in the field when onTextPasted rewrites
        // it, and its result is returned unchanged.
        val consumed = super.onTextContextMenuItem(id)
        when (id) {
            android.R.id.paste -> onTextPasted()
        }
        return consumed
    }
}
