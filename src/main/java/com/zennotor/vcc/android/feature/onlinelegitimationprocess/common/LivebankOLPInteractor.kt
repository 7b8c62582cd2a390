/*
 * Turns online legitimation events into screen models and drives the camera and client video as
 * the steps change. Incoming events go through a compatibility check against the last step group,
 * are filtered, and are mapped to local OLPModel values. Models emitted by the UI callbacks of
 * this class through a BehaviorSubject are then merged in. An event whose step clashes with the
 * last one is held back, replaced by an ignored None step, and replayed two seconds later. The
 * front/back camera state is saved when a photo or document step starts and restored after it
 * ends, and start() and stop() attach and detach the listener on OLPComponent.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

import android.media.Image
import android.util.Log
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.ObservableSource
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.reactivex.subjects.Subject
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent
import com.zennotor.vcc.android.feature.fileupload.FileUploader
import com.zennotor.vcc.android.feature.fileupload.UploadFileModel
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.ImageProcessor
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OnlineLegitimationStepTypeGroup
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPBeginTransferProcessModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPCameraModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPCancelledModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPErrorModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPErrorType
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPExitModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPFinishedModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPHintModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPIdleModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakePhotoType
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakenPhotoConfirmationModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTermsAndConditionsModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.remote.mappings.mapToLocal
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.remote.mappings.mapToRemote
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.TakePictureFailureType
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.rest.OnlineLegitimationStepType
import com.zennotor.vcc.android.rest.PerformOnlineLegitimationStepDTO
import com.zennotor.vcc.android.rest.UploadFileType
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService
import com.zennotor.vcc.shared.communication.service.ITermsService
import n.n_2
import java.util.concurrent.TimeUnit

/**
 * Single shared instance that implements OLPInteractor. It holds the last step group, the last
 * step event and the saved camera facing as mutable state, so all events should go through one
 * modelStream subscription to keep that state consistent.
 */
