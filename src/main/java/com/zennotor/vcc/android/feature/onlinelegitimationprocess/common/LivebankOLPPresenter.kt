/*
 * Runs the online legitimation flow on screen. It holds the current OLPViewState and turns user
 * and camera events into one of two things: a re-rendered copy of that state or a call on the
 * interactor. It also turns models from processModel into view states. The interactor is started
 * after the base attach and stopped after the base detach. Action models only show or hide a hint
 * and keep the current state, while other models go through mapperModelToViewState. Most handlers
 * cast viewState to the screen subtype they expect, so each may only run while that screen is the
 * current state.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

import android.media.Image
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.copyWithReplace
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPActionModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPBeginTransferProcessModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPConditionModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPHintModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPIdleModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTermsAndConditionsModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPCameraViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPIdleViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPTakenPhotoConfirmationViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPTermsAndConditionsViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalModelToLocalViewStateMapper
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalViewStateToLocalModelMapper
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.TakePictureFailureType
import com.zennotor.vcc.android.logging.TraceLog
import n.n_2

class LivebankOLPPresenter(
        override var interactor: OLPInteractor,
        private val mapperModelToViewState: LocalModelToLocalViewStateMapper,
        private val mapperViewStateToModel: LocalViewStateToLocalModelMapper
) : OLPPresenter() {

    /**
     * Starts as the idle state, matching the idle model returned by getInitialModel.
     */
    override var viewState: OLPViewState = OLPIdleViewState

    override fun onAttached(view: OLPView) {
        super.onAttached(view)
        interactor.start()
    }

    override fun getInitialModel(): OLPModel = OLPIdleModel

    override fun onDetached(view: OLPView) {
        super.onDetached(view)
        interactor.stop()
    }

    /**
     * Rebuilds the conditions list with only the entry at position changed, recomputes whether the
     * accept button may be enabled and renders the copy. The current state must be the terms
     * screen, and position must be a valid index because conditions[position] throws otherwise.
     */
    override fun termsAndConditionsItemChecked(position: Int, userChecked: Boolean) {
        Timber.d(n_2.a(19482) + position + n_2.a(19483) + userChecked)
        val vs = viewState as OLPTermsAndConditionsViewState
        val mapped = vs.conditions
                .copyWithReplace(position, vs.conditions[position].copy(userChecked = userChecked))
        val obligatoryConditionsMet = decideIfTermsAndConditionsButtonShouldBeActivated(mapped)
        // The flag and the new list are passed positionally, as the first two parameters of copy.
        render(vs.copy(obligatoryConditionsMet, mapped))
    }

    /**
     * Returns true when no obligatory condition is still unchecked, so an empty list or one
     * holding only optional items also gives true. Example: obligatory checked, obligatory
     * unchecked and optional unchecked leave one item after both filters, so the result is false.
     */
    private fun decideIfTermsAndConditionsButtonShouldBeActivated(conditions: List<OLPConditionModel>): Boolean {
        return conditions
                .filter { it.obligatory }
                .filter { !it.userChecked }
                .isEmpty()
    }

    /**
     * Maps the current terms view state back to a model and uploads it. The cast throws if the
     * mapper returns null or a different model type.
     */
    override fun termsAndConditionsAccepted() {
        Timber.d("${n_2.a(19478)}$this")

        interactor.uploadAcceptedTermsAndConditionsResult(mapViewStateToModel(viewState) as OLPTermsAndConditionsModel)
    }

    override fun termsAndConditionsDenied() {
        Timber.d("${n_2.a(19480)}$this")

        interactor.uploadDeniedTermsAndConditionsResult(mapViewStateToModel(viewState) as OLPTermsAndConditionsModel)
    }

    /**
     * Hands both the given view state and the presenter's current model to the mapper, whose
     * result may be null.
     */
    private fun mapViewStateToModel(viewState: OLPViewState): OLPModel? {
        return mapperViewStateToModel.mapViewStateToModel(viewState, model)
    }

    override fun accountNumberConfirmed() {
        interactor.accountNumberConfirmed()
    }

    /**
     * As with the terms handlers, the cast requires the mapper to yield an
     * OLPBeginTransferProcessModel from the current state.
     */
    override fun beginTransferProcessAccepted() {
        interactor.beginTransferProcessAccepted(mapViewStateToModel(viewState) as OLPBeginTransferProcessModel)
    }

    override fun beginTransferProcessDenied() {
        interactor.beginTransferProcessDenied(mapViewStateToModel(viewState) as OLPBeginTransferProcessModel)
    }

    /**
     * Action models are side effects only: the hint is shown or hidden and the unchanged viewState
     * is returned, so nothing on screen is replaced. Any other model is mapped to a fresh view
     * state.
     */
    override fun processModel(model: OLPModel): OLPViewState {
        return if (model is OLPActionModel) {
            processAction(model)
            viewState
        } else {
            return mapperModelToViewState.mapModelToViewState(model)
        }
    }

    /**
     * Only OLPHintModel is acted on; any other action model is dropped without effect.
     */
    private fun processAction(actionModel: OLPActionModel) {
        if (actionModel is OLPHintModel) {
            onHintModel(actionModel)
        }
    }

    /**
     * Shows the hint only when showHint is set and the key is neither null nor blank, so a blank
     * key with showHint true hides it instead. With no view attached, neither call is made.
     */
    private fun onHintModel(olpHintModel: OLPHintModel) {
        if ((olpHintModel.showHint) && !olpHintModel.textResourceKey.isNullOrBlank()) {
            view?.showHint(olpHintModel.textResourceKey!!)
        } else {
            view?.hideHint()
        }
    }

    /**
     * Sets acceptSending back to true, undoing what onTakenPhotoCancelButtonClicked set.
     */
    override fun onTakenPhotoUploadCancelDenied() {
        val takenPhotoConfirmationViewState = viewState as OLPTakenPhotoConfirmationViewState
        render(takenPhotoConfirmationViewState.copy(acceptSending = true))
    }

    override fun onTakenPhotoUploadCancelAccepted() {
        val takenPhotoConfirmationViewState = viewState as OLPTakenPhotoConfirmationViewState

        interactor.onPhotoTakenCanceled()
    }

    override fun onCameraClosed() {
        Timber.d("${n_2.a(19428)}$this")

        interactor.onCameraClosed()
    }

    override fun onCameraOpened(isFrontCamera: Boolean) {
        Timber.d("${n_2.a(19429)}$isFrontCamera${n_2.a(19430)}$this")

        interactor.onCameraOpened(isFrontCamera)
    }

    /**
     * Confirmed leaving cancels the take-photo step through the same interactor call used when
     * leaving from the confirmation screen.
     */
    override fun onCameraUserConfirmedLeaving() {
        Timber.w(n_2.a(19441))

        interactor.takePhotoCancelled()
    }

    /**
     * Clears the userLeaving flag that onCameraCloseButtonClicked set, withdrawing the leave
     * request.
     */
    override fun onCameraUserDeniedLeaving() {
        Timber.d("${n_2.a(19442)}$this")
        val cameraViewState = viewState as OLPCameraViewState
        render(cameraViewState.copy(userLeaving = false))
    }

    override fun onCameraPreviewStopped() {
        interactor.onCameraPreviewStopped()
    }

    /**
     * Passes takenPhotoType from the confirmation state so the interactor knows which photo type
     * to retake.
     */
    override fun onTakenPhotoRetakeAccepted() {
        Timber.d("${n_2.a(19459)}$this")
        val takenPhotoConfirmationViewState = viewState as OLPTakenPhotoConfirmationViewState

        interactor.onPhotoTakenRetake(takenPhotoConfirmationViewState.takenPhotoType)
    }

    override fun onTakenPhotoRetakeDenied() {
        Timber.d("${n_2.a(19463)}$this")
        val cameraViewState = viewState as OLPTakenPhotoConfirmationViewState
        render(cameraViewState.copy(retakePhoto = false))
    }

    /**
     * Logged through TraceLog.trace, unlike the other handlers, which use Timber.
     */
    override fun onPreviewFrame(image: Image) {
        TraceLog.trace("${n_2.a(19453)}$image${n_2.a(19454)}$this")
        interactor.onPreviewFrame(image)
    }

    /**
     * Only flips usingFrontCamera in the rendered state; no interactor call is made.
     */
    override fun onCameraChangeFacingButtonClicked() {
        Timber.d("${n_2.a(19422)}$this")
        val cameraViewState = viewState as OLPCameraViewState
        render(cameraViewState.copy(usingFrontCamera = !cameraViewState.usingFrontCamera))
    }

    /**
     * Renders the flipped torch flag, then reports the facing read before render. This copy leaves
     * facing unchanged, so the reported value is still the current one.
     */
    override fun onCameraChangeFlashButtonClicked() {
        Timber.d("${n_2.a(19424)}$this")

        val cameraViewState = viewState as OLPCameraViewState
        render(cameraViewState.copy(usingTorchFlash = !cameraViewState.usingTorchFlash))
        interactor.onCameraChangedParameters(cameraViewState.usingFrontCamera)
    }

    /**
     * Only sets userLeaving; the interactor is called only once onCameraUserConfirmedLeaving runs.
     */
    override fun onCameraCloseButtonClicked() {
        Timber.d("${n_2.a(19426)}$this")
        val cameraViewState = viewState as OLPCameraViewState
        render(cameraViewState.copy(userLeaving = true))
    }

    /**
     * Only sets loading on the camera state; no interactor call is made here.
     */
    override fun onCameraTakePhotoButtonClicked() {
        Timber.d("${n_2.a(19439)}$this")

        val cameraViewState = viewState as OLPCameraViewState
        render(cameraViewState.copy(loading = true))
    }

    override fun onCameraPhotoTakenFailure(type: TakePictureFailureType) {
        Timber.d("${n_2.a(19432)}$type${n_2.a(19433)}$this")
        val cameraViewState = viewState as OLPCameraViewState
        interactor.takePhotoFailed(type)
    }

    /**
     * Forwards the bytes with takePhotoType from the camera state, so the current state must still
     * be the camera screen when this runs.
     */
    override fun onCameraPhotoTakenSuccessfully(bytes: ByteArray) {
        Timber.d("${n_2.a(19436)}$bytes${n_2.a(19437)}$this")

        interactor.onCameraPhotoTakenSuccessfully(bytes, (viewState as OLPCameraViewState).takePhotoType)
    }

    override fun onTakenPhotoUserLeavingAccepted() {
        val takenPhotoConfirmationViewState = viewState as OLPTakenPhotoConfirmationViewState

        interactor.takePhotoCancelled()
    }

    override fun onTakenPhotoUserLeavingDenied() {
        Timber.d("${n_2.a(19471)}$this")
        val takenPhotoConfirmationViewState = viewState as OLPTakenPhotoConfirmationViewState
        render(takenPhotoConfirmationViewState.copy(userLeaving = false))
    }

    /**
     * The interactor receives the bytes given here, not anything held in the view state.
     */
    override fun onTakenPhotoUploadConfirmedButtonClicked(byteArray: ByteArray) {
        Timber.d("${n_2.a(19468)}$this")
        val takenPhotoConfirmationViewState = viewState as OLPTakenPhotoConfirmationViewState

        interactor.onPhotoTakenAccepted(byteArray)
    }

    /**
     * Sets userLeaving; onTakenPhotoUserLeavingAccepted or onTakenPhotoUserLeavingDenied resolves
     * it.
     */
    override fun onTakenPhotoClosedButtonClicked() {
        Timber.d("${n_2.a(19457)}$this")
        val takenPhotoConfirmationViewState = viewState as OLPTakenPhotoConfirmationViewState
        render(takenPhotoConfirmationViewState.copy(userLeaving = true))
    }

    override fun onTakenPhotoCancelButtonClicked() {
        Timber.d("${n_2.a(19455)}$this")
        val takenPhotoConfirmationViewState = viewState as OLPTakenPhotoConfirmationViewState
        render(takenPhotoConfirmationViewState.copy(acceptSending = false))
    }

    /**
     * Sets retakePhoto; onTakenPhotoRetakeAccepted or onTakenPhotoRetakeDenied resolves it.
     */
    override fun onTakenPhotoRetakeButtonClicked() {
        Timber.d("${n_2.a(19461)}$this")
        val takenPhotoConfirmationViewState = viewState as OLPTakenPhotoConfirmationViewState
        render(takenPhotoConfirmationViewState.copy(retakePhoto = true))
    }

    /**
     * From here on, each handler only logs and forwards to the interactor without touching
     * viewState.
     */
    override fun onOLPDocumentVerificationFinished() {
        Timber.d(n_2.a(19445))

        interactor.onOLPDocumentVerificationFinished()
    }

    override fun onOLPSwapCamera() {
        Timber.d(n_2.a(19449))

        interactor.onOLPSwapCameraRequested()
    }

    override fun onOLPDocumentVerificationRequested() {
        Timber.d(n_2.a(19446))

        interactor.onOLPDocumentVerificationRequested()
    }

    override fun onOLPFinishedPopupAccepted() {
        Timber.d(n_2.a(19448))

        interactor.onOLPFinishedPopupAccepted()
    }

    override fun onOLPErrorPopupAccepted() {
        Timber.d(n_2.a(19447))

        interactor.onOLPErrorPopupAccepted()
    }

    override fun onOLPTakePhotoStepStarted() {
        Timber.d("${n_2.a(19451)}$this")

        interactor.onOLPTakePhotoStepStarted()
    }

    override fun onOLPTakePhotoStepFinished() {
        Timber.d("${n_2.a(19450)}$this")

        interactor.onOLPTakePhotoStepFinished()
    }

    override fun onViewVisible() {
        Timber.d(n_2.a(19474))

        interactor.onOLPViewVisible()
    }

    override fun onViewHidden() {
        Timber.d(n_2.a(19473))

        interactor.onOLPViewHidden()
    }

    override fun clearPopupsRequest() {
        Timber.d(n_2.a(19420))

        interactor.clearPopups()
    }

}
