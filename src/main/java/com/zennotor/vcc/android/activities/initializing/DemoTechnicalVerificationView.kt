/*
 * Shows a progress wheel and a header line while technical checks run. It is built like the
 * session view: injection first, then layout inflation into this view, then wheel sizing. Two
 * download callbacks drive it. Settings apply the main color to the wheel and the font color to
 * the header. Text resources fill the header from an HTML string. The two callbacks set different
 * properties, so either may arrive first without undoing the other.
 */
package com.zennotor.vcc.android.activities.initializing

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.contract.TechnicalVerificationView
import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoTechnicalVerificationView : LinearLayout, TechnicalVerificationView {
    @Inject
    lateinit var styleProvider: IStyleProvider
    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    /**
     * Both properties refer to views in the layout inflated by init, so neither may be used before
     * init has run.
     */
    private val progress by bindView<ProgressWheel>(R.id.progress)
    private val headerText by bindView<TextView>(R.id.technical_verification_header_text)

    override fun changeInteractionType(interactionType: InteractionType) {}

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        // Injection runs first so that both providers are set before any callback reads them.
        InjectionContext.getUiComponent().inject(this)
        LayoutInflater.from(context).inflate(R.layout.initializing_technical_verification_view, this, true)
        SizeHelper.setViewSizeWidth(progress, 15.0, false)
        SizeHelper.setViewSizeHeight(progress, 15.0, false)
    }

    private fun refreshViewStyle() {
        val fastStyleConfig = styleProvider.getFastCustomizationConfig()
        progress.barColor = Color.parseColor(fastStyleConfig.clientMainColor)
        // The font color goes through the style provider rather than being parsed here, unlike the
        // wheel color above.
        styleProvider.setTextViewTextColor(headerText, fastStyleConfig.clientFontColor)
    }

    private fun refreshViewTexts() {
        // HtmlHelper.fromHtml turns markup in the text resource into styled text for the header.
        headerText.text = HtmlHelper.fromHtml(textResourcesProvider.getText(ApplicationTextResourcesKey.TechnicalSetupDiagCheckingStatus))
    }

    override fun onSettingsDownloaded() {
        refreshViewStyle()
    }

    override fun onTextResourcesDownloaded() {
        refreshViewTexts()
    }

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
