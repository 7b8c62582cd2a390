/*
 * Builds the header of the end-of-conversation summary. It inflates demo_summary_header into
 * itself, then, when init() is called, it fills in the consultant avatar, the disconnect reason
 * and the closing subtitle and colors them from the fast customization config. Dependencies are
 * injected in the init block, and the child views are bound lazily, so they are looked up only
 * after inflation.
 */
package com.zennotor.vcc.android.view.summary

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.renderAvatar
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.isNotInEditMode
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.summary.BaseSummaryHeaderView
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider

class DemoSummaryHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSummaryHeaderView(context, attrs, defStyleAttr) {
    private val avatar: RoundedImageView by  bindView(R.id.header_consultant_avatar)

    private val disconnectReason: TextView by bindView(R.id.disconnect_reason)

    private val disconnectMessage: TextView by bindView(R.id.conversation_end_message)

    @Inject
    lateinit var avatarProvider: AvatarProvider
    @Inject
    lateinit var interactionObject: IInteractionObject

    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var  textResourcesProvider: ITextResourcesProvider

    init {
        // Injection is skipped in the layout editor preview, so the lateinit fields stay unset
        // there and init() must not run in that mode.
        if (isNotInEditMode) {
            InjectionContext.getUiComponent().inject(this)
        }
        // Inflating after injection lets bindView find the avatar and the text views inside this
        // layout.
        ViewGroup.inflate(context, R.layout.demo_summary_header, this)
    }

    /**
     * The avatar bitmap is rendered from the consultant host avatar, scaled for consultant
     * avatars.
     */
    private fun setAvatar() {
        avatar.setImageBitmap(
            renderAvatar(
                context,
                avatarProvider.consultantHostAvatar,BitmapHelper.BitmapScaleType.ConsultantAvatar
            )
        )
    }

    private fun setDynamicStyle() {
        styleProvider.setTextViewTextColor(
            disconnectReason,
            styleProvider.getFastCustomizationConfig().clientFontColor
        )
        styleProvider.setTextViewTextColor(
            disconnectMessage,
            styleProvider.getFastCustomizationConfig().clientFontColor
        )
        // The whole header, not only the texts, gets the client background color.
        styleProvider.setViewBackgroundColor(
            this,
            styleProvider.getFastCustomizationConfig().clientBackgroundColor
        )
    }

    /**
     * Texts are filled first, then the avatar, then the colors; the reason comes from the
     * interaction object and the subtitle from text resources.
     */
    override fun init() {
        disconnectReason.text = interactionObject.closeConnectionHeaderText
        disconnectMessage.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SummaryScreenSubtitle)
        setAvatar()
        setDynamicStyle()
    }
}
