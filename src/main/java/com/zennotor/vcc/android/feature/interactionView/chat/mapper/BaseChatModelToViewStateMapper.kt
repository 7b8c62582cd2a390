/*
 * Builds the next chat view state from a non-action chat model. It returns
 * `currentViewState.copy(...)` with only the fields that model carries changed, and every other
 * field is carried over. The presenter calls it for each model that is not a `ChatActionModel`.
 * Any model type not listed here ends in an `IllegalArgumentException` whose text is a
 * `StringTable` entry followed by the model.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.mapper

import StringResources.StringTable
import com.zennotor.vcc.android.feature.interactionView.chat.ChatInitialModel
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel
import com.zennotor.vcc.android.feature.interactionView.chat.ChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.ConsultantGuestModel
import com.zennotor.vcc.android.feature.interactionView.chat.HistoryProcessedModel
import com.zennotor.vcc.android.feature.interactionView.chat.HistoryRequestModel
import com.zennotor.vcc.android.feature.interactionView.chat.MessageSendingBlocked
import com.zennotor.vcc.android.feature.interactionView.chat.MessageTypingBlocked
import com.zennotor.vcc.android.feature.interactionView.chat.UploadRequestModel

object BaseChatModelToViewStateMapper {
    /**
     * Each branch touches only its own fields. For example, a `HistoryRequestModel` with `isActive
     * = true` sets `requestingNewChatMsgs = true` and leaves `noMoreHistoryToDownload` untouched.
     */
    fun map(currentViewState: ChatViewState, model: ChatModel) =
        when (model) {
            is ChatInitialModel -> currentViewState.copy(
                uploadFileRequest = model.showUploadButton,
                sessionMode = model.sessionMode
            )
            is HistoryRequestModel -> currentViewState.copy(requestingNewChatMsgs = model.isActive)
            is HistoryProcessedModel -> currentViewState.copy(
                requestingNewChatMsgs = false,
                noMoreHistoryToDownload = model.isNoMoreHistory
            )
            is UploadRequestModel -> currentViewState.copy(uploadFileRequest = model.isActive)
            is ConsultantGuestModel -> currentViewState.copy(consultantGuestName = model.consultantName)
            is MessageSendingBlocked -> currentViewState.copy(isMessageSendingBlocked = model.blocked)
            is MessageTypingBlocked -> currentViewState.copy(isMessageTypingBlocked = model.blocked)
            else -> throw IllegalArgumentException("${StringTable.get(29832)}$model")
        }
}
