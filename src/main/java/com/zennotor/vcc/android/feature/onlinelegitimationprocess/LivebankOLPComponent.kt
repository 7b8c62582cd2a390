/*
 * Coordinates the online legitimation flow between two event streams, the interaction navigator,
 * registered listeners and the media provider's video streamer. Nothing is handled until
 * subscribeEvents runs: begin-process events set the started flag and open the flow, other events
 * go to event listeners or wait in a queue until one attaches. Each start request asks the user on
 * the main thread, then reports the answer to clientOperationService on an io thread. The started
 * flag gates resumeVideoStreaming; the other video methods delegate to the streamer.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess

import android.media.Image

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.business.IVccMediaProvider
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.rest.StartOlpAgreementDTO
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.media.video.CameraWrapper
import com.zennotor.vcc.shared.media.video.IVideoStreamer

import java.util.concurrent.ConcurrentLinkedQueue

import n.n_2

@Singleton
class LivebankOLPComponent @Inject constructor(private val onlineLegitimationEventStream: Observable<OnlineLegitimationEvent>,
                                               private val onlineLegitimationStartRequestEventStream: Observable<OnlineLegitimationStartRequestEvent>,
                                               private val interactionNavigatorProvider: InteractionNavigatorProvider,
                                               private val clientOperationService: IClientOperationService,
                                               private val mediaProvider: IVccMediaProvider) : OLPComponent {

    override var disposables: CompositeDisposable = CompositeDisposable()

    private var isInitialized = false

    /**
     * Looked up on every call, never cached.
     */
    private fun getVideoStreamer(): IVideoStreamer = mediaProvider.getVideoStreamer()

    private val olpListeners: MutableList<OLPComponentActionListener> = mutableListOf()
    private val olpEventsListeners: MutableList<OlpEventListener> = mutableListOf()

    override fun subscribeEvents() {
        // Events are handled on the computation scheduler, so listeners are called off the
        // emitting thread.
        onlineLegitimationEventStream
                .observeOn(Schedulers.computation())
                .subscribeWithDefaults { onlineLegitimationEvent ->
                    Timber.d(n_2.a(4835) + onlineLegitimationEvent)
                    processEvent(onlineLegitimationEvent)
                }
                .collect()

        onlineLegitimationStartRequestEventStream
                .flatMapSingle {
                    interactionNavigatorProvider.interactionNavigator.askIfStartOlpProcess().subscribeOn(AndroidSchedulers.mainThread())
                }
                .flatMapCompletable { startAccepted ->
                    if (startAccepted) onOlpStartAccepted().subscribeOn(Schedulers.io()).onErrorComplete()
                    else onOlpStartDenied().subscribeOn(Schedulers.io()).onErrorComplete()
                }
                .subscribeOn(Schedulers.io())
                .subscribeWithDefaults()
                .collect()
    }

    /**
     * Sends agreement true through the callback API wrapped in a Completable; success runs
     * onProcessStarted, failure shows the start error. The DTO and first log are built when this
     * method is called, the service call only on subscription.
     */
    private fun onOlpStartAccepted(): Completable {
        Timber.d(n_2.a(40633))
        val startOlpAgreementDTO = StartOlpAgreementDTO()
        startOlpAgreementDTO.setOlpAgreement(true)

        return Completable.create { emitter ->
            clientOperationService.receiveClientAgreementToStartOlp(
                    startOlpAgreementDTO,
                    { emitter.onComplete() },
                    { fault -> emitter.onError(fault) }
            )
        }.doOnComplete {
            Timber.d(n_2.a(10045))
            onProcessStarted()
        }.doOnError {
            Timber.e(n_2.a(9915) + it)
            interactionNavigatorProvider.interactionNavigator.showOlpStartError()
        }
    }

    /**
     * Sends agreement false; outcomes are only logged, and an error is swallowed by
     * onErrorComplete upstream.
     */
    private fun onOlpStartDenied(): Completable {
        Timber.w(n_2.a(40635))
        val startOlpAgreementDTO = StartOlpAgreementDTO()
        startOlpAgreementDTO.setOlpAgreement(false)

        return Completable.create { emitter ->
            clientOperationService.receiveClientAgreementToStartOlp(
                    startOlpAgreementDTO,
                    {
                        emitter.onComplete()
                        Timber.d(n_2.a(8095))
                    },
                    { fault ->
                        emitter.onError(fault)
                        Timber.e(n_2.a(8130) + fault)
                    }
            )
        }
    }


    /**
     * A begin-process event does what onProcessStarted does, minus its log, and never reaches
     * event listeners.
     */
    private fun processEvent(onlineLegitimationEvent: OnlineLegitimationEvent) {
        when (onlineLegitimationEvent) {
            is OnlineLegitimationEvent.OnlineLegitimationBeginProcess -> {
                isInitialized = true
                interactionNavigatorProvider.interactionNavigator.startOlpProcess()
            }
            else -> {
                publishEvent(onlineLegitimationEvent)
            }
        }
    }

    /**
     * Holds events that arrived with no event listener attached; drained first-in first-out on the
     * next attach.
     */
    private var tempEventStack: ConcurrentLinkedQueue<OnlineLegitimationEvent> = ConcurrentLinkedQueue()

    /**
     * Runs under the olpEventsListeners lock, which attach and detach also take, so the emptiness
     * check and the queueing cannot interleave with an attach.
     */
    private fun publishEvent(onlineLegitimationEvent: OnlineLegitimationEvent) {
        synchronized(olpEventsListeners) {
            if (olpEventsListeners.isNotEmpty())
                for (listener in olpEventsListeners) {
                    listener.eventListener.onNext(onlineLegitimationEvent)
                }
            else tempEventStack.add(onlineLegitimationEvent)
        }
    }

    /**
     * Called by attachOlpEventListener while it holds the lock and a listener is present, so each
     * polled event is delivered instead of queued again.
     */
    private fun pushWaitingEvents() {
        while (!tempEventStack.isEmpty()) {
            publishEvent(tempEventStack.poll())
        }
    }


    override fun onProcessStarted() {
        Timber.d(n_2.a(40643))
        isInitialized = true
        interactionNavigatorProvider.interactionNavigator.startOlpProcess()
    }

    override fun onProcessEnded() {
        isInitialized = false
    }

    /**
     * Reflects whichever ran last: a begin-process event, onProcessStarted or onProcessEnded.
     */
    override fun isProcessStarted() = isInitialized

    override fun startOlpVideoRecorder() {
        Timber.d(n_2.a(40648))
        getVideoStreamer().startOlpVideoRecorder(getVideoStreamer().isUsingFrontCamera)
    }

    override fun stopOlpVideoRecorder() {
        Timber.d(n_2.a(40649))
        getVideoStreamer().stopOlpVideoRecorder()
    }

    override fun processVideoBytesToOlpVideoRecorder(videoByteArray: ByteArray, cameraWrapper: CameraWrapper) {
        getVideoStreamer().processOnlineLegitimationVideoBytes(videoByteArray, cameraWrapper)
    }
    override fun processVideoBytesToOlpVideoRecorder(image: Image) {
        getVideoStreamer().processOnlineLegitimationVideoBytes(image)
    }

    /**
     * No effect until the process is flagged started; then it re-announces streaming with the
     * current camera facing.
     */
    override fun resumeVideoStreaming() {
        if (isInitialized) {
            getVideoStreamer().notifyOlpVideoStreaming(getVideoStreamer().isUsingFrontCamera)
        }
    }
    override fun notifyOlpVideoStarted() {
        getVideoStreamer().notifyOlpVideoStarted()
    }

    override fun notifyOlpVideoStreaming(isFrontCamera: Boolean) {
        getVideoStreamer().notifyOlpVideoStreaming(isFrontCamera)
    }

    override fun notifyOlpVideoStopped() {
        getVideoStreamer().notifyOlpVideoStopped()
    }

    /**
     * With no action listener attached this has no effect.
     */
    override fun requestCameraPreviewChange(maximize: Boolean) {
        for (listener in olpListeners) {
            listener.onChangeCameraPreview(maximize)
        }
    }

    override fun requestSwapCamera() {
        for (listener in olpListeners) {
            listener.onSwapCameraRequested()
        }
    }

    override fun attachOLPListener(listener: OLPComponentActionListener) {
        olpListeners.add(listener)
    }

    /**
     * Adding and draining under one lock means queued events reach listeners before any event
     * published afterwards.
     */
    override fun attachOlpEventListener(listener: OlpEventListener) {
        synchronized(olpEventsListeners) {
            olpEventsListeners.add(listener)
            pushWaitingEvents()
        }
    }

    override fun detachOLPListener(listener: OLPComponentActionListener) {
        olpListeners.remove(listener)
    }

    /**
     * Once the list is empty again, later events go back to the queue.
     */
    override fun detachOlpEventListener(listener: OlpEventListener) {
        synchronized(olpEventsListeners) {
            olpEventsListeners.remove(listener)
        }
    }

}
