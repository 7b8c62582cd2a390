/*
 * Shows a summary screen's resources in three sections: a chat-history export button, a list of
 * downloaded files, and the links found in consultant messages. Construction injects dependencies,
 * inflates the layout and then, outside the layout editor, sets texts, prepares each section and
 * applies colors, in that order. Tapping the history button fetches summary files in the
 * background, swaps the icon for a progress wheel while it runs, and either shares the returned
 * paths or shows a dialog on error. The running subscription is kept in `disposable` and disposed,
 * with the downloader cleared, when the view detaches.
 */
package com.zennotor.vcc.android.view.summary

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.isNotInEditMode
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.ProgressWheel
import com.zennotor.vcc.android.activities.summary.BaseResourcesView
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.dialogs.files.NewDemoFilesAdapter
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.FileHelper
import com.zennotor.vcc.android.helpers.HyperlinkHelper
import com.zennotor.vcc.android.helpers.PdfHelper
import com.zennotor.vcc.android.view.summary.adapter.DemoLinksAdapter
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.business.file.summary.ChatSummaryDownloader
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject

import java.io.File

import n.n_2

class DemoResourcesView : BaseResourcesView {
    /**
     * Every constructor chains down to the three-argument super call, so the init block runs
     * exactly once whichever constructor the inflater or code uses.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * All injected fields are filled by the inject call at the very start of init; reading any of
     * them before that throws an uninitialized lateinit error.
     */
    @Inject
    lateinit var applicationConfigurationProvider: IClientApplicationConfigurationProvider

    @Inject
    lateinit var chatComponent: ChatComponent

    @Inject
    lateinit var chatSummaryDownloader: ChatSummaryDownloader

    @Inject
    lateinit var interactionObject: IInteractionObject

    @Inject
    lateinit var downloadManager: FileDownloadManager

    @Inject
    lateinit var popupRenderingComponent: PopupRenderingComponent

    @Inject
    lateinit var filesManager: FilesManager

    @Inject
    lateinit var pdfHelper: PdfHelper

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    @Inject
    lateinit var styleProvider: IStyleProvider

    /**
     * These views are looked up lazily by id, so they resolve only after the layout has been
     * inflated in init and must not be touched earlier.
     */
    private val downloadHistoryLabel: TextView by bindView(R.id.download_history_label)
    private val downloadHistoryDescription: TextView by bindView(R.id.download_history_description)
    private val downloadHistory: ImageView by bindView(R.id.download_history)
    private val downloadHistoryProgress: ProgressWheel by bindView(R.id.download_history_progress)

    private val filesLabel: TextView by bindView(R.id.files_label)
    private val filesRecycler: RecyclerView by bindView(R.id.files_recycler)

    private val linksLabel: TextView by bindView(R.id.links_label)
    private val linksRecycler: RecyclerView by bindView(R.id.links_recycler)

    /**
     * Created in initFiles and initLinks; the populate methods write into them, so creation must
     * come first.
     */
    private lateinit var linksAdapter: DemoLinksAdapter
    private lateinit var filesAdapter: NewDemoFilesAdapter

    /**
     * Holds the subscription of the most recent chat-summary download so that onDetachedFromWindow
     * can dispose it.
     */
    var disposable: Disposable? = null

    /**
     * Injection comes first because every init step reads injected providers, and inflation must
     * precede the first bindView access; in edit mode only the layout is inflated.
     */
    init {
        InjectionContext.getUiComponent().inject(this)
        ViewGroup.inflate(context, R.layout.demo_resources_view, this)
        if(this.isNotInEditMode) {
            initView()

            initChatHistory()
            initFiles()
            initLinks()

            setDynamicStyle()
        }
    }

