/*
 * A FrameLayout holding a preview image with a progress bar over it. setFilePreview fills the
 * image from PreviewCacheManager. displayAsTransfer, displayInQueue and hideProgressBar switch the
 * bar between determinate progress, an indeterminate spinner and hidden. The bar is public, so
 * callers can also change it directly.
 */
package com.zennotor.vcc.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

/**
 * Image file sent by the consultant, shown as its cached preview with the download progress over
 * it.
 */
class DemoChatPreviewFileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var previewCacheManager: PreviewCacheManager

    private val previewImage: ImageView by bindView(R.id.file_preview_image)
    val progress: ProgressBar by bindView(R.id.file_preview_progress)

    init {
        if (!isInEditMode) {
            InjectionContext.getUiComponent().inject(this)
        }
        inflate(context, R.layout.demo_chat_preview_file_content, this)
    }

    /**
     * Shows the cached preview saved under this name; nothing when it is not cached.
     */
    fun setFilePreview(previewFileName: String?) {
        // This is null when no name is given or nothing is cached under it. Passing null leaves
        // the view showing no image from an earlier call.
        val bitmap = previewFileName?.let { previewCacheManager.loadPreview(it) }
        previewImage.setImageBitmap(bitmap)
    }

    fun displayAsTransfer(file: LiveBankFile.Transfer) {
        progress.visibility = View.VISIBLE
        // Reset to determinate, because a previous displayInQueue may have left the bar
        // indeterminate.
        progress.isIndeterminate = false
        progress.progress = file.progress.toInt()
    }

    fun displayInQueue() {
        progress.visibility = View.VISIBLE
        progress.isIndeterminate = true
    }

    fun hideProgressBar() {
        progress.visibility = View.GONE
    }
}
