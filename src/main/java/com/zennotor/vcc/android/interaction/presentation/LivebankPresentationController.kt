/*
 * Tracks the presentation state of an interaction and relays it to registered listeners.
 * subscribeEvents must run first: it subscribes to the presentation event stream and forwards true
 * values from the media-availability stream into an internal subject. Each incoming state is
 * stored, triggers annotation cleanup on STOPPED, and is passed to listeners. For PAUSED or
 * STOPPED while the agent check passes, notification waits on that subject for up to three seconds
 * and then reports RUNNING; otherwise listeners get STOPPED at once. Listeners live in a
 * concurrent queue, so they can be attached or detached from other threads.
 */
package com.zennotor.vcc.android.interaction.presentation

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent
import com.zennotor.vcc.android.components.interaction.callbacks.PresentationStateChangedListener
import com.zennotor.vcc.android.events.presentation.PresentationEvent
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider
import n.n_2
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

/**
 * Presentation controller.
 */
@Singleton
class LivebankPresentationController
    @Inject
    constructor(
        private val presentationEventStream: Observable<PresentationEvent>,
        private val annotationPresenterProvider: IAnnotationPresenterProvider,
        private val mediaAvailabilityComponent: InteractionMediaAvailabilityComponent,
        private val vccMediaServicesController: VccMediaServicesController,
    ) : PresentationController {
        // The concurrent queue lets listeners be attached or detached during a notification loop
        // without a ConcurrentModificationException; it keeps duplicates, so a listener added
        // twice is called twice.
        private val presentationStateListeners = ConcurrentLinkedQueue<PresentationStateChangedListener>()
        // Starts as STOPPED, so isPresentationRunning is false until the first RUNNING event
        // arrives.
        private var currentPresentationState = ServicesState.STOPPED
        override val disposables: CompositeDisposable = CompositeDisposable()
        // Links the media-availability subscription in subscribeEvents to the waits started in
        // onPresentationStopped.
        private val allVideoReadySubject = PublishSubject.create<Boolean>()

        private fun callStateListenersStateChanged(presentationState: ServicesState) {
            for (listener in presentationStateListeners) {
                listener.onPresentationStateChanged(presentationState)
            }
        }

        private fun notifyPresentationStateChanged(presentationState: ServicesState) {
            Timber.d("${n_2.a(24825)}${presentationStateListeners.size}${n_2.a(24826)}$presentationState${n_2.a(24827)}$presentationStateListeners)")

            // Stored before any listener runs, so a listener that reads isPresentationRunning sees
            // the new state.
            currentPresentationState = presentationState

            // cleanup only if we are stopping presentation (not on pause)
            if (presentationState == ServicesState.STOPPED) {
                annotationPresenterProvider.cleanup()
            }

            when (presentationState) {
                ServicesState.RUNNING -> onPresentationRunning()
                // PAUSED shares the stopped path, but unlike STOPPED it skips the annotation
                // cleanup above.
                ServicesState.PAUSED -> onPresentationStopped()
                ServicesState.STOPPED -> onPresentationStopped()
            }
        }

        private fun onPresentationRunning() {
            callStateListenersStateChanged(ServicesState.RUNNING)
        }

        private fun onPresentationStopped() {
            // If the agent check passes, listeners get RUNNING, not the incoming state, once the
            // first ready signal arrives. If none comes within 3 seconds, the timeout error is
            // replaced by true, so the notification still happens then. Otherwise listeners get
            // STOPPED immediately.
            if (vccMediaServicesController.isAgentActive(n_2.a(24828))) {
                // wait for all video to be ready, but no longer than the timeout
                allVideoReadySubject
                    .take(1)
                    .timeout(
                        3L,
                        TimeUnit.SECONDS,
                    ).onErrorResumeNext(Observable.just(true))
                    .subscribeWithDefaults(onNext = {
                        callStateListenersStateChanged(ServicesState.RUNNING)
                    })
            } else {
                callStateListenersStateChanged(ServicesState.STOPPED)
            }
        }

        override fun attachPresentationStateChangedListener(listener: PresentationStateChangedListener) {
            Timber.v("${n_2.a(24831)}$listener")
            presentationStateListeners.add(listener)
        }

        override fun detachPresentationStateChangedListener(listener: PresentationStateChangedListener) {
            Timber.v("${n_2.a(24834)}$listener")
            // Removes a single occurrence, so a listener attached twice stays registered once.
            presentationStateListeners.remove(listener)
        }

        override val isPresentationRunning: Boolean
            get() = currentPresentationState === ServicesState.RUNNING

        // Call once before states can flow; a second call adds a second set of subscriptions, so
        // each event would be handled twice.
        override fun subscribeEvents() {
            presentationEventStream
                .subscribeWithDefaults(
                    onNext = { (presentationState) ->
                        notifyPresentationStateChanged(presentationState)
                    },
                ).collect()

            // Only true values are forwarded. A false never ends a pending wait, so the 3-second
            // timeout does. The subject is a PublishSubject, so a ready signal sent before a wait
            // subscribes is not replayed to it. Each wait takes only its first signal, so later
            // signals reach only waits that are still pending.
            mediaAvailabilityComponent.getAllVideoAfterPresentationReadyStream
                .observeOn(Schedulers.computation())
                .filter { it }
                .subscribeWithDefaults {
                    allVideoReadySubject.onNext(it)
                }.collect()
        }
    }
