/*
 * Shows a single image file full screen in a dialog, picking the file by an id read from the
 * fragment arguments. On activity creation, a cached flag decides the source. With the flag set, a
 * preview bitmap is loaded from the cache by id. Otherwise, the files manager's list is searched:
 * a finished file is shown from its path, and a file still transferring shows the progress wheel.
 * The wheel is hidden once the image view reports ready. Between onActivityCreated and onDismiss
 * the fragment listens for file updates and repeats the lookup on each one, so a transfer that
 * finishes is then displayed. Instances are built through newInstance.
 */
package com.zennotor.vcc.android.view.imageview.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.bundleOf
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.ProgressWheel
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.view.imageview.ImageSource
import com.zennotor.vcc.android.view.imageview.SubsamplingScaleImageView
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.IStyleProvider
import n.n_2

class ImagePreviewDialogFragment : DialogFragment(), FilesManager.FileTransferListener {

    private val preview: SubsamplingScaleImageView by bindView(R.id.image_preview)
    private val backArrow: View by bindView(R.id.button_back)
    private val progress: ProgressWheel by bindView(R.id.progress)
    private val tvFileName: TextView by bindView(R.id.file_name)

    @Inject
    lateinit var filesManager: FilesManager

    @Inject
    lateinit var previewCacheManager: PreviewCacheManager

    @Inject
    lateinit var styleProvider: IStyleProvider

    /**
     * Injecting in onCreate means the managers are set before onActivityCreated uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionContext.getUiComponent().inject(this)

    }

    /**
     * requestFeature has to be called before the dialog's content is set, which is why the title
     * bar is removed here on the freshly created dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.image_preview_dialog_fragment, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        backArrow.setOnClickListener { dismiss() }

        // If the cached load yields nothing, the preview stays empty and no list lookup is done.
        // Later file updates still call getFileInfo.
        if (isCached()) {
            tryToSetImageFromCash()
        } else {
            getFileInfo()
        }

        // Attached after the first load and detached in onDismiss.
        filesManager.attachFilesTransferListener(this)

        // The progress wheel is hidden only when decoding finishes. In the transfer state it stays
        // visible until a later update supplies the finished file and that image becomes ready.
        preview.setOnImageEventListener(object :  SubsamplingScaleImageView.DefaultOnImageEventListener() {
            override fun onReady() {
                progress.visibility = View.GONE
            }
        })
    }


    /**
     * Falls back to a default value when there are no arguments or the key is absent.
     */
    private fun getFileId(): String = arguments?.getString(n_2.a(5942)) ?: n_2.a(5943)

    /**
     * Looks the file up by id in the current list. If nothing matches, the file name is cleared to
     * null and the preview is left unchanged. File states other than Finished and Transfer also
     * leave the view as it is.
     */
    private fun getFileInfo() {
        val file = filesManager.getFiles().firstOrNull { it.fileId == getFileId() }
        tvFileName.text = file?.fileName

        if(file is LiveBankFile.Finished){
            preview.setImage(ImageSource.uri(file.path))
        } else if(file is LiveBankFile.Transfer){
            progress.visibility = View.VISIBLE
        }
    }

    /**
     * Returns false when there are no arguments or the value is missing.
     */
    private fun isCached() : Boolean = arguments?.getBoolean(n_2.a(5945)) ?: false

    /**
     * Either the cache load or ImageSource.bitmap can return null, and in either case nothing is
     * set.
     */
    private fun tryToSetImageFromCash() {
        val cachedImage = previewCacheManager.loadPreview(getFileId())
        cachedImage?.let {
            val imageSource = ImageSource.bitmap(it)
            imageSource?.let {
                preview.setImage(it)
            }
        }
    }

    /**
     * The dialog window sizing is applied here rather than at creation. It fills the screen and
     * uses a black background at alpha 210 out of 255, about 82% opaque.
     */
    override fun onStart() {
        super.onStart()

        val dialog = dialog
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK).apply { alpha = 210 })

    }

    /**
     * Stops transfer callbacks and clears the ready listener so neither reaches this fragment
     * after dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        filesManager.detachFilesTransferListener(this)
        preview.setOnImageEventListener(null)
    }

    companion object {

        @JvmField
        val KEY_FILE_ID: String = n_2.a(27449)

        @JvmField
        val IS_CACHED: String = n_2.a(27450)

        /**
         * Stores the id and cached flag in the arguments bundle, which the framework keeps when it
         * re-creates the fragment.
         */
        @JvmStatic
        fun newInstance(fileId: String, isCached: Boolean): ImagePreviewDialogFragment {
            val fragment = ImagePreviewDialogFragment()
            val args = bundleOf(KEY_FILE_ID to fileId, IS_CACHED to isCached)
            fragment.arguments = args
            return fragment
        }
    }

    override fun notifyFileProgress(fileId: String) {
    }

    /**
     * Any change to the file list repeats the lookup. This is how a transfer in progress turns
     * into a displayed image once the file is finished.
     */
    override fun notifyFilesUpdated() {
        getFileInfo()
    }

}
