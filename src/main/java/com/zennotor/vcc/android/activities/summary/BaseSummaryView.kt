/*
 * Open FrameLayout base for summary views that adds no behaviour; JvmOverloads provides the
 * constructors used when inflating from XML.
 */
package com.zennotor.vcc.android.activities.summary

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class BaseSummaryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr)
