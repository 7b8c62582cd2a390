/*
 * Button that, outside the layout editor, reads an optional custom typeface name from its XML
 * attributes, passes it through bzwbkTypefaceChange and applies the typeface Typefaces.get
 * returns.
 */
package com.zennotor.vcc.android.view

import android.content.Context
import android.util.AttributeSet

import com.zennotor.util.extensions.bzwbkTypefaceChange
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.helpers.Typefaces

open class TypefaceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.buttonStyle
) : androidx.appcompat.widget.AppCompatButton(context, attrs, defStyle) {

    init {
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AilleronTypefaceButton)

            typedArray?.let {
                it.getString(R.styleable.AilleronTypefaceButton_ailleron_customTypeface)?.let { customTypefaceName ->
                    if (customTypefaceName.isNotEmpty()) {
                        Typefaces.get(context, bzwbkTypefaceChange(customTypefaceName))?.apply { typeface = this@apply }
                    }
                }
                // The TypedArray is recycled whether or not a typeface was found, returning it to
                // the shared pool.
                it.recycle()
            }
        }
    }
}
