/*
 * A plain View whose onSizeChanged does nothing but call View's version, made public so code
 * outside the class can call it.
 */
package com.zennotor.vcc.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class MeasurementView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
