/*
 * Drives the audio call screen by forwarding each view callback one-to-one to the injected
 * interactor and turning the models it sends back into view state. Action models skip the state
 * mapper, call view methods directly and leave the state unchanged. Every other model goes through
 * BaseAudioModelToViewStateMapper. The interactor is started on attach and stopped on detach, and
 * the initial model is built from the interactor's current microphone, speaker, avatar and
 * notification states.
 */
package com.zennotor.vcc.android.feature.interactionView.audio.presenter

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.feature.interactionView.audio.AudioActionModel
import com.zennotor.vcc.android.feature.interactionView.audio.AudioInitialModel
import com.zennotor.vcc.android.feature.interactionView.audio.AudioInteractor
import com.zennotor.vcc.android.feature.interactionView.audio.AudioModel
import com.zennotor.vcc.android.feature.interactionView.audio.AudioView
import com.zennotor.vcc.android.feature.interactionView.audio.AudioViewState
import com.zennotor.vcc.android.feature.interactionView.audio.BaseAudioViewState
import com.zennotor.vcc.android.feature.interactionView.audio.ConsultantInfoUpdateAction
import com.zennotor.vcc.android.feature.interactionView.audio.UpdateTimerAction
import com.zennotor.vcc.android.feature.interactionView.audio.mappers.BaseAudioModelToViewStateMapper
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.parseCallDuration
import n.StringTable

open class LivebankAudioPresenter @Inject constructor(override val interactor: AudioInteractor) : AudioPresenter() {
    /**
     * Only timer updates and consultant info updates are handled, and any other action subtype
     * falls through with no effect. Nothing happens when no view is attached, and the duration in
     * seconds is formatted by parseCallDuration before it reaches the view.
     */
    open fun processAction(model: AudioActionModel) {
        when (model) {
            is UpdateTimerAction -> view?.onTimerUpdated(model.durationS.parseCallDuration())
            is ConsultantInfoUpdateAction -> view?.onChangeConsultantInfo(model.name, model.title)
        }
    }

    override fun onBackButtonClicked() {
        interactor.returnToInteraction()
    }

    override fun onChangeSpeakerOutput() {
        interactor.changeSpeakerOutput()
    }

    override fun onEndCall() {
        interactor.endCall()
    }

    override fun onOpenExchangedFiles() {
        interactor.openExchangedFiles(ShowExchangedFiles.ALL)
    }

    override fun onPickFileFromStorage() {
        interactor.pickFileFromStorage()
    }

    override fun onTakePhoto() {
        interactor.takePhoto()
    }

    override fun onToggleChat() {
        interactor.toggleChat()
    }

    override fun onToggleMicrophone() {
        interactor.toggleMicrophone()
    }

    /**
     * Reads each value from the interactor at the moment of the call, so the snapshot reflects the
     * current call state.
     */
    override fun getInitialModel(): AudioModel = AudioInitialModel(
        microphone = interactor.microphoneState,
        speakerphone = interactor.speakerphoneState,
        consultantHostAvatarData = interactor.consultantHostAvatarData,
        consultantGuestAvatarData = interactor.consultantGuestAvatarData,
        receivedMessage = interactor.receivedMessageState,
        receivingFile = interactor.receivingFileState,
        uploadRequestNotification = interactor.uploadRequestNotificationState
    )

    /**
     * The base attach runs before the interactor starts, and on detach the interactor stops before
     * the base detach, so interactor activity is confined to the time a view is attached.
     */
    override fun onAttached(view: AudioView) {
        super.onAttached(view)
        interactor.start()
        Timber.d(StringTable.get(4755) + interactor)
    }

    override fun onDetached(view: AudioView) {
        interactor.stop()
        Timber.d(StringTable.get(4757) + interactor)
        super.onDetached(view)
    }

    /**
     * Returning viewState as it is means actions never alter state. The cast assumes the stored
     * state is an AudioViewState and throws ClassCastException otherwise.
     */
    override fun processModel(model: AudioModel): BaseAudioViewState {
        return when (model) {
            is AudioActionModel -> {
                processAction(model)
                viewState
            }
            else -> BaseAudioModelToViewStateMapper.map(viewState as AudioViewState, model)
        }
    }
}
