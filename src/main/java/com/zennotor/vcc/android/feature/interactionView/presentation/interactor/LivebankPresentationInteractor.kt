/*
 * Drives the call screen for a presentation interaction by merging audio, chat, file-upload and
 * timer events into one stream of PresentationModel values on a BehaviorSubject, which replays the
 * latest value to each new subscriber. The same instance is registered as audio-recording,
 * audio-sink and chat-action listener in start and detached in stop, and the listener callbacks
 * map each event to a model value. Button actions either go to the audio component and exit
 * navigator, or publish a model value first and then navigate. Getter methods read the current
 * state directly from the components.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation.interactor

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener.ActionType
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.presentation.ChatOpened
import com.zennotor.vcc.android.feature.interactionView.presentation.Editor
import com.zennotor.vcc.android.feature.interactionView.presentation.FilesOpened
import com.zennotor.vcc.android.feature.interactionView.presentation.InteractionModel
import com.zennotor.vcc.android.feature.interactionView.presentation.Microphone
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationButtonsToolMode
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationButtonsToolMode.Arrow
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationButtonsToolMode.Cursor
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationButtonsToolMode.Eraser
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationButtonsToolMode.Highlighter
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationModel
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivedFile
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivedMessage
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivingFile
import com.zennotor.vcc.android.feature.interactionView.presentation.Speakerphone
import com.zennotor.vcc.android.feature.interactionView.presentation.UpdateTimerAction
import com.zennotor.vcc.android.feature.interactionView.presentation.UploadProcessed
import com.zennotor.vcc.android.feature.interactionView.presentation.UploadRequest
import com.zennotor.vcc.android.feature.interactionView.presentation.UploadRequestNotification
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.events.FileUploadEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import java.util.concurrent.TimeUnit

@Singleton
internal open class LivebankPresentationInteractor @Inject constructor(
  private val interactionNavigatorProvider: InteractionNavigatorProvider,
  private val chatComponent: ChatComponent,
  private val audioComponent: AudioComponent,
  private val filesUploadStream: FileUploadEventsProvider,
  private val interactionObject: IInteractionObject,
  private val exitActionsNavigator: ExitActionsNavigator,
  private val filesManager: FilesManager
) : PresentationInteractor
{
  // Holds the timer and upload subscriptions from start; stop clears it, which disposes them but
  // leaves the container usable, so start can run again afterwards.
  val disposables = CompositeDisposable()
  // Never completed or errored here, so it outlives start/stop cycles and keeps replaying its last
  // value.
  val publisher = BehaviorSubject.create<PresentationModel>()
  override val modelStream: Observable<PresentationModel> = publisher

  // Starts as Cursor and is changed only by the four tool click handlers, so getToolMode can
  // restore the selected tool.
  internal var toolMode: PresentationButtonsToolMode = Cursor

  // Publishes an UpdateTimerAction right away and then once per second, with
  // interactionObject.audioCallDiff divided by 1000; for example, a difference of 65000 gives 65.
  // Each call adds another interval subscription to disposables.
  open fun startCallTimer()
  {
    disposables.add(Observable.interval(0, 1, TimeUnit.SECONDS)
      .subscribeWithDefaults { publisher.onNext(UpdateTimerAction(interactionObject.audioCallDiff / 1000)) })
  }

  // Results other than Success publish nothing, so subscribers learn only about completed uploads.
  private fun onUploadFinished(
    uploadFinishedEvent: FileUploadFinishedEvent
  )
  {
    if (uploadFinishedEvent.result == FileTransmissionFinishedResult.Success)
    {
      publisher.onNext(UploadProcessed())
    }
  }

  override fun changeSpeakerOutput()
  {
    audioComponent.toggleSpeakerphone()
  }

  override fun endCall()
  {
    exitActionsNavigator.disconnectPressed()
  }

  override fun exitButtonClicked()
  {
    exitActionsNavigator.exitButtonPressed()
  }

  // Read from the provider on every access rather than cached, so each navigation uses whatever
  // navigator the provider holds at that moment.
  val interactionNavigator: InteractionNavigator
    get() = interactionNavigatorProvider.interactionNavigator

  override fun getInteractionType(): InteractionType = interactionObject.interactionType

  override fun getMicrophoneState(): Microphone = Microphone(audioComponent.isClientAudioRunning)

  override fun getReceivedFileState(): ReceivedFile = ReceivedFile(filesManager.newFileReceived)

  // True only when the component reports the consultant's last message as not seen; seen (true)
  // and unknown (null) both give false.
  override fun getReceivedMessageState(): ReceivedMessage
    = ReceivedMessage(chatComponent.isConsultantLastMessageSeen?.let(Boolean::not) == true)

  override fun getReceivingFileState(): ReceivingFile = ReceivingFile(filesManager.newFileReceiving)

  override fun getSpeakerphoneState(): Speakerphone = Speakerphone(audioComponent.isSpeakerphoneOn)
  override fun getToolMode(): PresentationButtonsToolMode = toolMode

  override fun onArrowClicked()
  {
    toolMode = Arrow
    publisher.onNext(Editor(Arrow))
  }

  override fun onAudioRecordingPaused() = publisher.onNext(Microphone(false))

  override fun onAudioRecordingStarted() = publisher.onNext(Microphone(true))

  override fun onAudioRecordingStopped() = publisher.onNext(Microphone(false))

  override fun onChangedToHeadphones() = publisher.onNext(Speakerphone(false))

  // Publishes the same Speakerphone(false) value as onChangedToHeadphones, so subscribers cannot
  // tell these two sinks apart.
  override fun onChangedToSpeaker() = publisher.onNext(Speakerphone(false))

  override fun onChangedToSpeakerphone() = publisher.onNext(Speakerphone(true))

  override fun onCursorClicked()
  {
    toolMode = Cursor
    publisher.onNext(Editor(Cursor))
  }

  override fun onEraserClicked()
  {
    toolMode = Eraser
    publisher.onNext(Editor(Eraser))
  }

  override fun onHighlighterClicked()
  {
    toolMode = Highlighter
    publisher.onNext(Editor(Highlighter))
  }

  // The when expression covers every ActionType branch listed, and each chat action becomes
  // exactly one model value. Upload-request and notification actions carry both their active and
  // inactive states, while text and file-download actions only ever set their flag to true.
  override fun onNewActionInChat(type: NewActionInChatListener.ActionType) = publisher.onNext(
    when (type)
    {
      ActionType.UPLOAD_REQUEST_ACTIVE -> UploadRequest(true)
      ActionType.UPLOAD_REQUEST_INACTIVE -> UploadRequest(false)
      ActionType.UPLOAD_REQUEST_NOTIFICATION_ACTIVE -> UploadRequestNotification(true)
      ActionType.UPLOAD_REQUEST_NOTIFICATION_INACTIVE -> UploadRequestNotification(false)
      ActionType.TEXT -> ReceivedMessage(true)
      ActionType.FILE_DOWNLOAD_STARTED -> ReceivingFile(true) // that means that this action changes state of "receiving" field
      ActionType.FILE_DOWNLOAD_FINISHED -> ReceivedFile(true)
    }
  )

  // FilesOpened is emitted before navigation, so subscribers see it before the exchanged-files
  // screen is opened.
  override fun openExchangedFiles(option: ShowExchangedFiles)
  {
    publisher.onNext(FilesOpened())
    interactionNavigator.openExchangedFiles(option)
  }

  override fun pickFileFromStorage() = interactionNavigator.openFileFromStoragePicker()

  // Every start adds a new timer and a new upload subscription, so calls should alternate with
  // stop to avoid duplicate emissions. InteractionModel is published last, after the listeners and
  // streams are set up.
  override fun start()
  {
    audioComponent.attachAudioRecordingListener(this)
    audioComponent.attachAudioSinkChangeListener(this)
    chatComponent.attachNewActionInChatListener(this)
    startCallTimer()
    disposables.add(filesUploadStream.fileUploadFinishedEventStream.subscribeWithDefaults { onUploadFinished(it) })
    publisher.onNext(InteractionModel(getInteractionType()))
  }

  // Detaches the same three listeners that start attached. The timer and upload stream stop
  // through disposables, and the publisher stays open.
  override fun stop()
  {
    audioComponent.detachAudioRecordingListener(this)
    audioComponent.detachAudioSinkChangeListener(this)
    chatComponent.detachNewActionInChatListener(this)
    disposables.clear()
  }

  override fun takePhoto() = interactionNavigator.openTakePhotoView()

  // ChatOpened is emitted before the chat screen is opened.
  override fun toggleChat()
  {
    publisher.onNext(ChatOpened())
    interactionNavigator.openChat()
  }

  override fun toggleMicrophone() = audioComponent.toggleClientRecording()
}
