/*
 * Drives the chat screen. It forwards user events to `ChatInteractor` and turns the models the
 * interactor produces into either view state or direct view calls. `processModel` splits the
 * stream in two. `ChatActionModel`s only trigger view side effects, such as scrolling,
 * scroll-button hints or consultant info, and leave the state unchanged. All other models are
 * mapped into a new state by `BaseChatModelToViewStateMapper`. The interactor runs only between
 * `onAttached` and `onDetached`, and every view call is null-safe, so nothing happens on the view
 * while it is detached.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.presenter

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.feature.interactionView.chat.AvatarChangedAction
import com.zennotor.vcc.android.feature.interactionView.chat.BaseChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.ChatActionModel
import com.zennotor.vcc.android.feature.interactionView.chat.ChatInitialModel
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel
import com.zennotor.vcc.android.feature.interactionView.chat.ChatView
import com.zennotor.vcc.android.feature.interactionView.chat.ChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.ConsultantInfoUpdateAction
import com.zennotor.vcc.android.feature.interactionView.chat.ConsultantMessageReceived
import com.zennotor.vcc.android.feature.interactionView.chat.ExternalTokenExpiredAction
import com.zennotor.vcc.android.feature.interactionView.chat.FileDownloadStartedAction
import com.zennotor.vcc.android.feature.interactionView.chat.FileUploadStartedAction
import com.zennotor.vcc.android.feature.interactionView.chat.LastReadMessagePosition
import com.zennotor.vcc.android.feature.interactionView.chat.LinkPreviewUpdated
import com.zennotor.vcc.android.feature.interactionView.chat.NewMessageAction
import com.zennotor.vcc.android.feature.interactionView.chat.SystemMessageSentAction
import com.zennotor.vcc.android.feature.interactionView.chat.TypingAction
import com.zennotor.vcc.android.feature.interactionView.chat.UnreadMessagesAction
import com.zennotor.vcc.android.feature.interactionView.chat.UserMessageAddedAction
import com.zennotor.vcc.android.feature.interactionView.chat.UserMessageReceivedByAgent
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.ChatInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.mapper.BaseChatModelToViewStateMapper
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import StringResources.StringTable

@Suppress("TooManyFunctions")
open class LivebankChatPresenter
@Inject
constructor(
    override val interactor: ChatInteractor
) : ChatPresenter() {
    // The base attach runs before `interactor.start()`, and detach stops the interactor before the
    // base detach, so the interactor is running only while the view is attached.
    override fun onAttached(view: ChatView) {
        Timber.d(StringTable.get(44141))
        super.onAttached(view)

        interactor.start()
    }

    override fun onDetached(view: ChatView) {
        Timber.d(StringTable.get(44143))
        interactor.stop()

        super.onDetached(view)
    }

    override fun onTakePhotoClicked() {
        interactor.takePhoto()
    }

    override fun onPickFileFromStorageClicked() {
        interactor.pickFileFromStorage()
    }

    override fun onMessageInputChanged(input: CharSequence?) {
        interactor.messageInputChanged(input)
    }

    override fun onOpenExchangedFiles() {
        // Always opens the exchanged-files list with the `ALL` filter; the presenter offers no
        // other filter.
        interactor.openExchangedFiles(ShowExchangedFiles.ALL)
    }

    override fun isLastListItemsInvisible(isInvisible: Boolean) {
        view?.showScrollButton(isInvisible)
    }

    // An upload always hides the upload button and jumps to the bottom, even if the user had
    // scrolled up.
    private fun onFileUploadStarted() {
        view?.showUploadButton(false)
        view?.scrollToBottom()
    }

    // Files restored from history never move the list; live files follow the same rule as new
    // messages.
    private fun onFileDownloadStarted(model: FileDownloadStartedAction) {
        if (!model.isHistorical) {
            // The list follows if the last message is visible or the scroll button is hidden. For
            // example, last message not visible and scroll button shown gives a notification
            // instead. With no view, both checks are false and the else branch does nothing.
            if (view?.isLastMessageVisible() == true || view?.isScrollButtonVisible() == false) {
                view?.scrollToBottom()
            } else {
                view?.showScrollButtonNotification()
            }
        }
    }

    // Scrolls only when the sent system message is the one the view reports as last.
    private fun onSystemMessageSent(model: SystemMessageSentAction) {
        if (view?.isLastMessage(model.message) == true) {
            view?.scrollToBottom()
        }
    }

    private fun onConsultantInfoUpdateAction(model: ConsultantInfoUpdateAction) =
        view?.onChangeConsultantInfo(model.name, model.title)

    // Follow new content only while the list is at the bottom; otherwise flag the scroll button
    private fun onNewMessage() {
        if (view?.isLastMessageVisible() == true || view?.isScrollButtonVisible() == false) {
            view?.scrollToBottom()
        } else {
            view?.showScrollButtonNotification()
        }
    }

    // Unlike new messages, the user's own messages never raise a scroll-button notification when
    // the list is scrolled up.
    private fun onUserMessageAdded() {
        if (view?.isLastMessageVisible() == true || view?.isScrollButtonVisible() == false) {
            view?.scrollToBottom()
        }
    }

    @Suppress("ComplexMethod")
    open fun processAction(model: ChatActionModel) {
        when (model) {
            is SystemMessageSentAction -> onSystemMessageSent(model)
            is NewMessageAction,
            is UnreadMessagesAction,
            is ConsultantMessageReceived -> {
                onNewMessage()
            }
            is UserMessageAddedAction,
            is UserMessageReceivedByAgent -> {
                onUserMessageAdded()
            }
            is FileDownloadStartedAction -> onFileDownloadStarted(model)
            is FileUploadStartedAction -> onFileUploadStarted()
            is ConsultantInfoUpdateAction -> onConsultantInfoUpdateAction(model)
            is LastReadMessagePosition -> view?.lastReadMessagePosition(model.position)
            is LinkPreviewUpdated -> view?.onLinkPreviewUpdated()
            is TypingAction -> view?.onTyping(model)
            is AvatarChangedAction -> view?.onAvatarChanged(model.avatarData)
            is ExternalTokenExpiredAction -> view?.onExternalTokenExpired()
        }
    }

    override fun requestChatHistory() {
        interactor.downloadHistory()
    }

    override fun sendMessage(text: String) {
        interactor.sendMessage(text)
    }

    override fun onFileClicked(file: LiveBankFile) {
        interactor.fileClicked(file)
    }

    // Built from the interactor's upload availability and chat mode; it goes through the mapper's
    // `ChatInitialModel` branch, which sets `uploadFileRequest` and `sessionMode`.
    override fun getInitialModel(): ChatModel =
        ChatInitialModel(
            showUploadButton = interactor.isUploadAvailable(),
            sessionMode = interactor.getChatMode()
        )

    // An action model returns the current `viewState` unchanged after its side effects run. Any
    // other model needs `viewState` to be a `ChatViewState`, otherwise the cast throws a
    // `ClassCastException`, and the mapper throws for model types it does not list.
    override fun processModel(model: ChatModel): BaseChatViewState =
        if (model is ChatActionModel) {
            processAction(model)
            viewState
        } else {
            BaseChatModelToViewStateMapper.map(
                viewState as ChatViewState,
                model
            )
        }

    override fun onBackButtonClicked() {
        interactor.backClicked()
    }

    override fun onExitButtonClicked() {
        interactor.exitClicked()
    }

    override fun onRichContentClicked(content: RichContentElement) {
        interactor.onRichContentClicked(content)
    }
}
