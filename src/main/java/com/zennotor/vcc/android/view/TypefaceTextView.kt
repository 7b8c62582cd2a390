/*
 * Text view whose typeface can be set from the ailleron_customTypeface XML attribute: the name
 * goes through bzwbkTypefaceChange and Typefaces.get once, during construction. It is open so
 * subclasses inherit the same lookup.
 */
package com.zennotor.vcc.android.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.zennotor.util.extensions.bzwbkTypefaceChange
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.helpers.Typefaces

import kotlin.jvm.JvmOverloads

open class TypefaceTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        if (!isInEditMode) {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AilleronTypefaceTextView)
            styledAttributes?.let {
                val customTypeface = it.getString(R.styleable.AilleronTypefaceTextView_ailleron_customTypeface)
                // An empty or missing name, or a lookup that returns null, keeps the typeface from
                // the default style.
                if (!customTypeface.isNullOrEmpty()) {
                    val typeface = Typefaces.get(context, bzwbkTypefaceChange(customTypeface))

                    if (typeface != null) {
                        this.typeface = typeface
                    }
                }
                // The TypedArray is recycled after reading so it goes back to the framework pool.
                it.recycle()
            }
        }
    }
}
