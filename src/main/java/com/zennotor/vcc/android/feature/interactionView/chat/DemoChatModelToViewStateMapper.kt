/*
 * Folds one chat model into a new DemoChatViewState. For every model except an upload-request
 * notification, the inner base state is delegated to BaseChatModelToViewStateMapper, while a
 * notification returns the input state unchanged. Only UploadRequestModel changes
 * filesActionsExpanded, and typingVisible is never touched here.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.feature.interactionView.chat.mapper.BaseChatModelToViewStateMapper

internal object DemoChatModelToViewStateMapper {
    fun map(currentViewState: DemoChatViewState, model: ChatModel): DemoChatViewState {
        var viewState = currentViewState

        when (model) {
            is ChatInitialModel -> {
                val baseChatViewState = BaseChatModelToViewStateMapper.map(
                    currentViewState.baseChatViewState,
                    model
                )

                // copy keeps typingVisible and filesActionsExpanded exactly as they were.
                viewState = viewState
                    .copy(baseChatViewState = baseChatViewState)
            }

            is UploadRequestModel -> {
                val baseChatViewState = BaseChatModelToViewStateMapper.map(
                    currentViewState.baseChatViewState,
                    model
                )

                // Files actions follow the request's activity: isActive true expands them, and
                // false collapses them.
                viewState = viewState
                    .copy(
                        baseChatViewState = baseChatViewState,
                        filesActionsExpanded = model.isActive
                    )
            }

            is UploadRequestNotificationModel -> {
                // Upload request notifications leave the view state unchanged.
            }

            else -> {
                val baseChatViewState = BaseChatModelToViewStateMapper.map(
                    currentViewState.baseChatViewState,
                    model
                )

                viewState = viewState
                    .copy(baseChatViewState = baseChatViewState)
            }
        }

        // When the branch made no change, this is the same instance that was passed in.
        return viewState
    }
}
