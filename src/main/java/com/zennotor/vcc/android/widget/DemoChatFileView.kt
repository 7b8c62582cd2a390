/*
 * A chat-list view that shows one file as a card. It inflates its own layout, gets its style and
 * text providers by injection, and offers methods to recolor the card and switch its visual state.
 * Callers first run applyCustomization, which picks agent or customer colors based on the file's
 * direction. They then call one displayAs method for the file's current stage; each of these sets
 * the visibility of the same six children, so the most recent call decides the layout. The plain
 * setters fill in the name, size and timestamp text.
 */
package com.zennotor.vcc.android.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.getDrawable
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.toVisibility
import com.zennotor.vcc.android.view.FileIconImageView
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import kotlin.jvm.JvmOverloads

@Suppress("MemberVisibilityCanPrivate")
class DemoChatFileView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Each delegate looks up a child by id under this view; those children exist only after the
     * inflate in init, so none of these fields may be read before that.
     */
    private val outerContainer: ConstraintLayout by bindView(this, R.id.file_info_layout)
    private val innerContainer: ConstraintLayout by bindView(this, R.id.file_content_layout)
    private val fileName: TextView by bindView(this, R.id.file_name)
    private val fileSize: TextView by bindView(this, R.id.file_size)
    private val progress: ProgressBar by bindView(this, R.id.file_progress)
    private val fileTimestamp: TextView by bindView(this, R.id.file_sent_time)
    private val fileIcon: FileIconImageView by bindView(this, R.id.file_icon)
    private val outOfDateMessage: TextView by bindView(this, R.id.file_out_of_date_message)
    private val openIcon: ImageView by bindView(this, R.id.ic_open)
    private val downloadIcon: ImageView by bindView(this, R.id.ic_download)
    private val lineSeparator: View by bindView(this, R.id.horizontal_line_separator)

    /**
     * Filled by the inject call in init, before any code in this class reads it.
     */
    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    init {
        // Injection has to happen first, because the text provider is read two lines below.
        InjectionContext.getUiComponent().inject(this)
        View.inflate(context, R.layout.demo_chat_file_view, this)
        // This text is set only once; nothing else in the class changes it, only its visibility.
        outOfDateMessage.text =
            textResourcesProvider.getText(ApplicationTextResourcesKey.FilesOutOfDateMessage)
    }

    /**
     * Tints the shared file template drawable and uses it as the icon's background. Calling mutate
     * first keeps the SRC_IN filter from recoloring other views that load the same resource.
     * SRC_IN keeps the template's shape and paints every opaque pixel in the resolved color.
     */
    private fun colorFileIconBackground(iconColor: String?) {
        val backgroundDrawable: Drawable =
            getDrawable(R.drawable.ic_file_template)
        val backgroundWrapped = backgroundDrawable.mutate()
        backgroundWrapped.setColorFilter(
            styleProvider.getColor(iconColor),
            PorterDuff.Mode.SRC_IN
        )

        fileIcon.background = backgroundDrawable
    }

    /**
     * Every argument is a style key that styleProvider resolves to a color. Two elements ignore
     * these arguments: the icon's foreground tint and the progress bar always use clientMainColor.
     * The expired colors go to the outer container and the out-of-date message, which frame the
     * card while it is outdated.
     */
    private fun colorFileItem(
        itemBackgroundBorder: String?,
        itemBackground: String?,
        itemExpiredBackground: String?,
        itemExpiredFont: String?,
        itemTitleTextColor: String?,
        itemInfoTextColor: String?,
        lineSeparatorColor: String?,
        iconColor: String?
    ) {
        styleProvider.setViewBackgroundStroke(innerContainer, itemBackgroundBorder)
        styleProvider.setViewBackgroundColor(innerContainer, itemBackground)
        styleProvider.setTextViewTextColor(fileName, itemTitleTextColor)
        styleProvider.setTextViewTextColor(fileSize, itemInfoTextColor)
        styleProvider.setTextViewTextColor(fileTimestamp, itemInfoTextColor)
        styleProvider.setViewBackgroundColor(lineSeparator, lineSeparatorColor)
        styleProvider.setImageViewColor(openIcon, iconColor)
        styleProvider.setImageViewColor(downloadIcon, iconColor)
        colorFileIconBackground(iconColor)
        // The foreground tint uses the main color, while iconColor goes only to the background
        // drawable and the open and download icons.
        fileIcon.setColorFilter(
            styleProvider.getColor(
                styleProvider.getFastCustomizationConfig().clientMainColor
            )
        )
        styleProvider.setProgressBarProgressColor(
            progress,
            styleProvider.getFastCustomizationConfig().clientMainColor
        )

        // The outer container gets the expired background even when the card is not outdated, so
        // it stays styled once displayAsOutdated reveals the message.
        styleProvider.setViewBackgroundColor(outerContainer, itemExpiredBackground)
        styleProvider.setTextViewTextColor(outOfDateMessage, itemExpiredFont)
    }

    /**
     * The when has no else, so adding a new LiveBankFile.Type value makes this stop compiling
     * until it gets an icon.
     */
    private fun setFileType(type: LiveBankFile.Type): Unit {
        with(context) {
            @DrawableRes val iconId = when (type) {
                LiveBankFile.Type.DOWNLOAD -> R.drawable.ic_demo_file_download_selector
                LiveBankFile.Type.UPLOAD -> R.drawable.ic_demo_file_upload_selector
            }

            fileIcon.setImageDrawable(ContextCompat.getDrawable(this, iconId))
        }
    }

    /**
     * The icon is set before coloring, and the coloring then tints it. DOWNLOAD uses the agent
     * color keys and UPLOAD uses the customer keys. Both branches share fileExpiredInfoColor, and
     * within each branch the expired background and the line separator use the same key.
     */
    fun applyCustomization(fileType: LiveBankFile.Type): Unit {
        setFileType(fileType)

        val config = styleProvider.getFastCustomizationConfig()

        when (fileType) {
            LiveBankFile.Type.DOWNLOAD -> {
                val itemBackgroundBorder = config.clientChatAgentMessageBorderColor
                val itemBackground= config.clientChatAgentBackgroundColor
                val itemExpiredBackground= config.clientAgentFileBoxAdditionalElementsColor
                val itemExpiredFont= config.fileExpiredInfoColor
                val itemTitleTextColor= config.clientAgentFileTitleColor
                val itemInfoTextColor= config.clientAgentFileTextColor
                val lineSeparatorColor= config.clientAgentFileBoxAdditionalElementsColor
                val iconColor= config.clientAgentIconColor
                colorFileItem(
                    itemBackgroundBorder,
                    itemBackground,
                    itemExpiredBackground,
                    itemExpiredFont,
                    itemTitleTextColor,
                    itemInfoTextColor,
                    lineSeparatorColor,
                    iconColor
                )
            }

            LiveBankFile.Type.UPLOAD -> {
                val itemBackgroundBorder = config.clientChatCustomerMessageBorderColor
                val itemBackground= config.clientChatCustomerBackgroundColor
                val itemExpiredBackground= config.clientFileBoxAdditionalElementsColor
                val itemExpiredFont= config.fileExpiredInfoColor
                val itemTitleTextColor=  config.clientFileTitle
                val itemInfoTextColor= config.clientFileText
                val lineSeparatorColor= config.clientFileBoxAdditionalElementsColor
                val iconColor= config.clientIconColor
                colorFileItem(
                    itemBackgroundBorder,
                    itemBackground,
                    itemExpiredBackground,
                    itemExpiredFont,
                    itemTitleTextColor,
                    itemInfoTextColor,
                    lineSeparatorColor,
                    iconColor
                )
            }
        }
    }

    /**
     * Finished state: the open icon and the timestamp are shown, and the download icon is hidden.
     */
    fun displayAsFinished(): Unit {
        fileIcon.setFileIconState(FileIconImageView.FileIconState.FINISHED)
        progress.visibility = View.GONE
        outOfDateMessage.visibility = View.GONE
        fileTimestamp.visibility = View.VISIBLE
        downloadIcon.visibility = View.GONE
        openIcon.visibility = View.VISIBLE
        lineSeparator.visibility = View.VISIBLE
    }

    /**
     * Historical state matches finished, except that the download icon takes the place of the open
     * icon and no timestamp is shown.
     */
    fun displayAsHistorical(): Unit {
        fileIcon.setFileIconState(FileIconImageView.FileIconState.FINISHED)
        progress.visibility = View.GONE
        outOfDateMessage.visibility = View.GONE
        fileTimestamp.visibility = View.GONE
        downloadIcon.visibility = View.VISIBLE
        openIcon.visibility = View.GONE
        lineSeparator.visibility = View.VISIBLE
    }

    /**
     * The progress is reset to 0 so that a reused view does not keep the previous transfer's
     * value.
     */
    fun displayAsInQueue(): Unit {
        fileIcon.setFileIconState(FileIconImageView.FileIconState.IN_QUEUE)
        fileTimestamp.visibility = View.GONE
        downloadIcon.visibility = View.GONE
        openIcon.visibility = View.GONE
        lineSeparator.visibility = View.GONE
        progress.visibility = View.VISIBLE
        progress.progress = 0
        outOfDateMessage.visibility = View.GONE
    }

    /**
     * Replaces the icon tint from applyCustomization with the button border color. No other
     * display method restores it; only a new applyCustomization call does.
     */
    fun displayAsOutdated(): Unit {
        fileIcon.setFileIconState(FileIconImageView.FileIconState.OUTDATED)
        fileIcon.setColorFilter(
            styleProvider.getColor(
                styleProvider.getFastCustomizationConfig().clientCallButtonBackgroundGradient.clientButtonBorder
            )
        )
        progress.visibility = View.GONE
        outOfDateMessage.visibility = View.VISIBLE
        fileTimestamp.visibility = View.VISIBLE
        downloadIcon.visibility = View.GONE
        openIcon.visibility = View.GONE
        lineSeparator.visibility = View.GONE
    }

    /**
     * ProgressBar clamps the converted value to its 0..max range, so values out of range show as
     * empty or full.
     */
    fun displayAsTransfer(liveBankFile: LiveBankFile.Transfer): Unit {
        fileIcon.setFileIconState(FileIconImageView.FileIconState.TRANSFER)
        progress.visibility = View.VISIBLE
        progress.setProgress(liveBankFile.progress.toInt())
        outOfDateMessage.visibility = View.GONE
        fileTimestamp.visibility = View.GONE
        downloadIcon.visibility = View.GONE
        openIcon.visibility = View.GONE
        lineSeparator.visibility = View.GONE
    }

    /**
     * These two methods change only one child each and leave every other view as the last
     * displayAs call set it.
     */
    fun hideOutdatedMessage(): Unit {
        outOfDateMessage.visibility = View.GONE
    }

    fun hideProgressBar(): Unit {
        progress.visibility = View.GONE
    }

    /**
     * A null name leaves the text view empty instead of failing.
     */
    fun setFileName(fileName: String?): Unit {
        this.fileName.text = fileName
    }

    fun setFileSize(fileSize: String?): Unit {
        this.fileSize.text = fileSize
    }

    fun setFileTimeStamp(fileTimeStamp: String?): Unit {
        fileTimestamp.text = fileTimeStamp
    }

    /**
     * This overrides the timestamp visibility chosen by the last displayAs call, until the next
     * such call sets it again.
     */
    fun setTimestampVisible(visible: Boolean): Unit {
        fileTimestamp.visibility = visible.toVisibility()
    }
}
