/*
 * Defines the contract behind the presentation call screen: a model-stream interactor that also
 * receives audio-sink, audio-recording and chat-action callbacks, so a single object can be
 * attached to those components. The getters return the current state for the screen's initial
 * rendering, and the remaining methods are user actions forwarded from the view.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation.interactor

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.components.audio.callbacks.AudioRecordingListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.presentation.Microphone
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationButtonsToolMode
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationModel
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivedFile
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivedMessage
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivingFile
import com.zennotor.vcc.android.feature.interactionView.presentation.Speakerphone
import com.zennotor.vcc.android.rest.InteractionType

interface PresentationInteractor :
  MvpInteractor<PresentationModel>,
  AudioSink.ChangeListener,
  AudioRecordingListener,
  NewActionInChatListener
{
  fun changeSpeakerOutput()
  fun endCall()
  fun exitButtonClicked()
  // Each state getter returns the same model type that the stream publishes for that state, so the
  // view can render an initial snapshot and later updates the same way.
  fun getInteractionType(): InteractionType
  fun getMicrophoneState(): Microphone
  fun getReceivedFileState(): ReceivedFile
  fun getReceivedMessageState(): ReceivedMessage
  fun getReceivingFileState(): ReceivingFile
  fun getSpeakerphoneState(): Speakerphone
  fun getToolMode(): PresentationButtonsToolMode
  // Tool click handlers are expected to both record the selected tool, so getToolMode returns it,
  // and publish it.
  fun onArrowClicked()
  fun onCursorClicked()
  fun onEraserClicked()
  fun onHighlighterClicked()
  fun openExchangedFiles(option: ShowExchangedFiles)
  fun pickFileFromStorage()
  fun takePhoto()
  fun toggleChat()
  fun toggleMicrophone()
}
