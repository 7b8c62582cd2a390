/*
 * Shows a progress wheel while a session is being created. Each constructor runs init, which
 * injects dependencies, inflates the layout into this view and then sizes the wheel. Because
 * injection comes first, styleProvider is set before onSettingsDownloaded recolours the wheel.
 * Interaction-type changes and text downloads are ignored.
 */
package com.zennotor.vcc.android.activities.initializing

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.contract.SessionInitializationView
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.configuration.IStyleProvider

class DemoSessionInitializationView : LinearLayout, SessionInitializationView {
    @Inject
    lateinit var styleProvider: IStyleProvider
    /**
     * The wheel is looked up on first access under a lock, so it must not be read before init has
     * inflated the layout. The sizing calls in init are its first use.
     */
    private val progress by lazy(LazyThreadSafetyMode.SYNCHRONIZED, { findViewById<ProgressWheel>(R.id.progress) })
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    override fun changeInteractionType(interactionType: InteractionType) {}

    override fun onTextResourcesDownloaded() {}

    private fun init(context: Context) {
        InjectionContext.getUiComponent().inject(this)
        LayoutInflater.from(context).inflate(R.layout.initializing_create_session_view, this, true)
        SizeHelper.setViewSizeWidth(progress, 15.0, false)
        SizeHelper.setViewSizeHeight(progress, 15.0, false)
        setupColors()
    }

    private fun setupColors() {}

    override fun onSettingsDownloaded() {
        // Color.parseColor throws IllegalArgumentException if clientMainColor is not a recognised
        // color string, so a bad configuration value fails here.
        progress.barColor = Color.parseColor(styleProvider.getFastCustomizationConfig().clientMainColor)
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view takes no layout space.
     */
    override fun setVisibility(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        init(context)
    }

    constructor(context: Context) : super(context, null, 0) {
        init(context)
    }
}
