/*
 * Hosts the chat message list: it gets its collaborators injected, inflates its layout into
 * itself, and builds the message adapter and a vertical layout manager from the chat component's
 * messages. All of this happens once, in init. The injected providers, including the shared
 * FooterStateProvider, are handed straight to NewDemoChatAdapter. The view registers itself as the
 * adapter's file click listener, and onFileClick has an empty body.
 */
package com.zennotor.vcc.android.view.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.chat.contract.BaseChatView
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.helpers.LinkFinder
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoChatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseChatView(context, attrs, defStyleAttr), NewDemoChatAdapter.OnChatFileClickListener {

    @Inject
    lateinit var styleProvider: IStyleProvider
    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider
    @Inject
    lateinit override var chatComponent: ChatComponent
    @Inject
    lateinit var applicationConfigurationProvider: IClientApplicationConfigurationProvider
    @Inject
    lateinit var linkFinder: LinkFinder
    @Inject
    lateinit var chatSurveyPresenter: ChatSurveyPresenter
    @Inject
    lateinit var footerStateProvider: FooterStateProvider
    @Inject
    lateinit var downloadManager: FileDownloadManager
    @Inject
    lateinit var filesManager: FilesManager

    override lateinit var chatLayoutManager: LinearLayoutManager
    override lateinit var chatAdapter: NewDemoChatAdapter

    /**
     * These four nullable properties start as null and are filled in by other code.
     */
    override var uploadFileListener: UploadFileView.UploadFileListener? = null
    override var filesClickListener: FilesButtonView.FilesClickListener? = null
    override var interactionType: InteractionType? = null
    override var presentationState: ServicesState? = null

    /**
     * The delegate looks up demo_chat_recycler in the layout inflated in init, so read it only
     * after init has run.
     */
    override val chatRecycler by bindView<RecyclerView>(R.id.demo_chat_recycler)

    init {
        // This must run first, because the lateinit fields read on the next lines throw
        // UninitializedPropertyAccessException if they have not been injected.
        InjectionContext.getUiComponent().inject(this)
        // attachToRoot is true, so the children of demo_chat_view become children of this view.
        LayoutInflater.from(context).inflate(R.layout.demo_chat_view, this, true)

        val chatMessages = chatComponent.getChatMessages()
        // Passing this as the last argument makes the view receive file clicks through
        // onFileClick.
        chatAdapter = NewDemoChatAdapter(chatMessages, textResourcesProvider, styleProvider, filesManager, downloadManager, linkFinder, chatSurveyPresenter, footerStateProvider, this)
        // reverseLayout is false, so items are laid out top to bottom in list order.
        chatLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun onFileClick(file: LiveBankFile) {
    }
}
