package com.zennotor.vcc.shared.interaction.clientWindowState

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Scheduler
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.rest.ClientWindowStateChangeDto
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import java.util.concurrent.TimeUnit
import n.n_2

/**
 * Main purpose of this class is to send to server the client application state changes.
 * Application visibility state changes are caught by onAppForegrounded and onAppBackgrounded.
 * Application running state changes are caught by onAppStarted and onAppFinished.
 * All of the state change requests pass through requestSubject and are collected
 * by "requestSubject.buffer(lastItemInTimeframeObservable)".
 * Of the states collected within one timeframe only the first one is processed further if it is Resumed,
 * otherwise the last one. States equal to the last ones sent are skipped.
 * State change data is sent to server only if the interaction is initialized.
 */
@Singleton
class LivebankClientWindowStateController @Inject constructor(
        private val clientOperationService: IClientOperationService,
        private val interactionObject: IInteractionObject,
        lifecycleAppStateComponent: LifecycleAppStateComponent,
        @Named("scheduler_io") private val scheduler: Scheduler)
    : ClientWindowStateController {

    // States after start of the app
    override var appRunningState: LivebankAppRunningState = LivebankAppRunningState.Finished
    override var appVisibilityState: LivebankAppVisibilityState = LivebankAppVisibilityState.Background

    /**
     * These start opposite to the initial states, so the first Finished or Background report
     * differs and is sent, while an early Resumed or Foreground counts as already sent.
     */
    private var lastAppRunningStateSent: LivebankAppRunningState? = LivebankAppRunningState.Resumed
    private var lastAppVisibilityStateSent: LivebankAppVisibilityState? = LivebankAppVisibilityState.Foreground
    private val requestSubject = PublishSubject.create<ClientAppStateModel>()
    private val clientAppStateMapper = ClientAppStateMapper()
    private val firstItemInTimeframeObservable: Observable<Boolean>
    private val lastItemInTimeframeObservable: Observable<Boolean>

    init {
        lifecycleAppStateComponent.attachLifecycleAppStateListener(this)

        // This emits the first request of each 1 s window. Delayed by another 1 s, it becomes the
        // buffer boundary, closing each batch 1 s after its first request. For example, Background
        // at 0 ms and Foreground at 300 ms form one batch [Background, Foreground] at 1000 ms, and
        // Foreground is the one kept.
        firstItemInTimeframeObservable = requestSubject.throttleFirst(1000L, TimeUnit.MILLISECONDS, scheduler)
                .map { true }

        lastItemInTimeframeObservable = firstItemInTimeframeObservable.delay(1000L, TimeUnit.MILLISECONDS, scheduler)

        // requestSubject is a PublishSubject, so states emitted before this subscription are not
        // delivered.
        subscribeToStateChanges(requestSubject)
                .subscribeWithDefaults()
    }

    private fun sendRequestIfInteractionInitialized(clientAppStateDto: ClientWindowStateChangeDto) {
        if (interactionObject.isInitialized()) {
            clientOperationService.clientWindowStateChanged(clientAppStateDto,
                    {
                        // Last-sent states change only on success, so a failed send, or one
                        // skipped before initialization, does not block the same state later.
                        when (val clientAppStateModel = clientAppStateMapper.toModel(clientAppStateDto)) {
                            is LivebankAppVisibilityState -> lastAppVisibilityStateSent = clientAppStateModel
                            is LivebankAppRunningState -> lastAppRunningStateSent = clientAppStateModel
                        }
                        Timber.d("${n_2.a(25578)}$clientAppStateDto${n_2.a(25579)}")
                    },
                    {
                        Timber.e("${n_2.a(25553)}$clientAppStateDto${n_2.a(25554)}$it")
                    })
        } else {
            Timber.i(n_2.a(9139))
        }
    }

    /**
     * Running and visibility states are compared against separate last-sent values, so one kind
     * never suppresses the other.
     */
    private fun subscribeToStateChanges(observable: Observable<ClientAppStateModel>): Observable<Unit> =
            observable
                    .buffer(lastItemInTimeframeObservable)
                    .map { sequence -> if (sequence.first() == LivebankAppRunningState.Resumed) sequence.first() else sequence.last() }
                    .filter { clientAppState ->
                        clientAppState is LivebankAppRunningState && (clientAppState != lastAppRunningStateSent || lastAppRunningStateSent == null && clientAppState == LivebankAppRunningState.Resumed)
                                || clientAppState is LivebankAppVisibilityState && clientAppState != lastAppVisibilityStateSent
                    }
                    .map { clientMode -> sendRequestIfInteractionInitialized(clientAppStateMapper.toDTO(clientMode)) }

    override fun onAppForegrounded() {
        // The property updates at once, even though the server request waits for the batch to
        // close.
        appVisibilityState = LivebankAppVisibilityState.Foreground
        requestSubject.onNext(appVisibilityState)
    }

    override fun onAppBackgrounded() {
        appVisibilityState = LivebankAppVisibilityState.Background
        requestSubject.onNext(appVisibilityState)
    }

    override fun onAppFinished() {
        appRunningState = LivebankAppRunningState.Finished
        requestSubject.onNext(appRunningState)
    }

    override fun onAppStarted() {
        appRunningState = LivebankAppRunningState.Resumed
        requestSubject.onNext(appRunningState)
    }

    companion object {
        const val DEBOUNCE_TIMEOUT = 0L
    }
}
