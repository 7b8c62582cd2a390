/*
 * Folds each AudioModel into a DemoAudioViewState and always rebuilds its inner
 * baseAudioViewState. Opening the files manager turns the microphone off and clears the
 * new-message and new-file flags. Closing it clears only those two flags, so the microphone stays
 * off until a later model sets it. Every other model goes to the shared base mapper.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.android.feature.interactionView.audio.mappers.BaseAudioModelToViewStateMapper

object DemoAudioModelToViewStateMapper {

    fun map(currentViewState: DemoAudioViewState, model: AudioModel): DemoAudioViewState {
        return when (model) {
            is FilesManagerOpened -> {
                currentViewState.copy(baseAudioViewState = currentViewState.baseAudioViewState.copy(
                        microphoneEnabled = false,
                        newChatMessage = false,
                        newFileReceived = false))
            }
            is FilesManagerClosed -> {
                currentViewState.copy(baseAudioViewState = currentViewState.baseAudioViewState.copy(
                        newChatMessage = false,
                        newFileReceived = false))
            }
            else -> currentViewState.copy(
                    baseAudioViewState = BaseAudioModelToViewStateMapper.map(currentViewState.baseAudioViewState, model), )
        }
    }
}
