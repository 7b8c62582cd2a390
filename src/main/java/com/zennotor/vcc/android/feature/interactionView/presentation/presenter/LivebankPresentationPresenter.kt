/*
 * Connects the presentation view to PresentationInteractor. Each UI callback is forwarded to a
 * single interactor call. Models coming back from the interactor are either actions, which call
 * straight into the view, or state updates, which go through
 * BasePresentationModelToViewStateMapper. The interactor is started only after the base attach and
 * stopped before the base detach, so it runs only while a view is attached.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation.presenter

import com.ailleron.javax.inject.Inject
import com.zennotor.vcc.android.feature.interactionView.parseCallDuration
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.presentation.ConsultantInfoUpdateAction
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationActionModel
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationInitialModel
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationModel
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationView
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationViewState
import com.zennotor.vcc.android.feature.interactionView.presentation.UpdateTimerAction
import com.zennotor.vcc.android.feature.interactionView.presentation.interactor.PresentationInteractor
import com.zennotor.vcc.android.feature.interactionView.presentation.mapper.BasePresentationModelToViewStateMapper

open class LivebankPresentationPresenter @Inject constructor(override val interactor: PresentationInteractor) : PresentationPresenter() {

    override fun onArrowClicked() {
        interactor.onArrowClicked()
    }

    override fun onChangeSpeakerOutput() {
        interactor.changeSpeakerOutput()
    }

    override fun onCursorClicked() {
        interactor.onCursorClicked()
    }

    override fun onEndCall() {
        interactor.endCall()
    }

    override fun onEraserClicked() {
        interactor.onEraserClicked()
    }

    override fun onExitButtonClicked() {
        interactor.exitButtonClicked()
    }

    override fun onHighlighterClicked() {
        interactor.onHighlighterClicked()
    }

    /**
     * Exchanged files are always opened with the ALL filter; this presenter offers no narrower
     * choice.
     */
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
     * The view is nullable, so these calls are silently skipped while no view is attached. The
     * timer's durationS is formatted with parseCallDuration before it reaches the view. Action
     * subtypes not listed here are ignored, because this `when` is a statement and needs no else
     * branch.
     */
    open fun processAction(model: PresentationActionModel) {
        when (model) {
            is UpdateTimerAction -> view?.onTimerUpdated(model.durationS.parseCallDuration())
            is ConsultantInfoUpdateAction -> view?.onChangeConsultantInfo(model.name, model.title)
        }
    }

    /**
     * Takes a snapshot of the interactor's current states in one PresentationInitialModel, which
     * the mapper applies in a single copy.
     */
    override fun getInitialModel(): PresentationModel = PresentationInitialModel(
        interactionType = interactor.getInteractionType(),
        microphone = interactor.getMicrophoneState(),
        speakerphone = interactor.getSpeakerphoneState(),
        receivedMessage = interactor.getReceivedMessageState(),
        receivingFile = interactor.getReceivingFileState(),
        toolMode = interactor.getToolMode()
    )

    /**
     * The base attach runs first, so the view is attached before the interactor starts producing
     * models.
     */
    override fun onAttached(view: PresentationView) {
        super.onAttached(view)
        interactor.start()
    }

    /**
     * The order mirrors onAttached: the interactor stops while the view is still attached, then
     * the base detaches it.
     */
    override fun onDetached(view: PresentationView) {
        interactor.stop()
        super.onDetached(view)
    }

    /**
     * Action models cause side effects only and return the same viewState instance. All other
     * models produce a new state from the mapper, and unknown types make the mapper throw.
     */
    override fun processModel(model: PresentationModel): PresentationViewState = when (model) {
        is PresentationActionModel -> {
            processAction(model)
            viewState
        }
        else -> BasePresentationModelToViewStateMapper.map(viewState, model)
    }
}
