/*
 * Shows the file list as a full-screen dialog and acts as the presenter's view. onCreate injects
 * dependencies and sets the style. onActivityCreated styles the window, builds the recycler and
 * adapter, sets texts and wires buttons, and only then attaches the presenter. The presenter
 * drives the screen through render, updateFile, scrollToBegin and openFile until onDestroyView
 * detaches it. Each render animates the upload button in or out and diffs the new list into the
 * adapter, while paging is driven by the scroll listener, guarded by two flags that render resets.
 */
package com.zennotor.vcc.android.dialogs.files

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.listenForItemInserted
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.dialogs.SimpleAnimatorListener
import com.zennotor.vcc.android.feature.interactionView.files.BaseFilesViewState
import com.zennotor.vcc.android.feature.interactionView.files.FilesView
import com.zennotor.vcc.android.feature.interactionView.files.presenter.FilesPresenter
import com.zennotor.vcc.android.helpers.FileHelper
import com.zennotor.vcc.android.helpers.PdfHelper
import com.zennotor.vcc.android.view.chat.recycler.FileManagerSidesSpacingDecorator
import com.zennotor.vcc.android.view.chat.recycler.VerticalSpacingDecorator
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import strings.StringTable

const val ANIM_DURATION = 0L

class NewDemoFilesDialog : DialogFragment(), FilesView {

    companion object {
        /**
         * The callback is set only here; a fragment rebuilt through the no-argument constructor
         * has none, which is why the close handler checks isInitialized.
         */
        fun newInstance(callback: () -> Unit): NewDemoFilesDialog = NewDemoFilesDialog().apply {
            dismissCallback = callback
        }
    }

    @Inject
    lateinit var presenter: FilesPresenter

    @Inject
    lateinit var pdfHelper: PdfHelper

    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    @Inject
    lateinit var popupRenderingComponent: PopupRenderingComponent

    private lateinit var dismissCallback: () -> Unit

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var filesAdapter: NewDemoFilesAdapter
    /**
     * True from a page request until the next render, so repeated scroll events at the bottom send
     * only one request.
     */
    private var isMoreFileRequest: Boolean = false
    /**
     * Stays false until the first render: with an empty adapter the last visible position is -1
     * and itemCount - 1 is also -1, so the bottom check would otherwise pass before any list
     * arrives.
     */
    private var readyForScrolling: Boolean = false
    /**
     * The running button animation, cancelled when another one starts so two never act on the
     * button at once.
     */
    private var currentAnimation: ObjectAnimator? = null

    private val mainLayout: ConstraintLayout by bindView(R.id.files_dialog_main_layout)
    private val closeButton: ImageView by bindView(R.id.close_button)
    private val addFilesButton: LinearLayout by bindView(R.id.add_file_button)
    private val addFilesButtonIcon: ImageView by bindView(R.id.add_file_button_icon)
    private val addFilesButtonText: TextView by bindView(R.id.add_file_button_text)
    private val filesDialogHeader: TextView by bindView(R.id.files_dialog_header)
    private val filesRecycler: RecyclerView by bindView(R.id.files_dialog_recycler)
    private val emptyFilesHeader: TextView by bindView(R.id.empty_files_header)
    private val emptyFilesMessage: TextView by bindView(R.id.empty_files_message)
    private val emptyFileListInfoGroup: Group by bindView(R.id.empty_file_list_info_group)

