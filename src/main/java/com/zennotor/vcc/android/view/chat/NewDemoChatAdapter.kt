/*
 * Builds chat rows for a RecyclerView by handing every adapter callback to an
 * AdapterDelegateManager that holds one delegate per kind of row: text, file, file preview, link
 * preview, system, disclaimer, survey, separator and rich-content messages, with
 * UndefinedAdapterDelegate added last. The manager is filled once, when the adapter is
 * constructed. From then on getItemViewType, onCreateViewHolder and onBindViewHolder just forward
 * to it, passing the messages list held by BaseChatAdapter wherever a position must be resolved.
 * The providers given to the constructor are not kept as fields and reach the delegates only
 * through that initializer.
 */
package com.zennotor.vcc.android.view.chat

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter
import com.zennotor.vcc.android.helpers.LinkFinder
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.android.view.adapter.AdapterDelegateManager
import com.zennotor.vcc.android.view.chat.delegates.DemoClientFileMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoClientMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoConsultantFileMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoConsultantFilePreviewMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoConsultantMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoDisclaimerMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoLinkPreviewMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoSeparatorDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoSurveyInfoAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoSurveyMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoSystemMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.UndefinedAdapterDelegate
import com.zennotor.vcc.android.view.chat.richContent.buttons.DemoButtonsRichContentMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.richContent.carousel.DemoCarouselMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.richContent.image.DemoImageRichContentMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.richContent.quickReplies.DemoQuickRepliesMessageAdapterDelegate
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

/**
 * The constructor parameters are plain parameters, not properties, so only the delegate setup
 * below captures them; messages is handed on to BaseChatAdapter. richContentListener defaults to
 * null, and that same value is given to the quick-replies, carousel and buttons delegates, so
 * element clicks from all three reach one callback.
 */
class NewDemoChatAdapter(
    messages: ChatMessagesList,
    textResourcesProvider: ITextResourcesProvider,
    styleProvider: IStyleProvider,
    fileManager: FilesManager,
    downloadManager: FileDownloadManager,
    linkFinder: LinkFinder,
    chatSurveyPresenter: ChatSurveyPresenter,
    footerStateProvider: FooterStateProvider,
    onChatFileClickListener: OnChatFileClickListener,
    richContentListener: ((RichContentElement) -> Unit)? = null
) : BaseChatAdapter(messages) {

    /**
     * Delegates are registered in the order written here. The manager is typed on
     * List<ChatMessage>, so it works with the whole list plus a position rather than with a single
     * message. Supporting a new kind of message means registering its delegate here.
     */
    private val delegateManager = AdapterDelegateManager<List<ChatMessage>>().apply {
        addDelegate(DemoLinkPreviewMessageAdapterDelegate(styleProvider, linkFinder, textResourcesProvider, footerStateProvider))
        addDelegate(DemoClientMessageAdapterDelegate(styleProvider, textResourcesProvider, footerStateProvider))
        addDelegate(DemoConsultantFilePreviewMessageAdapterDelegate(fileManager, styleProvider, downloadManager, textResourcesProvider, onChatFileClickListener, footerStateProvider))
        addDelegate(DemoConsultantMessageAdapterDelegate(styleProvider, textResourcesProvider, footerStateProvider))
        addDelegate(DemoSystemMessageAdapterDelegate(textResourcesProvider, styleProvider, footerStateProvider))
        addDelegate(DemoDisclaimerMessageAdapterDelegate(styleProvider))
        addDelegate(DemoConsultantFileMessageAdapterDelegate(fileManager, styleProvider, downloadManager, textResourcesProvider, footerStateProvider, onChatFileClickListener))
        addDelegate(DemoClientFileMessageAdapterDelegate(fileManager, styleProvider, downloadManager, textResourcesProvider, footerStateProvider, onChatFileClickListener))
        addDelegate(DemoSurveyMessageAdapterDelegate(textResourcesProvider, styleProvider, chatSurveyPresenter))
        addDelegate(DemoSurveyInfoAdapterDelegate(styleProvider))
        addDelegate(DemoSeparatorDelegate(styleProvider, textResourcesProvider))
        addDelegate(DemoQuickRepliesMessageAdapterDelegate(styleProvider, textResourcesProvider, footerStateProvider, richContentListener))
        addDelegate(DemoCarouselMessageAdapterDelegate(styleProvider, textResourcesProvider, footerStateProvider, richContentListener))
        addDelegate(DemoImageRichContentMessageAdapterDelegate(styleProvider, textResourcesProvider, footerStateProvider))
        addDelegate(DemoButtonsRichContentMessageAdapterDelegate(styleProvider, richContentListener))
        addDelegate(UndefinedAdapterDelegate())
    }

    /**
     * The view type number comes from the manager, not from the message. RecyclerView later passes
     * that same number to onCreateViewHolder, so both calls must go through this one manager
     * instance.
     */
    override fun getItemViewType(position: Int): Int {
        return delegateManager.getViewType(messages, position)
    }

    /**
     * RecyclerView binds a holder that was created for the view type getItemViewType returned at
     * this position. The manager's choice here therefore has to agree with its earlier choice, and
     * both calls read the same messages list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegateManager.onBindViewHolder(messages, holder, position)
    }

    /**
     * Only the parent and the view type are known at creation, with no position or message, so
     * whatever a row needs at this point must follow from the view type alone.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegateManager.onCreateViewHolder(parent, viewType)
    }

    /**
     * File-tap callback shared by the consultant file preview, consultant file and client file
     * delegates; it receives a LiveBankFile.
     */
    interface OnChatFileClickListener {
        fun onFileClick(file: LiveBankFile)
    }
}