    /**
     * Visibility of the history button and its labels is left to initChatHistory; here only texts
     * and the click handler are set.
     */
    override fun initView() {
        downloadHistoryLabel.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SummaryResourcesDownloadTitle)
        downloadHistoryDescription.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SummaryResourcesDownloadSubtitle)
        filesLabel.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SummaryResourcesFilesTitle)
        linksLabel.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SummaryResourcesLinksTitle)

        downloadHistory.setOnClickListener {
            downloadChatHistoryFile(it)
        }
    }

    private fun downloadChatHistoryFile(view: View) {
        // The fetch runs on the io scheduler and its callbacks on the main thread; doOnSubscribe
        // hides the icon and shows the wheel, and doOnEvent runs for success and error alike, so
        // the icon always comes back and the wheel is removed from layout.
        disposable = chatSummaryDownloader.getChatSummaryFiles()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe() {
                downloadHistory.visibility = View.INVISIBLE
                downloadHistoryProgress.visibility = View.VISIBLE
            }
            .doOnEvent({ t1, t2 ->
                downloadHistory.visibility = View.VISIBLE
                downloadHistoryProgress.visibility = View.GONE
            })
            .subscribeWithDefaults({
                // On failure the error is logged, then a simple dialog is built from the
                // close-application title, message and button texts.
                Timber.e(n_2.a(3532) + it)
                val title = textResourcesProvider.getText(ApplicationTextResourcesKey.SummaryScreenCloseApplicationTitle)
                val message = textResourcesProvider.getText(ApplicationTextResourcesKey.SummaryScreenCloseApplicationMessage)
                val buttonText = textResourcesProvider.getText(ApplicationTextResourcesKey.SummaryScreenCloseApplicationButton)
                popupRenderingComponent.showSimpleDialog(context, message, title, buttonText)
            }, {
                Timber.d(n_2.a(3621) + it)
                // On success the list of local file paths goes straight to shareFiles.
                shareFiles(it)
            })
    }

    private fun shareFiles(paths: List<String>) {
        // The context is cast to Activity, so this view must be hosted directly in an Activity
        // context or the cast throws.
        val intentBuilder = ShareCompat.IntentBuilder.from(context as Activity)

        paths.forEach {
            // Each path becomes a content URI under the app's FileProvider authority; two paths
            // give two streams on one intent, and an empty list still starts the intent with no
            // streams.
            val fileUri = FileProvider.getUriForFile(context, DeviceInfoHelper.getFileProviderAuthorities(), File(it))
            intentBuilder.addStream(fileUri)
        }

        intentBuilder.setType(n_2.a(14517))
        context.startActivity(intentBuilder.intent)
    }

    /**
     * With no message sent or received this is false whatever the configuration; otherwise any one
     * source suffices, e.g. export disabled, zero links and one downloaded file gives true.
     */
    override fun hasAnyContent(): Boolean {
        if (!chatComponent.hasReceivedOrSentAnyMessage()) return false

        return applicationConfigurationProvider.isConversationExportEnabled
                || chatComponent.totalReceivedLinksCountFromCurrentInteraction > 0
                || filesManager.getDownloadedFiles().isNotEmpty()
    }

    private fun initChatHistory() {
        // When export is disabled the three views keep the visibility set in the layout file.
        if (applicationConfigurationProvider.isConversationExportEnabled) {
            downloadHistoryLabel.visibility = View.VISIBLE
            downloadHistoryDescription.visibility = View.VISIBLE
            downloadHistory.visibility = View.VISIBLE
        }
    }

    private fun initFiles(): RecyclerView {
        filesAdapter = NewDemoFilesAdapter(filesRecycler.context, textResourcesProvider)
        // The listener receives the clicked file; opening needs the recycler's context for the
        // file helper.
        filesAdapter.onFileClickListener = {
            // Historical and canceled files are requested from the server; others are opened directly
            if (it is LiveBankFile.Historical || it is LiveBankFile.Canceled) {
                downloadManager.getFileFromServer(it.fileId)
            } else {
                FileHelper.openFile(it, pdfHelper, filesRecycler.context, textResourcesProvider)
            }
        }

        filesRecycler.layoutManager = LinearLayoutManager(filesRecycler.context,
                LinearLayoutManager.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(filesRecycler.context,
                DividerItemDecoration.VERTICAL).apply {
            // If the divider drawable cannot be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(filesRecycler.context, R.drawable.files_manager_divider)?.let {
                setDrawable(it)
            }
        }
        filesRecycler.addItemDecoration(dividerItemDecoration)
        (filesRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        filesRecycler.adapter = filesAdapter

        // Filling happens after the adapter is attached, and the returned recycler is not used by
        // init.
        populateFilesAdapter()

        return filesRecycler
    }

    private fun initLinks(): RecyclerView {
        linksAdapter = DemoLinksAdapter(linksRecycler.context, styleProvider)

        linksRecycler.layoutManager = LinearLayoutManager(linksRecycler.context,
                LinearLayoutManager.VERTICAL, false)
        linksRecycler.adapter = linksAdapter

        populateLinksAdapter()

        return linksRecycler
    }

    private fun populateFilesAdapter() {
        val files = filesManager.getDownloadedFiles()
        // Label and list are shown or hidden together; with no files both are GONE and the adapter
        // is left untouched.
        filesLabel.visibility = if (files.isNotEmpty()) View.VISIBLE else View.GONE
        filesRecycler.visibility = if (files.isNotEmpty()) View.VISIBLE else View.GONE

        if (files.isNotEmpty()) {
            filesAdapter.updateAdapter(files)
        }
    }

    private fun populateLinksAdapter() {
        // The link count only decides visibility; the items themselves are extracted from message
        // text below, so the two can differ.
        val count = chatComponent.totalReceivedLinksCountFromCurrentInteraction

        linksLabel.visibility = if (count > 0) View.VISIBLE else View.GONE
        linksRecycler.visibility = if (count > 0) View.VISIBLE else View.GONE

        if (count > 0) {
            val links = mutableListOf<String>()

            val chatMessages = chatComponent.getChatMessages()

            // Only consultant messages are scanned; a message holding two hyperlinks adds two
            // entries, duplicates included.
            chatMessages.filter {
                it.isSourceConsultant
            }.forEach { msg ->
                val text = msg.text
                links.addAll(HyperlinkHelper.getAllHyperLinks(text))
            }

            // Links are appended to the adapter's own item list after it was attached to the
            // recycler.
            linksAdapter.items.addAll(links)
        }
    }

    private fun setDynamicStyle() {
        // Labels use the client font color while the icon and progress wheel use the message
        // notification color; the wheel needs that value resolved through getColor.
        styleProvider.setTextViewTextColor(downloadHistoryLabel, styleProvider.getFastCustomizationConfig().clientFontColor)
        styleProvider.setTextViewTextColor(downloadHistoryDescription, styleProvider.getFastCustomizationConfig().clientFontColor)
        styleProvider.setImageViewColor(downloadHistory, styleProvider.getFastCustomizationConfig().messageNotificationColor)
        styleProvider.setTextViewTextColor(filesLabel, styleProvider.getFastCustomizationConfig().clientFontColor)
        styleProvider.setTextViewTextColor(linksLabel, styleProvider.getFastCustomizationConfig().clientFontColor)

        downloadHistoryProgress.setBarColor(styleProvider.getColor(styleProvider.getFastCustomizationConfig().messageNotificationColor))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Disposing stops a pending download from touching this detached view, and the downloader
        // is cleared afterwards.
        disposable?.dispose()
        chatSummaryDownloader.clear()
    }
}
