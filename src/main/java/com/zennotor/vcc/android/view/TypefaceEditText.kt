/*
 * Edit text that applies an optional custom typeface from its XML attributes, like the other
 * typeface views, and rewrites its own content after each paste from the context menu.
 */
package com.zennotor.vcc.android.view

import android.content.Context
import android.util.AttributeSet

import com.zennotor.util.extensions.bzwbkTypefaceChange
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.helpers.Typefaces

open class TypefaceEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.editTextStyle
) : androidx.appcompat.widget.AppCompatEditText(context, attrs, defStyle) {

    init {
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AilleronTypefaceEditText)

            typedArray?.let {
                it.getString(R.styleable.AilleronTypefaceEditText_ailleron_customTypeface)?.let { customTypefaceName ->
                    if (customTypefaceName.isNotEmpty()) {
                        Typefaces.get(context, bzwbkTypefaceChange(customTypefaceName))?.apply { typeface = this@apply }
                    }
                }
                it.recycle()
            }
        }
    }

    private fun onTextPasted() {
        // Setting the text to its own plain string drops any spans the paste brought in, so pasted
        // styling is not kept.
        setText(text.toString())
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // Super performs the paste first, so onTextPasted sees the new content, and super's result
        // is returned unchanged.
        val result = super.onTextContextMenuItem(id)
        when (id) {
            android.R.id.paste -> onTextPasted()
        }
        return result
    }
}
