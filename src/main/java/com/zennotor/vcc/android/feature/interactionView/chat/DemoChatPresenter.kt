/*
 * Presenter for the demo chat screen. It keeps a DemoChatViewState and splits incoming models by
 * type. Action models run for their side effects, and the result is the viewState read after they
 * finish. All other models are mapped by DemoChatModelToViewStateMapper. Typing and file-download
 * actions are handled here, and every other action goes to the Livebank base presenter. Every cast
 * in this class requires viewState to stay a DemoChatViewState, or it throws ClassCastException.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.LivebankChatPresenter

@Singleton
internal class DemoChatPresenter @Inject constructor(
    override val interactor: LivebankChatInteractor
) : LivebankChatPresenter(interactor) {

    /**
     * Starts with an empty base state, typing hidden and files actions collapsed.
     */
    override var viewState: BaseChatViewState = DemoChatViewState()

    private fun onTypingAction(action: TypingAction) {
        render((viewState as DemoChatViewState).copy(typingVisible = action.isTyping))
    }

    /**
     * Downloads of historical files leave the scroll position alone. Live downloads scroll to the
     * bottom, but only when a view is attached.
     */
    private fun onFileDownloadStarted(action: FileDownloadStartedAction) {
        if (!action.isHistorical) {
            view?.scrollToBottom()
        }
    }

    fun collapseFilesActions() {
        // Changes only the files-actions flag and renders the result.
        render((viewState as DemoChatViewState).copy(filesActionsExpanded = false))
    }

    fun expandFilesActions() {
        render((viewState as DemoChatViewState).copy(filesActionsExpanded = true))
    }

    override fun processModel(model: ChatModel): BaseChatViewState {
        // Read before processAction runs; it is used only by the mapping branch.
        val state = viewState as DemoChatViewState

        val newState = when (model) {
            is ChatActionModel -> {
                processAction(model)
                // Whatever viewState holds after processAction is returned, so a render inside the
                // action handler may already be reflected here.
                viewState
            }

            else -> DemoChatModelToViewStateMapper.map(state, model)
        }

        return newState
    }

    override fun processAction(action: ChatActionModel) {
        when (action) {
            is TypingAction -> onTypingAction(action)
            is FileDownloadStartedAction -> onFileDownloadStarted(action)
            else -> super.processAction(action)
        }
    }
}