@Singleton
class LivebankOLPInteractor @Inject constructor(
    private val navigatorProvider: InteractionNavigatorProvider,
    private val onlineLegitimationService: IOnlineLegitimationService,
    private val termsAndConditionsService: ITermsService,
    private val fileUploader: FileUploader,
    private val imageProcessor: ImageProcessor,
    private val clientOperationService: IClientOperationService,
    private val olpComponent: OLPComponent,
    private val videoComponent: VideoComponent
) : OLPInteractor {

    companion object{
        const val ONLINE_LEGITIMATION_CAMERA_RESTART_DELAY: Long = 0
    }

    /**
     * Entry point for remote events; callers push OnlineLegitimationEvent values here and they
     * reach modelStream at once.
     */
    override val eventListener: Subject<OnlineLegitimationEvent> = PublishSubject.create()
    /**
     * Events that the compatibility check did not consume are pushed here so they can be tried
     * again.
     */
    private var bufferedEventStreamBase: Subject<OnlineLegitimationEvent> =
        PublishSubject.create<OnlineLegitimationEvent>()
    /**
     * Replays each retried event 2000 ms after it was pushed to bufferedEventStreamBase;
     * modelStream merges it back with eventListener.
     */
    private var bufferedEventStream: Observable<OnlineLegitimationEvent> = bufferedEventStreamBase
        .delay(2000L, TimeUnit.MILLISECONDS)
    /**
     * Models raised locally by the callbacks of this class; as a BehaviorSubject it gives a new
     * subscriber the latest model at once.
     */
    private val internalEventStream: BehaviorSubject<OLPModel> = BehaviorSubject.create()
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Group of the last PerformStepEvent seen; the compatibility check compares incoming events
     * against it.
     */
    private var lastStepTypeGroup = OnlineLegitimationStepTypeGroup.NoGroup
    /**
     * Kept only so the compatibility check can log it.
     */
    private var lastStepEvent: OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent? = null
    /**
     * Whether the front camera was in use before a photo or document step began; null means
     * nothing is saved, so only the first value is kept until restoreCameraFacing clears it.
     */
    private var isFrontCameraUsedInVideo: Boolean? = null

    /**
     * Pipeline order matters. doAfterNext runs after the synchronous flatMap and the rest of the
     * chain have handled the event, so it sees isConsumed as set by processCompatibilityCheck. For
     * example, a HorizontalSway step arriving while lastStepTypeGroup is TakenPhotos is not
     * consumed; a None step goes downstream and is ignored, but saveLastStepInfo still sets the
     * group to Other, and the original event replays after 2 s and then passes as compatible.
     * Local models join after mapToLocal and skip all filters.
     */
    override val modelStream: Observable<OLPModel> = eventListener
        .mergeWith(bufferedEventStream)
        .doOnNext { Timber.d(n_2.a(41805) + it) }
        .filter { !it.isConsumed }
        .doAfterNext { if (!it.isConsumed) bufferedEventStreamBase.onNext(it) }
        .flatMap { processCompatibilityCheck(it) }
        .doOnNext { saveLastStepInfo(it) }
        .filter { !shouldIgnoreEvent(it) }
        .doOnNext { Timber.d(n_2.a(51473) + it) }
        .map(OnlineLegitimationEvent::mapToLocal)
        .doOnNext { Timber.d(n_2.a(51479) + it) }
        .mergeWith(internalEventStream)
        .doOnNext(::process)

    /**
     * Swaps back only when a facing was saved and it differs from the current one, then clears the
     * saved value so the next step records the facing anew.
     */
    private fun restoreCameraFacing() {
        Timber.d(n_2.a(31185) + isFrontCameraUsedInVideo + n_2.a(31186) + videoComponent.isUsingFrontCamera())
        if (isFrontCameraUsedInVideo != null && isFrontCameraUsedInVideo != videoComponent.isUsingFrontCamera()) olpComponent.requestSwapCamera()
        isFrontCameraUsedInVideo = null
    }

    /**
     * Side effects for every model leaving modelStream: finished or cancelled models end the photo
     * step, and a camera model starts it.
     */
    private fun process(model: OLPModel) {
        Timber.d(n_2.a(31176) + model)
        if (model is OLPFinishedModel || model is OLPCancelledModel) {
            onOLPTakePhotoStepFinished()
        } else if (model is OLPCameraModel) {
            onOLPTakePhotoStepStarted()
        }
    }

    /**
     * Sends the client's agreement (true) and, on success, returns the UI to idle; a failure
     * becomes an OLPErrorModel of the accepted type.
     */
    override fun beginTransferProcessAccepted(model: OLPBeginTransferProcessModel) {
        clientOperationService.receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(
            model.mapToRemote(true),
            ::onAcceptRequestResultSucceeded,
            { onRequestResultFailed(it, OLPErrorType.OLPErrorBeginTransferProcessAcceptedFailed) }
        )
    }

    /**
     * Same request as beginTransferProcessAccepted but with false; success also leads to idle, and
     * only the error type differs.
     */
    override fun beginTransferProcessDenied(model: OLPBeginTransferProcessModel) {
        clientOperationService.receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(
            model.mapToRemote(false),
            ::onAcceptRequestResultSucceeded,
            { onRequestResultFailed(it, OLPErrorType.OLPErrorBeginTransferProcessDeniedFailed) }
        )
    }

    /**
     * Shared success path of the transfer and terms-accept requests; it returns the screen to
     * idle.
     */
    private fun onAcceptRequestResultSucceeded() {
        Timber.d(n_2.a(31172))
        internalEventStream.onNext(OLPIdleModel)
    }

    /**
     * Used after the denied terms upload succeeds; it emits the exit model before the navigator
     * closes the process.
     */
    private fun onRejectRequestResultSucceeded() {
        Timber.d(n_2.a(31173))
        internalEventStream.onNext(OLPExitModel)
        navigatorProvider.interactionNavigator.closeOlpProcess()
    }

    /**
     * Turns any failed request into an error model that carries both the type and the cause.
     */
    private fun onRequestResultFailed(throwable: Throwable, type: OLPErrorType) {
        Timber.e(n_2.a(31174) + throwable + n_2.a(31175) + type)
        internalEventStream.onNext(OLPErrorModel(type, throwable))
    }

    /**
     * Compresses a copy of the captured bytes with the fixed arguments 1920, 1440 and 90, so the
     * caller's array is left untouched, and asks the user to confirm the photo before any hint is
     * cleared.
     */
    override fun onCameraPhotoTakenSuccessfully(bytes: ByteArray, type: OLPTakePhotoType) {
        internalEventStream.onNext(
            OLPTakenPhotoConfirmationModel(
                imageProcessor.compressAndFixOrientation(bytes.copyOf(), 1920, 1440, 90),
                type
            )
        )
        internalEventStream.onNext(OLPHintModel(false))
    }

    /**
     * Reports both that video started and which camera streams, so OLPComponent knows the facing
     * from the first frame.
     */
    override fun onCameraOpened(isFrontCamera: Boolean) {
        Timber.d(n_2.a(31198) + isFrontCamera)
        olpComponent.notifyOlpVideoStarted()
        olpComponent.notifyOlpVideoStreaming(isFrontCamera)
    }

    override fun onCameraClosed() {
        Timber.d(n_2.a(31197))
        olpComponent.notifyOlpVideoStopped()
    }

    /**
     * Facing changes only update the streaming state; start and stop are not reported again.
     */
    override fun onCameraChangedParameters(usingFrontCamera: Boolean) {
        Timber.d(n_2.a(31196) + usingFrontCamera)
        olpComponent.notifyOlpVideoStreaming(usingFrontCamera)
    }

    override fun takePhotoFailed(failureType: TakePictureFailureType) {
        Timber.e(n_2.a(31220) + failureType)
        internalEventStream.onNext(OLPErrorModel(OLPErrorType.OLPErrorTakingPhotoInternalDeviceFailure(failureType)))
    }

    /**
     * Each preview frame is handed to the OLP video recorder in OLPComponent.
     */
    override fun onPreviewFrame(image: Image) {
        TraceLog.trace(n_2.a(31213))
        olpComponent.processVideoBytesToOlpVideoRecorder(image)
    }

    override fun onOLPViewVisible() {
        navigatorProvider.interactionNavigator.hideInteractionScreen()
    }

    override fun onOLPViewHidden() {
        navigatorProvider.interactionNavigator.showInteractionScreen()
    }

    override fun onOLPSwapCameraRequested() {
        videoComponent.swapCamera()
    }

    override fun onOLPFinishedPopupAccepted() {
        Timber.d(n_2.a(31204))
        internalEventStream.onNext(OLPExitModel)
        navigatorProvider.interactionNavigator.closeOlpProcess()
    }

    override fun onPhotoTakenCanceled() {
        takePhotoCancelled()
    }

    /**
     * Saves the facing only if none is saved, so a retake does not overwrite the facing from
     * before the first photo step, then pauses the client video.
     */
    override fun onOLPTakePhotoStepStarted() {
        if (isFrontCameraUsedInVideo == null) {
            isFrontCameraUsedInVideo = videoComponent.isUsingFrontCamera()
        }

        Timber.d(n_2.a(31207))
        videoComponent.pauseClientVideo(true)
    }

    /**
     * The camera preview is turned off at once, while restarting the client video and restoring
     * the facing wait 1000 ms. The timer sits in disposables, so stop() cancels it if it has not
     * fired yet.
     */
    override fun onOLPTakePhotoStepFinished() {
        Timber.d(n_2.a(31205))
        val ONLINE_LEGITIMATION_RESTART_CLIENT_VIDEO = 1000L
        disposables.add(
            Completable.timer(ONLINE_LEGITIMATION_RESTART_CLIENT_VIDEO, TimeUnit.MILLISECONDS)
                .subscribeWithDefaults(
                    onComplete = {
                        if (!videoComponent.isClientVideoRunning()) videoComponent.startClientVideo()
                        restoreCameraFacing()
                    }
                )
        )
        olpComponent.requestCameraPreviewChange(false)
    }

    /**
     * Resumes the client video paused in onOLPTakePhotoStepStarted.
     */
    override fun onCameraPreviewStopped() {
        videoComponent.pauseClientVideo(false)
    }

    /**
     * Saves the facing as in the photo step, then requests a swap only while the front camera is
     * active, so document checks use the other camera, and turns the camera preview on.
     */
    override fun onOLPDocumentVerificationRequested() {
        Timber.d(n_2.a(31202) + videoComponent.isUsingFrontCamera())
        if (isFrontCameraUsedInVideo == null) {
            isFrontCameraUsedInVideo = videoComponent.isUsingFrontCamera()
        }
        if (videoComponent.isUsingFrontCamera()) {
            olpComponent.requestSwapCamera()
        }
        olpComponent.requestCameraPreviewChange(true)
    }

    /**
     * Undoes onOLPDocumentVerificationRequested and clears the hint before going idle;
     * sendCancelCheckedIntegrity also reuses it.
     */
    override fun onOLPDocumentVerificationFinished() {
        restoreCameraFacing()
        olpComponent.requestCameraPreviewChange(false)
        internalEventStream.onNext(OLPHintModel(false))
        internalEventStream.onNext(OLPIdleModel)
    }

    override fun onOLPErrorPopupAccepted() {
        Timber.d(n_2.a(31203))
        internalEventStream.onNext(OLPIdleModel)
    }

    /**
     * Attaches this interactor to OLPComponent only after a 1000 ms delay and on the main thread;
     * a stop() within that second clears the timer, so the attach never happens.
     */
    override fun start() {
        Timber.d(n_2.a(31214))
        disposables.add(
            Completable.timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults(
                    onComplete = { olpComponent.attachOlpEventListener(this@LivebankOLPInteractor) }
                )
        )
    }

    /**
     * clear() rather than dispose() leaves the CompositeDisposable usable, so start() can be
     * called again later.
     */
    override fun stop() {
        Timber.d(n_2.a(31216))
        olpComponent.detachOlpEventListener(this)
        disposables.clear()
    }


    override fun clearPopups() {
        navigatorProvider.interactionNavigator.clearPopups()
    }

    /**
     * Updates the UI to idle at once, then tells the server to cancel the photo on the io
     * scheduler. A failure emits an error model and a success emits idle again. This subscription
     * is not added to disposables, so stop() does not cancel it.
     */
    override fun takePhotoCancelled() {
        Timber.w(n_2.a(31217))
        internalEventStream.onNext(OLPHintModel(false))
        internalEventStream.onNext(OLPIdleModel)
        Completable.create { emitter ->
            onlineLegitimationService.cancelOnlineLegitimationPhoto(
                Action0 { emitter.onComplete() },
                Action1<Exception> { emitter.onError(it) }
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWithDefaults(
            onError = {
                Timber.e(n_2.a(12588))
                internalEventStream.onNext(OLPErrorModel(OLPErrorType.OLPErrorTakingPhotoCancelNetworkRequestFailed))
            },
            onComplete = {
                Timber.d(n_2.a(12537))
                internalEventStream.onNext(OLPIdleModel)
            }
        )
    }

    override fun onPhotoTakenAccepted(bytes: ByteArray) {
        Timber.d(n_2.a(31209))
        uploadTakenPhotoToServer(bytes)
    }

    override fun accountNumberConfirmed() {
        internalEventStream.onNext(OLPIdleModel)
    }

    override fun onPhotoTakenRetake(type: OLPTakePhotoType) {
        Timber.d(n_2.a(31211))
        internalEventStream.onNext(OLPCameraModel(type))
    }

    /**
     * Sends the terms with the flag true; the callback-based service is wrapped in a Completable
     * so the result is handled on the main thread, and success leads to idle.
     */
    override fun uploadAcceptedTermsAndConditionsResult(populatedConditionsModel: OLPTermsAndConditionsModel) {
        Timber.d(n_2.a(31222) + populatedConditionsModel)
        Completable.create { emitter ->
            termsAndConditionsService.acceptTerms(
                data = populatedConditionsModel.mapToRemote(true),
                onSuccess = { emitter.onComplete() },
                onException = { emitter.onError(it) }
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWithDefaults(
            onError = { onRequestResultFailed(it, OLPErrorType.OLPErrorTermsAndConditionsNetworkUploadFailed) },
            onComplete = ::onAcceptRequestResultSucceeded
        )
    }

    /**
     * Sends the same terms request with the flag false; on success the process exits and the
     * navigator closes it, and on failure the same error type as acceptance is used.
     */
    override fun uploadDeniedTermsAndConditionsResult(populatedConditionsModel: OLPTermsAndConditionsModel) {
        Timber.d(n_2.a(31225) + populatedConditionsModel)
        Completable.create { emitter ->
            termsAndConditionsService.acceptTerms(
                data = populatedConditionsModel.mapToRemote(false),
                onSuccess = { emitter.onComplete() },
                onException = { emitter.onError(it) }
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWithDefaults(
            onError = { onRequestResultFailed(it, OLPErrorType.OLPErrorTermsAndConditionsNetworkUploadFailed) },
            onComplete = ::onRejectRequestResultSucceeded
        )
    }

    /**
     * Only PerformStepEvent updates the state, and it runs before shouldIgnoreEvent, so even a
     * None or null step that is dropped later changes lastStepTypeGroup, to Other or NoGroup.
     */
    private fun saveLastStepInfo(event: OnlineLegitimationEvent) {
        if (event is OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent) {
            val stepGroup = getStepGroupFromStep(event.stepDTO.step)
            Timber.d(n_2.a(31187) + lastStepTypeGroup + n_2.a(31188) + stepGroup)
            lastStepTypeGroup = stepGroup
            lastStepEvent = event
        }
    }

    /**
     * The file name is a prefix plus the current epoch milliseconds; success returns to idle and a
     * failure emits the upload error model with its cause.
     */
    override fun uploadTakenPhotoToServer(bytes: ByteArray) {
        Timber.d(n_2.a(31228) + bytes)
        fileUploader.upload(
            UploadFileModel(
                fileBytes = bytes,
                fileName = n_2.a(31229) + System.currentTimeMillis(), //timestamp
                fileExtension = n_2.a(31230),
                uploadFileType = UploadFileType.OnlineLegitimation
            ),
            onSuccess = {
                Timber.d(n_2.a(24678) + it + n_2.a(24679) + bytes)
                internalEventStream.onNext(OLPIdleModel)
            },
            onError = {
                Timber.e(n_2.a(24455) + it + n_2.a(24456) + bytes)
                internalEventStream.onNext(OLPErrorModel(OLPErrorType.OLPErrorTakingPhotoUploadChunkNetworkRequestFailed, it))
            }
        )
    }

    /**
     * Chooses what flows on for each event and whether it counts as consumed; an unconsumed event
     * is replayed later through the buffered stream.
     */
    private fun processCompatibilityCheck(event: OnlineLegitimationEvent): ObservableSource<out OnlineLegitimationEvent> {
        val isCompatibleStates = isCompatibleStates(event)
        val isIdleEvent = isIdleEvent(event)
        Timber.d(n_2.a(31177) + isCompatibleStates + n_2.a(31178) + isIdleEvent)

        return when {
            // Compatible, non-idle events pass unchanged and are marked consumed so they are not
            // retried.
            isCompatibleStates && !isIdleEvent -> {
                Timber.d(n_2.a(31180) + event + n_2.a(31179) + event + "]")
                event.isConsumed = true
                Observable.just(event)
            }
            // A step with a null type is consumed and still cancels whatever photo or integrity
            // step was running; shouldIgnoreEvent drops it later.
            isIdleEvent -> {
                Timber.d(n_2.a(31180) + event + n_2.a(31181) + lastStepEvent + n_2.a(31179) + event + "]")
                event.isConsumed = true
                resetOlpStepByIncompatibleState()
                Observable.just(event)
            }
            else -> {
                // Incompatible event: it stays unconsumed for a retry, the running step is
                // cancelled, and a None step is sent on so saveLastStepInfo sets the group to
                // Other and the retry can pass.
                Timber.d(n_2.a(31182) + lastStepEvent + n_2.a(31183))
                resetOlpStepByIncompatibleState()
                Observable.just(
                    OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent(
                        PerformOnlineLegitimationStepDTO().apply {
                            step = OnlineLegitimationStepType.None
                        }
                    )
                )
            }
        }
    }

    /**
     * Only the TakenPhotos and CheckedIntegrity groups have something to undo; any other group
     * leaves the state unchanged.
     */
    private fun resetOlpStepByIncompatibleState() {
        Timber.w(n_2.a(31184) + lastStepTypeGroup)
        when (lastStepTypeGroup) {
            OnlineLegitimationStepTypeGroup.TakenPhotos -> sendCancelOnlineLegitimationPhoto()
            OnlineLegitimationStepTypeGroup.CheckedIntegrity -> sendCancelCheckedIntegrity()
            else -> Unit
        }
    }

    /**
     * True only for a PerformStepEvent whose step is null, since getStepGroupFromStep maps only
     * null to NoGroup.
     */
    private fun isIdleEvent(event: OnlineLegitimationEvent) =
            event is OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent &&
                    getStepGroupFromStep(event.stepDTO.step) == OnlineLegitimationStepTypeGroup.NoGroup

    /**
     * Only direct switches between TakenPhotos and CheckedIntegrity are incompatible, whether they
     * come as a step or as a hint; any other event kind or group pair passes. For example, last
     * group CheckedIntegrity with an IdentityFrontVerification step gives false.
     */
    private fun isCompatibleStates(event: OnlineLegitimationEvent): Boolean {
        val isPlainStep = event is OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent
        val isHint = event is OnlineLegitimationEvent.OnlineLegitimationDisplayHintEvent

        // Each bracket is an implication: if the event is a step of one group, the last group must
        // not be the other group; the casts run only when isPlainStep is true, because of the
        // short-circuit.
        val isCompatibleStep = (
                !isPlainStep
                        || getStepGroupFromStep((event as OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent).stepDTO.step) != OnlineLegitimationStepTypeGroup.CheckedIntegrity
                        || lastStepTypeGroup != OnlineLegitimationStepTypeGroup.TakenPhotos
                ) && (
                !isPlainStep
                        || getStepGroupFromStep((event as OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent).stepDTO.step) != OnlineLegitimationStepTypeGroup.TakenPhotos
                        || lastStepTypeGroup != OnlineLegitimationStepTypeGroup.CheckedIntegrity
                )
        // Same rule for hints, using the hint's mapped step group; the casts are only reached when
        // isHint is true.
        val isCompatibleHint = (
                !isHint
                        || lastStepTypeGroup != OnlineLegitimationStepTypeGroup.TakenPhotos
                        || (event as OnlineLegitimationEvent.OnlineLegitimationDisplayHintEvent).hintModel.mapToLocal().hintStepGroup != OnlineLegitimationStepTypeGroup.CheckedIntegrity
                ) && (
                !isHint
                        || lastStepTypeGroup != OnlineLegitimationStepTypeGroup.CheckedIntegrity
                        || (event as OnlineLegitimationEvent.OnlineLegitimationDisplayHintEvent).hintModel.mapToLocal().hintStepGroup != OnlineLegitimationStepTypeGroup.TakenPhotos
                )
        val result = isCompatibleStep && isCompatibleHint
        Timber.log(if (result) Log.DEBUG else Log.WARN, n_2.a(31164) + result + n_2.a(31165) + event + n_2.a(31166) + lastStepEvent + n_2.a(31167) + lastStepTypeGroup)
        return result
    }

    private fun isIncompatibleStates(event: OnlineLegitimationEvent): Boolean {
        val isPlainStep = event is OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent
        val isHint = event is OnlineLegitimationEvent.OnlineLegitimationDisplayHintEvent

        val isCompatibleStep = (
                !isPlainStep
                        || getStepGroupFromStep((event as OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent).stepDTO.step) != OnlineLegitimationStepTypeGroup.CheckedIntegrity
                        || lastStepTypeGroup != OnlineLegitimationStepTypeGroup.TakenPhotos
                ) && (
                !isPlainStep
                        || getStepGroupFromStep((event as OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent).stepDTO.step) != OnlineLegitimationStepTypeGroup.TakenPhotos
                        || lastStepTypeGroup != OnlineLegitimationStepTypeGroup.CheckedIntegrity
                )
        val isCompatibleHint = (
                !isHint
                        || lastStepTypeGroup != OnlineLegitimationStepTypeGroup.TakenPhotos
                        || (event as OnlineLegitimationEvent.OnlineLegitimationDisplayHintEvent).hintModel.mapToLocal().hintStepGroup != OnlineLegitimationStepTypeGroup.CheckedIntegrity
                ) && (
                !isHint
                        || lastStepTypeGroup != OnlineLegitimationStepTypeGroup.CheckedIntegrity
                        || (event as OnlineLegitimationEvent.OnlineLegitimationDisplayHintEvent).hintModel.mapToLocal().hintStepGroup != OnlineLegitimationStepTypeGroup.TakenPhotos
                )
        val result = !(isCompatibleStep && isCompatibleHint)
        Timber.log(if (result) Log.WARN else Log.DEBUG, n_2.a(31168) + result + n_2.a(31169) + event + n_2.a(31170) + lastStepEvent + n_2.a(31171) + lastStepTypeGroup)
        return result
    }

    /**
     * Runs after saveLastStepInfo, so a dropped event still updates the step state but never
     * becomes a model.
     */
    private fun shouldIgnoreEvent(event: OnlineLegitimationEvent): Boolean {
        val visibleByTag = event is OnlineLegitimationEvent.OnlineLegitimationPhotoTake ||
                event is OnlineLegitimationEvent.OnlineLegitimationBeginProcess ||
                event is OnlineLegitimationEvent.OnlineLegitimationSwitchCameras ||
                event is OnlineLegitimationEvent.OnlineLegitimationTermDataSend
        // The four tagged event kinds are always dropped; client data and step events are checked
        // by their own rules, and every other event passes.
        val toIgnore = if (visibleByTag) true
        else when (event) {
            is OnlineLegitimationEvent.OnlineLegitimationClientDataEvent -> shouldIgnoreClientDataEvent(event)
            is OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent -> shouldIgnorePerformStepEvent(event)
            else -> false
        }
        Timber.log(if (toIgnore) Log.WARN else Log.DEBUG, n_2.a(31192) + event + n_2.a(31193) + toIgnore)
        return toIgnore
    }

    private fun shouldIgnorePerformStepEvent(event: OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent): Boolean {
        val step = event.stepDTO.step
        return step == null || step == OnlineLegitimationStepType.None
    }

    /**
     * Client data is shown only when showData is set and clientData is non-null.
     */
    private fun shouldIgnoreClientDataEvent(event: OnlineLegitimationEvent.OnlineLegitimationClientDataEvent) =
            event.clientDataDto.let { !it.showData || it.clientData == null }

    /**
     * Null maps to NoGroup, the four identity and face steps map to TakenPhotos, the two sway
     * steps map to CheckedIntegrity, and every other step, None included, maps to Other.
     */
    private fun getStepGroupFromStep(step: OnlineLegitimationStepType?): OnlineLegitimationStepTypeGroup = when (step) {
            null -> OnlineLegitimationStepTypeGroup.NoGroup
            OnlineLegitimationStepType.IdentityFrontVerification,
            OnlineLegitimationStepType.IdentityBackVerification,
            OnlineLegitimationStepType.FaceVerification,
            OnlineLegitimationStepType.AdditionalVerification -> OnlineLegitimationStepTypeGroup.TakenPhotos
            OnlineLegitimationStepType.HorizontalSwayVerification,
            OnlineLegitimationStepType.VerticalSwayVerification -> OnlineLegitimationStepTypeGroup.CheckedIntegrity
            else -> OnlineLegitimationStepTypeGroup.Other
        }

    /**
     * Fire-and-forget server cancel on the io scheduler; unlike takePhotoCancelled it emits no
     * model and only logs the result.
     */
    private fun sendCancelOnlineLegitimationPhoto() {
        Timber.w(n_2.a(31190) + lastStepTypeGroup)
        val completable = Completable.create { emitter ->
            onlineLegitimationService.cancelOnlineLegitimationPhoto(
                Action0 { emitter.onComplete() },
                Action1<Exception> { emitter.onError(it) }
            )
        }.subscribeOn(Schedulers.io())

        completable.subscribeWithDefaults(
            onError = { Timber.e(n_2.a(10521)) },
            onComplete = { Timber.d(n_2.a(10524)) }
        )
    }

    /**
     * An interrupted integrity check has no server call here; the local document verification is
     * ended, which restores the camera and returns to idle.
     */
    private fun sendCancelCheckedIntegrity() {
        Timber.w(n_2.a(31189) + lastStepTypeGroup)
        onOLPDocumentVerificationFinished()
    }
}