    // Requests the next page of files once the last item becomes visible
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (layoutManager.findLastVisibleItemPosition() == filesAdapter.itemCount - 1
                    && !isMoreFileRequest
                    && readyForScrolling
            ) {
                isMoreFileRequest = true
                presenter.requestAdditionalFiles()
            }
        }
    }

    private fun hide() {
        // Animates a property of the button from 1 to 0 over 250 ms and removes it from layout
        // only when the animation ends.
        val hideAnimator = ObjectAnimator.ofFloat(addFilesButton, StringTable.get(42240), 1f, 0f)
            .apply { duration = 250 }

        playAnimation(hideAnimator, onEnd = {
            addFilesButton.visibility = View.GONE
        })
    }

    /**
     * Pending observers registered by scrollToBegin; each removes itself from this list after
     * scrolling, and any left are unregistered in onDestroyView.
     */
    private val scrollDataObserver = mutableListOf<RecyclerView.AdapterDataObserver>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d(StringTable.get(42261))
        setDynamicStyle()
        initRecycler()
        setTexts()

        closeButton.setOnClickListener {
            if (::dismissCallback.isInitialized) dismissCallback.invoke()
            dismiss()
        }

        addFilesButton.setOnClickListener { onAddFilesClick() }

        // Attached last, after the adapter exists, because render, updateFile and scrollToBegin
        // use the lateinit adapter and would throw before initRecycler.
        presenter.attach(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so the injected fields are ready before onActivityCreated uses them.
        InjectionContext.getUiComponent().inject(this)
        // The style must be set before the dialog is created, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_DemoVccDialogFullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.demo_files_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching stops presenter calls into this destroyed view, and leftover scroll observers
        // are unregistered so they cannot scroll a recycler that is gone.
        presenter.detach(this)
        scrollDataObserver.forEach { filesAdapter.unregisterAdapterDataObserver(it) }
    }

    override fun openFile(file: LiveBankFile) {
        FileHelper.openFile(file, pdfHelper, requireContext(), textResourcesProvider)
    }

    override fun scrollToBegin(waitForNewFile: Boolean) {
        // With waitForNewFile the scroll is deferred until the adapter reports an insertion, so
        // the list scrolls once the new row exists; otherwise it scrolls at once.
        if (waitForNewFile) {
            // Scroll only after the new file has been inserted into the adapter
            val newItemDataObserver = listenForItemInserted(filesAdapter) { dataObserver, _, _ ->
                Timber.d(StringTable.get(37281))
                filesRecycler.smoothScrollToPosition(0)
                scrollDataObserver.remove(dataObserver)
            }
            scrollDataObserver.add(newItemDataObserver)
        } else filesRecycler.smoothScrollToPosition(0)
    }

    override fun updateFile(updatedFile: LiveBankFile) {
        filesAdapter.updateFile(updatedFile)
    }

    override fun render(viewState: BaseFilesViewState) {
        Timber.d(StringTable.get(42272) + viewState)
        validateUploadButton(viewState)
        validateUpdatedFiles(viewState)
    }

    private fun initRecycler() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        filesAdapter = NewDemoFilesAdapter(requireContext(), textResourcesProvider).apply {
            // Row clicks go straight to the presenter.
            onFileClickListener = presenter::onFileClick
        }
        filesRecycler.apply {
            layoutManager = this@NewDemoFilesDialog.layoutManager
            val sideMargin = resources.getDimensionPixelSize(R.dimen.files_dialog_files_side_margin)
            val smallMargin = resources.getDimensionPixelSize(R.dimen.small_margin)
            addItemDecoration(FileManagerSidesSpacingDecorator(sideMargin))
            addItemDecoration(VerticalSpacingDecorator(smallMargin))
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = filesAdapter
            addOnScrollListener(scrollListener)
        }
    }

    private fun onAddFilesClick() {
        // Option 0 takes a photo and 1 picks from storage; any other value does nothing.
        popupRenderingComponent.showFileUploadDialog(requireContext()) { option ->
            when (option) {
                0 -> presenter.onTakePhotoClicked()
                1 -> presenter.onPickFileFromStorageClicked()
            }
        }
    }

    private fun playAnimation(
            animator: ObjectAnimator,
            onStart: () -> Unit = {},
            onEnd: () -> Unit = {}
    ) {
        // Cancelling fires the old animator's end callback, so a cancelled hide still sets the
        // button GONE before the new show's start callback makes it VISIBLE again;
        // currentAnimation is reassigned only after start.
        currentAnimation?.cancel()
        animator.addListener(object : SimpleAnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                onStart()
            }

            override fun onAnimationEnd(animation: Animator) {
                onEnd()
                currentAnimation = null
            }
        })
        animator.start()
        currentAnimation = animator
    }

    private fun setDynamicStyle() {
        // Colors come from the configuration as strings, and one that Color.parseColor cannot read
        // throws IllegalArgumentException. The window is reached with !!, so this must run after
        // the dialog exists.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.parseColor(styleProvider.getFastCustomizationConfig().clientBackgroundColor)))
        styleProvider.setTextViewTextColor(filesDialogHeader, styleProvider.getFastCustomizationConfig().clientFontColor)
        styleProvider.setViewBackgroundColor(addFilesButton, styleProvider.getFastCustomizationConfig().clientLinkFontColor)
        styleProvider.setTextViewTextColor(addFilesButtonText, styleProvider.getFastCustomizationConfig().clientPopupFontColor)
        styleProvider.setTextViewTextColor(emptyFilesHeader, styleProvider.getFastCustomizationConfig().clientFontColor)
        styleProvider.setTextViewTextColor(emptyFilesMessage, styleProvider.getFastCustomizationConfig().clientFontColor)
        styleProvider.setImageViewColor(addFilesButtonIcon, styleProvider.getFastCustomizationConfig().clientPopupFontColor)
    }

    private fun setTexts() {
        filesDialogHeader.text = textResourcesProvider.getText(ApplicationTextResourcesKey.FileTransferPanelHeader)
        addFilesButtonText.text = textResourcesProvider.getText(ApplicationTextResourcesKey.CustomerFileUploadMenuButton)
        emptyFilesHeader.text = textResourcesProvider.getText(ApplicationTextResourcesKey.FileEmptyPanelHeader)
        emptyFilesMessage.text = textResourcesProvider.getText(ApplicationTextResourcesKey.FileEmptyPanelText)
    }

    private fun show() {
        val showAnimator = ObjectAnimator.ofFloat(addFilesButton, StringTable.get(42253), 0f, 1f)
            .apply { duration = 250 }

        // VISIBLE is set when the animation starts, so the 0 to 1 animation is seen even on a
        // button that hide left GONE.
        playAnimation(showAnimator, onStart = { addFilesButton.visibility = View.VISIBLE })
    }

    private fun validateUpdatedFiles(viewState: BaseFilesViewState) {
        // Each render ends any outstanding page request and enables paging, so the next scroll to
        // the bottom may ask for more.
        isMoreFileRequest = false
        readyForScrolling = true
        filesAdapter.updateAdapter(viewState.filesList)
        emptyFileListInfoGroup.visibility = if (viewState.filesList.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun validateUploadButton(viewState: BaseFilesViewState) {
        // Runs on every render, so an animation restarts even when upload availability has not
        // changed.
        if (viewState.isFilesUploadAvailable) show() else hide()
    }

}
