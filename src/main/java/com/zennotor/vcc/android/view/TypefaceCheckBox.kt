/*
 * Check box that takes an optional custom typeface from its XML attributes, the same way
 * TypefaceButton does, and always centers its content.
 */
package com.zennotor.vcc.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import com.zennotor.util.extensions.bzwbkTypefaceChange
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.helpers.Typefaces

class TypefaceCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.checkboxStyle
) : androidx.appcompat.widget.AppCompatCheckBox(context, attrs, defStyle) {

    init {
        // In the layout editor, attribute parsing and typeface loading are skipped, but the
        // gravity below is still set.
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AilleronTypefaceCheckBox)

            typedArray?.let {
                it.getString(R.styleable.AilleronTypefaceCheckBox_ailleron_customTypeface)?.let { customTypefaceName ->
                    if (customTypefaceName.isNotEmpty()) {
                        Typefaces.get(context, bzwbkTypefaceChange(customTypefaceName))?.apply { typeface = this@apply }
                    }
                }
                it.recycle()
            }
        }
        // Set after the superclass constructor has applied XML and style values, so it overrides
        // any gravity given there.
        gravity = Gravity.CENTER
    }
}
