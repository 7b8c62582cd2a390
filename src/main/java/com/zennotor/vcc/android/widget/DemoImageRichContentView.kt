/*
 * Shows an image rich-content item in the chat. loadImageRichContent picks a display mode, and
 * Glide loads the image URL into the rounded preview. The delivered drawable is kept so that a
 * later tap can reuse it. A tap on the container goes to richContentAction: when the link text is
 * visible it opens the navigation URL. Otherwise it turns the kept drawable into bytes, saves them
 * through PreviewCacheManager and shows the result in an ImagePreviewDialogFragment. Injection and
 * styling are skipped in edit mode, so the injected fields are only set outside the layout editor.
 */
package com.zennotor.vcc.android.widget

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.ailleron.bumptech.glide.Glide
import com.ailleron.bumptech.glide.load.engine.DiskCacheStrategy
import com.ailleron.bumptech.glide.request.RequestOptions
import com.ailleron.bumptech.glide.request.target.CustomTarget
import com.ailleron.bumptech.glide.request.transition.Transition
import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedDrawable
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.android.rest.ImageRichContent
import com.zennotor.vcc.android.view.imageview.fragment.ImagePreviewDialogFragment
import com.zennotor.vcc.shared.configuration.IStyleProvider

import StringResources.StringTable

class DemoImageRichContentView @JvmOverloads constructor(
    context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set by the UI component injection in init and left unset in edit mode, so it must not be
     * read there.
     */
    @Inject
    lateinit var previewCacheManager: PreviewCacheManager
    @Inject
    lateinit var styleProvider: IStyleProvider

    /**
     * Holds the last image Glide delivered and stays null until onResourceReady runs, so a tap
     * before that opens nothing.
     */
    private var imageDrawable: Drawable? = null

    /**
     * PREVIEW_WITH_BUTTON also shows the navigation URL, which makes a tap open the link instead
     * of the image.
     */
    enum class DisplayMode {
        PREVIEW_ONLY,
        PREVIEW_WITH_BUTTON,  //Show preview with url
    }


    private val contentContainer: LinearLayout by bindView(R.id.content_container)
    private val imagePreview: RoundedImageView by bindView(R.id.image_preview)
    private val linkUrl: TextView by bindView(R.id.link_url)

    init {
        if (!isInEditMode) {
            InjectionContext.getUiComponent().inject(this)
        }
        // The layout is inflated into this view before contentContainer and linkUrl are touched in
        // the steps below.
        inflate(context, R.layout.demo_chat_image_rich_content_view, this)
        contentContainer.setOnClickListener {
            richContentAction()
        }
        if (!isInEditMode) {
            applyCustomization()
        }
    }

    /**
     * Takes the colors from the fast customization config: the agent background and border for the
     * container, and the main color for the link text.
     */
    private fun applyCustomization() {
        styleProvider.setViewBackgroundColor(contentContainer, styleProvider.getFastCustomizationConfig().clientChatAgentBackgroundColor)
        styleProvider.setViewBackgroundStroke(contentContainer, styleProvider.getFastCustomizationConfig().clientChatAgentMessageBorderColor)
        styleProvider.setTextViewTextColor(linkUrl, styleProvider.getFastCustomizationConfig().clientMainColor)
    }

    private fun loadOnlyPreview(richContent: ImageRichContent) {

        // The result goes into a CustomTarget instead of straight into the view, so the drawable
        // can also be kept in imageDrawable; DiskCacheStrategy.ALL lets Glide cache both the
        // source and the transformed image.
        Glide.with(context)
                .load(richContent.imageUrl)
                .placeholder(R.drawable.drawable_demo_chat_consultant_cell_background)
                .apply(RequestOptions()
                    .centerCrop()
                        .error(R.drawable.ic_file_error))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : CustomTarget<Drawable>() {
                    // Left empty, so clearing the request leaves imagePreview and imageDrawable as
                    // they were.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        imagePreview.setImageDrawable(resource)
                        imageDrawable = resource
                    }
                })
    }

    /**
     * The visibility of linkUrl set here is what richContentAction later checks to choose the link
     * over the image.
     */
    private fun loadPreviewWithButton(richContent: ImageRichContent) {
        linkUrl.visibility = View.VISIBLE
        linkUrl.text = richContent.navigationUrl
        loadOnlyPreview(richContent)
    }

    /**
     * Each step is chained through let, so a null at any stage, such as no image loaded yet or a
     * save returning null, ends the chain without showing a dialog.
     */
    private fun openImage() {
        val image = imageDrawable?.let {
            RoundedDrawable.drawableToBitmap(it)
        }
        val byteArray = image?.let {
            BitmapHelper.convertToByteArray(it)
        }
        val fileName = byteArray?.let {
            previewCacheManager.savePreview(it)
        }
        fileName?.let {
            showImagePreview(it)
        }
    }

    /**
     * Uses the link text as the URI and an action taken from the string table; if no activity can
     * handle the intent, the exception is caught and the tap does nothing.
     */
    private fun openLink() {
        val navigationUri = Uri.parse(linkUrl.text as String)

        val linkIntent = Intent(StringTable.get(51489), navigationUri)
        try {
            context.startActivity(linkIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun richContentAction() {
        if (linkUrl.visibility == View.VISIBLE) {
            openLink()
        } else {
            openImage()
        }
    }

    /**
     * The view's context must be a FragmentActivity; the dialog gets the id returned by
     * savePreview and a tag from the string table.
     */
    private fun showImagePreview(localFileId: String) {
        val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
        ImagePreviewDialogFragment.newInstance(localFileId, true).show(supportFragmentManager, StringTable.get(51490))
    }

    /**
     * Each call starts a new Glide load into this view.
     */
    fun loadImageRichContent(displayMode: DisplayMode, richContent: ImageRichContent) {
        when (displayMode) {
            DemoImageRichContentView.DisplayMode.PREVIEW_ONLY -> loadOnlyPreview(richContent)
            DemoImageRichContentView.DisplayMode.PREVIEW_WITH_BUTTON -> loadPreviewWithButton(richContent)
        }
    }
}
