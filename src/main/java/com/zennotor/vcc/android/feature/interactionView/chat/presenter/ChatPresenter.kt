/*
 * Sets the presenter contract for the chat screen. It ties the MVP base presenter to `ChatView`,
 * `BaseChatViewState`, `ChatInteractor` and `ChatModel`, and declares the user and list events
 * that a concrete presenter must handle. The state starts as a default `ChatViewState`, which the
 * concrete presenter's model mapping then copies forward.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.presenter

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.feature.interactionView.chat.BaseChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel
import com.zennotor.vcc.android.feature.interactionView.chat.ChatView
import com.zennotor.vcc.android.feature.interactionView.chat.ChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.ChatInteractor
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

abstract class ChatPresenter :
    BaseMvpPresenter<ChatView, BaseChatViewState, ChatInteractor, ChatModel>() {
    /**
     * Keep this a `ChatViewState`: `LivebankChatPresenter.processModel` casts it to
     * `ChatViewState` before mapping.
     */
    override var viewState: BaseChatViewState = ChatViewState()

    abstract fun onTakePhotoClicked()

    abstract fun onPickFileFromStorageClicked()

    abstract fun onMessageInputChanged(input: CharSequence?)

    abstract fun onOpenExchangedFiles()

    /**
     * Called with whether the last list items are out of sight; the Livebank implementation passes
     * this straight to the scroll button's visibility.
     */
    abstract fun isLastListItemsInvisible(isInvisible: Boolean)

    abstract fun sendMessage(text: String)

    abstract fun requestChatHistory()

    abstract fun onFileClicked(file: LiveBankFile)

    abstract fun onBackButtonClicked()

    abstract fun onExitButtonClicked()

    abstract fun onRichContentClicked(content: RichContentElement)
}
