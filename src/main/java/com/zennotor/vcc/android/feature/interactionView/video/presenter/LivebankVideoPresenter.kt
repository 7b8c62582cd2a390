/*
 * Presenter for the video call screen. It forwards each user action from the view to the
 * interactor and turns the models the interactor emits into view updates. State models go through
 * BaseVideoModelToViewStateMapper to produce a new view state. Action models (timer, avatar,
 * consultant info) call the view directly and leave the state unchanged. The starting state is
 * built from the interactor's current device and notification flags.
 */
package com.zennotor.vcc.android.feature.interactionView.video.presenter

import com.ailleron.javax.inject.Inject
import com.zennotor.vcc.android.feature.interactionView.parseCallDuration
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.video.BaseVideoViewState
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantAvatarUpdated
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantInfoUpdateAction
import com.zennotor.vcc.android.feature.interactionView.video.UpdateTimerAction
import com.zennotor.vcc.android.feature.interactionView.video.VideoActionModel
import com.zennotor.vcc.android.feature.interactionView.video.VideoInitialModel
import com.zennotor.vcc.android.feature.interactionView.video.VideoModel
import com.zennotor.vcc.android.feature.interactionView.video.VideoView
import com.zennotor.vcc.android.feature.interactionView.video.VideoViewState
import com.zennotor.vcc.android.feature.interactionView.video.interactor.VideoInteractor
import com.zennotor.vcc.android.feature.interactionView.video.mapper.BaseVideoModelToViewStateMapper

open class LivebankVideoPresenter @Inject constructor(override val interactor: VideoInteractor) : VideoPresenter() {
    override fun onBackButtonClicked() {
        interactor.backButtonClicked()
    }

    override fun onCameraSwap() {
        interactor.swapCamera()
    }

    override fun onEndCall() {
        interactor.endCall()
    }

    override fun onOpenExchangedFiles() {
        // This entry point always asks for the ALL option of ShowExchangedFiles.
        interactor.openExchangedFiles(ShowExchangedFiles.ALL)
    }

    override fun onPickFileFromStorage() {
        interactor.pickFileFromStorage()
    }

    override fun onTakePhoto() {
        interactor.takePhoto()
    }

    override fun onToggleCamera() {
        interactor.toggleCamera()
    }

    override fun onToggleChat() {
        interactor.toggleChat()
    }

    override fun onToggleMicrophone() {
        interactor.toggleMicrophone()
    }

    /**
     * A snapshot of six interactor states, which the mapper's VideoInitialModel branch copies into
     * the view state in one step.
     */
    override fun getInitialModel(): VideoModel {
        return VideoInitialModel(
            interactor.microphoneState,
            interactor.speakerphoneState,
            interactor.cameraState,
            interactor.receivedMessageState,
            interactor.receivingFileState,
            interactor.uploadRequestNotificationState
        )
    }

    /**
     * Attach runs the base logic before starting the interactor, while detach stops the interactor
     * before the base logic. This keeps the interactor's running period inside the attached
     * period.
     */
    override fun onAttached(view: VideoView) {
        super.onAttached(view)
        interactor.start()
    }

    override fun onDetached(view: VideoView) {
        interactor.stop()
        super.onDetached(view)
    }

    /**
     * For action models, the current viewState is returned unchanged after their side effect. Any
     * other model is mapped, which needs viewState to be a VideoViewState, or the cast throws
     * ClassCastException.
     */
    override fun processModel(model: VideoModel): BaseVideoViewState {
        return if (model is VideoActionModel) {
            processAction(model)
            viewState
        } else {
            BaseVideoModelToViewStateMapper.map(viewState as VideoViewState, model)
        }
    }

    /**
     * Open so subclasses can handle further action types; types not listed here do nothing. Every
     * view call uses a safe call, so actions that arrive while no view is attached are dropped.
     */
    open fun processAction(model: VideoActionModel) {
        when (model) {
            is UpdateTimerAction -> {
                // durationS goes through parseCallDuration before the view receives it.
                view?.onTimerUpdated(model.durationS.parseCallDuration())
            }
            is ConsultantAvatarUpdated -> {
                // A null avatarData skips the call, so the view keeps whatever avatar it already
                // shows.
                model.avatarData?.let { view?.onAvatarChanged(model.avatarType, it) }
            }
            is ConsultantInfoUpdateAction -> {
                view?.onChangeConsultantInfo(model.name, model.title)
            }
        }
    }
}
