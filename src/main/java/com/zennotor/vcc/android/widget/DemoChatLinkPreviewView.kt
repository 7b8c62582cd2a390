/*
 * A vertical LinearLayout that inflates its two children and receives its dependencies in init, is
 * filled by setDisplayMode from a ChatMessage, and is restyled by applyCustomization.
 * setDisplayMode asks PreviewCacheManager for the message's preview. The result of that lookup,
 * together with the requested DisplayMode, picks which child is visible. Both public methods read
 * injected fields, and those are set only outside edit mode.
 */
package com.zennotor.vcc.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.view.chat.delegates.handleLinks
import com.zennotor.vcc.android.view.chat.messageSpanned
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

/**
 * Chat bubble of a consultant message holding a link: the cached preview image of the linked
 * page, the message text, or both.
 */
class DemoChatLinkPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * TEXT_ONLY never reads the cache. PREVIEW_WITH_TEXT always shows the text and adds the image
     * when it is found. PREVIEW_ONLY hides the text only when the image was found.
     */
    enum class DisplayMode {
        TEXT_ONLY,
        PREVIEW_ONLY,
        PREVIEW_WITH_TEXT
    }

    /**
     * This is lateinit, so reading it throws before the injection in init, and also in edit mode,
     * where injection is skipped.
     */
    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    @Inject
    lateinit var previewCacheManager: PreviewCacheManager

    private val previewImage: ImageView by bindView(R.id.link_preview_image)
    private val messageText: TextView by bindView(R.id.link_preview_text)

    init {
        orientation = VERTICAL
        if (!isInEditMode) {
            InjectionContext.getUiComponent().inject(this)
        }
        inflate(context, R.layout.demo_chat_link_preview_view, this)
    }

    /**
     * Shows the parts of the message that the mode asks for. A preview whose image is no longer in
     * the cache falls back to the text.
     */
    fun setDisplayMode(displayMode: DisplayMode, item: ChatMessage) {
        // This is null for TEXT_ONLY, for a message without a preview file name, or when the cache
        // has nothing under that name. Both views below depend on this one value.
        val bitmap = if (displayMode != DisplayMode.TEXT_ONLY) {
            item.previewFileName?.let { previewCacheManager.loadPreview(it) }
        } else null

        if (bitmap != null) {
            previewImage.setImageBitmap(bitmap)
            previewImage.visibility = View.VISIBLE
        } else {
            previewImage.setImageDrawable(null)
            previewImage.visibility = View.GONE
        }

        // PREVIEW_ONLY with a cached image gives false and hides the text. PREVIEW_ONLY with a
        // cache miss gives true, so at least one child is always visible.
        val showText = displayMode != DisplayMode.PREVIEW_ONLY || bitmap == null
        if (showText) {
            messageText.text = item.messageSpanned(context)
            messageText.handleLinks()
            messageText.visibility = View.VISIBLE
        } else {
            messageText.visibility = View.GONE
        }
    }

    fun applyCustomization(backgroundColor: String?, fontColor: String?, linkColor: String?, borderColor: String?) {
        styleProvider.setViewBackgroundColor(this, backgroundColor)
        styleProvider.setTextViewTextColor(messageText, fontColor)
        messageText.setLinkTextColor(styleProvider.getColor(linkColor))
        styleProvider.setViewBackgroundStroke(this, borderColor)
    }
}
