/*
 * Folds one VideoModel into a new DemoVideoViewState without changing the current one. Opening or
 * closing the files manager resets three file flags in the wrapped base state. Any other model
 * goes to BaseVideoModelToViewStateMapper, and its result becomes the new wrapped state.
 */
package com.zennotor.vcc.android.feature.interactionView.video

import com.zennotor.vcc.android.feature.interactionView.video.mapper.BaseVideoModelToViewStateMapper

object DemoVideoModelToViewStateMapper {
    fun map(currentViewState: DemoVideoViewState, model: VideoModel): DemoVideoViewState = when {
        model is FilesManagerOpened -> currentViewState.copy(
            baseVideoViewState = currentViewState.baseVideoViewState.copy(
                newFileReceived = false,
                newFileReceiving = false,
                uploadRequestNotification = false
            )
        )
        // Closing clears the same three flags as opening, so a file notice set while the manager
        // was open is not left showing once it closes.
        model is FilesManagerClosed -> currentViewState.copy(
            baseVideoViewState = currentViewState.baseVideoViewState.copy(
                newFileReceived = false,
                newFileReceiving = false,
                uploadRequestNotification = false
            )
        )
        else -> currentViewState.copy(
            BaseVideoModelToViewStateMapper.map(
                currentViewState.baseVideoViewState,
                model
            )
        )
    }
}
