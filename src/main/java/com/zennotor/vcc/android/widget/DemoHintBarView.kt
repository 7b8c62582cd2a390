/*
 * A hint bar that inflates its layout and colours its hint text and background from the fast
 * customization style config. The background's touches are handled by this view, which registers
 * itself as the touch listener.
 */
package com.zennotor.vcc.android.widget

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.view.HintBarView
import com.zennotor.vcc.shared.configuration.IStyleProvider
import kotlin.jvm.JvmOverloads

class DemoHintBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    HintBarView(context, attrs, defStyle) {

    @Inject
    lateinit var styleProvider: IStyleProvider

    private val hintTextView: TextView by bindView(R.id.hint)
    private val backgroundView: View by bindView(R.id.background)

    init {
        // Injection must run first because the colours come from styleProvider, and inflation must
        // happen before the bound views are used.
        InjectionContext.getUiComponent().inject(this)
        inflate(context, R.layout.hint_panel, this)

        // Color.parseColor throws IllegalArgumentException if a configured colour string cannot be
        // parsed.
        hintTextView.setTextColor(Color.parseColor(styleProvider.getFastCustomizationConfig().clientHintFontColor))
        val backgroundColor = Color.parseColor(styleProvider.getFastCustomizationConfig().clientHintBackgroundColor)
        // mutate stops the filter from changing other views that share this drawable's state.
        backgroundView.background.mutate().setColorFilter(backgroundColor, PorterDuff.Mode.SRC)

        backgroundView.setOnTouchListener(this)
    }

    override fun setHint(hint: String) {
        hintTextView.text = hint
    }
}
