/*
 * Shows the on-hold waiting screen: the view inflates its own layout into itself, then fills in
 * the title and subtitle text, colours the text and disconnect button, and draws the consultant
 * host avatar inside a breathing animation. The title, subtitle, style and avatar all come from
 * injected providers, so injection has to happen before any of them is read. While the view is
 * attached to a window, it listens to the avatar provider so that avatar changes redraw the image.
 * The disconnect button hands off to the exit-actions navigator.
 */
package com.zennotor.vcc.android.view.hold

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.renderAvatar
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.hold.contract.BaseHoldView
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.android.view.BreathLayout
import com.zennotor.vcc.android.widget.LivebankRoundButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarChangedListener
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider

class DemoHoldView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : BaseHoldView(context, attrs, defStyle), AvatarChangedListener {

    private val consultantAvatar: RoundedImageView by bindView(R.id.hold_consultant_avatar)
    private val breathLayout: BreathLayout by bindView(R.id.breath_layout)
    private val headerText: TextView by bindView(R.id.hold_title_text)
    private val subHeaderText: TextView by bindView(R.id.hold_sub_header_text)
    private val disconnectButton: LivebankRoundButton by bindView(R.id.disconnect_button)

    @Inject lateinit var avatarProvider: AvatarProvider
    @Inject lateinit var exitActionsNavigator: ExitActionsNavigator
    @Inject lateinit var styleProvider: IStyleProvider
    @Inject lateinit var textResourcesProvider: ITextResourcesProvider

    /**
     * Order matters here. Injection runs first because setText, setStyle and setAvatar read
     * injected providers. Inflation comes before them because the bound views only exist once the
     * layout is inflated into this view, which is why attachToRoot is true.
     */
    init {
        InjectionContext.getUiComponent().inject(this)
        LayoutInflater.from(context).inflate(R.layout.demo_hold_view, this, true)

        setText()
        setStyle()
        setAvatar()

        disconnectButton.setOnClickListener { exitActionsNavigator.disconnectPressed() }

        // The breathing animation starts as soon as the view is constructed, in AVATAR mode, not
        // when it is attached to a window.
        breathLayout.mode = BreathLayout.BreatheMode.AVATAR
        breathLayout.setAnimate(true)
        breathLayout.start()
    }

    /**
     * Renders the provider's current consultant host avatar to a bitmap using the ConsultantAvatar
     * scale type. It runs once at construction and again on every avatar change.
     */
    private fun setAvatar() {
        consultantAvatar.setImageBitmap(renderAvatar(context, avatarProvider.consultantHostAvatar, BitmapHelper.BitmapScaleType.ConsultantAvatar))
    }

    /**
     * The header and sub-header share clientFontColor. The disconnect button gets its gradient
     * background and icon colour from the same customization config, which is fetched again for
     * each property.
     */
    private fun setStyle() {
        styleProvider.setTextViewTextColor(headerText, styleProvider.getFastCustomizationConfig().clientFontColor)
        styleProvider.setTextViewTextColor(subHeaderText, styleProvider.getFastCustomizationConfig().clientFontColor)

        styleProvider.setButtonGradientBackground(disconnectButton, styleProvider.getFastCustomizationConfig().clientCallButtonBackgroundGradient)
        styleProvider.setImageViewColor(disconnectButton, styleProvider.getFastCustomizationConfig().clientCallButtonIconColor)
    }

    private fun setText() {
        headerText.setText(textResourcesProvider.getSpanned(ApplicationTextResourcesKey.MobileConversationHoldWaitingTitle))
        subHeaderText.setText(textResourcesProvider.getSpanned(ApplicationTextResourcesKey.MobileConversationHoldWaitingSubtitle))
    }

    /**
     * The listener is registered only while the view is attached, and is paired with removal in
     * onDetachedFromWindow. Registration is skipped in edit mode, when the view is rendered in a
     * layout editor preview.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!isInEditMode) {
            avatarProvider.attachAvatarChangedListener(this)
        }
    }

    /**
     * Redraws using whatever avatar the provider holds now. The callback carries no data of its
     * own.
     */
    override fun onConsultantHostAvatarChanged() {
        setAvatar()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (!isInEditMode) {
            avatarProvider.detachAvatarChangedListener(this)
        }
    }
}
