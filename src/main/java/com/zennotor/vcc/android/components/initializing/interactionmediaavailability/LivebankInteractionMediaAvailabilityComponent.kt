/*
 * Turns four injected event streams into video-readiness flags for the agent host, the agent
 * guest, and all video once a presentation is no longer running. subscribeEvents sends raw media,
 * presentation and party-change events into internal PublishSubjects. It then combines them in
 * three ways: host video is paired with the latest host join state, guest video with the latest
 * guest join state, and all three availability inputs through combineLatest. Host and guest
 * results land in BehaviorSubjects that are read through Singles, and the combined result goes to
 * a PublishSubject exposed as a stream. subscribeEvents must run before events arrive, because
 * PublishSubjects drop earlier values, and clearEvents disposes every subscription it made.
 */
package com.zennotor.vcc.android.components.initializing.interactionmediaavailability

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.functions.BiFunction
import com.ailleron.reactivex.functions.Function3
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.ServicesType
import com.zennotor.vcc.android.events.av.MediaAvailabilityEvent
import com.zennotor.vcc.android.events.presentation.PresentationEvent
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.android.rest.RoomActivePartiesCollectionChangeType
import n.n_2

/**
 * There is one instance per injection graph, so the subjects below hold state shared by every
 * consumer across repeated subscribeEvents and clearEvents cycles.
 */
@Singleton
class LivebankInteractionMediaAvailabilityComponent @Inject constructor(
    @Named("incoming_media_availability_agent_host_stream") private val incomingMediaAvailabilityAgentHostStream: Observable<MediaAvailabilityEvent>,
    @Named("incoming_media_availability_agent_guest_stream") private val incomingMediaAvailabilityAgentGuestStream: Observable<MediaAvailabilityEvent>,
    private val roomActivePartiesCollectionChangedEventStream: Observable<RoomActivePartiesCollectionChangedEvent>,
    private val presentationEventStream: Observable<PresentationEvent>
) : InteractionMediaAvailabilityComponent {

    /**
     * This is backed by a PublishSubject that notifyAllVideoAfterPresentationReady casts back to
     * emit, so a subscriber only sees values emitted after it subscribes.
     */
    override val getAllVideoAfterPresentationReadyStream: Observable<Boolean> =
        PublishSubject.create<Boolean>()
    /**
     * This holds every subscription made by subscribeEvents. Calling subscribeEvents twice without
     * clearEvents in between doubles each subscription and each emission.
     */
    private var activityCompositeDisposable = CompositeDisposable()
    /**
     * A BehaviorSubject caches the last readiness value, so agentHostVideoReady can read it long
     * after the event that produced it.
     */
    private val outputAgentHostVideoReadySubject = BehaviorSubject.create<Boolean>()
    private val outputAgentGuestVideoReadySubject = BehaviorSubject.create<Boolean>()

    /**
     * These relay subjects let one raw subscription feed several combining chains. A value emitted
     * before a chain subscribes is lost.
     */
    private val incomingHostVideoAvailabilitySubject = PublishSubject.create<Boolean>()
    private val incomingGuestVideoAvailabilitySubject = PublishSubject.create<Boolean>()
    private val incomingPresentationFinishedSubject = PublishSubject.create<Boolean>()

    /**
     * These hold the join state. withLatestFrom ignores video events for a role until at least one
     * Added or Removed event for that role has arrived.
     */
    private val incomingAgentHostJoinedSubject = PublishSubject.create<Boolean>()
    private val incomingAgentGuestJoinedSubject = PublishSubject.create<Boolean>()

    /**
     * first(true) gives the cached value at once when one exists, and otherwise waits for the next
     * emission. The true default applies only if the subject completes empty, which nothing in
     * this class does.
     */
    override val agentHostVideoReady: Single<Boolean>
        get() = outputAgentHostVideoReadySubject.first(true)
    override val agentGuestVideoReady: Single<Boolean>
        get() = outputAgentGuestVideoReadySubject.first(true)

    override fun subscribeEvents() {
        activityCompositeDisposable.add(
            incomingMediaAvailabilityAgentHostStream
                .observeOn(Schedulers.computation())
                .subscribeWithDefaults {
                    // Only VIDEO service events count, so availability changes for other service
                    // types are dropped.
                    if (it.serviceType == ServicesType.VIDEO) {
                        incomingHostVideoAvailabilitySubject.onNext(it.available)
                    }
                }
        )

        activityCompositeDisposable.add(
            incomingMediaAvailabilityAgentGuestStream
                .observeOn(Schedulers.computation())
                .subscribeWithDefaults {
                    if (it.serviceType == ServicesType.VIDEO) {
                        incomingGuestVideoAvailabilitySubject.onNext(it.available)
                    }
                }
        )

        // Any state other than RUNNING counts as finished, so a state reported before the
        // presentation starts also yields true.
        activityCompositeDisposable.add(
            presentationEventStream
                .observeOn(Schedulers.computation())
                .subscribeWithDefaults { incomingPresentationFinishedSubject.onNext(it.presentationState != ServicesState.RUNNING) }
        )

        activityCompositeDisposable.add(
            roomActivePartiesCollectionChangedEventStream
                .observeOn(Schedulers.computation())
                .subscribeWithDefaults {
                    // Only Agent and AgentGuest roles change a join flag, and every other role
                    // falls through to the empty else branch.
                    val partyRole = it.dto.changedParty.partyRole
                    val changeType = it.dto.changeType
                    when (partyRole) {
                        // The Agent role drives the host join flag: Added emits true and Removed
                        // emits false.
                        PartyRole.Agent -> when (changeType) {
                            RoomActivePartiesCollectionChangeType.Added -> incomingAgentHostJoinedSubject.onNext(
                                true
                            )
                            RoomActivePartiesCollectionChangeType.Removed -> incomingAgentHostJoinedSubject.onNext(
                                false
                            )
                        }
                        // The AgentGuest role drives the guest join flag in the same way.
                        PartyRole.AgentGuest -> when (changeType) {
                            RoomActivePartiesCollectionChangeType.Added -> incomingAgentGuestJoinedSubject.onNext(
                                true
                            )
                            RoomActivePartiesCollectionChangeType.Removed -> incomingAgentGuestJoinedSubject.onNext(
                                false
                            )
                        }
                        else -> {}
                    }
                }
        )

        // withLatestFrom emits only when host video availability changes, not when the join state
        // changes. For example, if video true arrives and the agent joins afterwards, nothing is
        // emitted until the next video event. If the agent joins and then video true arrives, true
        // is emitted.
        activityCompositeDisposable.add(
            incomingHostVideoAvailabilitySubject
                .withLatestFrom(incomingAgentHostJoinedSubject,
                    BiFunction<Boolean, Boolean, Boolean>
                    { videoAvailable, agentJoined ->
                        val hostVideoAfterPresentationReady = videoAvailable && agentJoined
                        // Logs the combined result together with both inputs.
                        Timber.d(n_2.a(2672) + hostVideoAfterPresentationReady + n_2.a(
                            2673
                        ) + videoAvailable + n_2.a(2674) + n_2.a(
                            2675
                        ) + agentJoined
                        )
                        hostVideoAfterPresentationReady
                    })
                .observeOn(Schedulers.computation())
                .subscribeWithDefaults(
                    onError = {
                        Timber.e(it, n_2.a(2651))
                        notifyHostVideoReady(false)
                    },
                    onComplete = {
                        Timber.d(n_2.a(2628))
                    },
                    onNext = { hostVideoReady ->
                        Timber.d(n_2.a(2666) + hostVideoReady)
                        notifyHostVideoReady(hostVideoReady)
                    })
        )
        // This mirrors the host chain for the guest, with the same rule that only guest video
        // events trigger an emission.
        activityCompositeDisposable.add(
            incomingGuestVideoAvailabilitySubject
                .withLatestFrom(incomingAgentGuestJoinedSubject,
                    BiFunction<Boolean, Boolean, Boolean>
                    { videoAvailable, agentJoined ->
                        val guestVideoAfterPresentationReady = videoAvailable && agentJoined
                        Timber.d(n_2.a(2588) + guestVideoAfterPresentationReady + n_2.a(
                            2589
                        ) + videoAvailable + n_2.a(2590) + n_2.a(
                            2591
                        ) + agentJoined
                        )
                        guestVideoAfterPresentationReady
                    })
                .observeOn(Schedulers.computation())
                .subscribeWithDefaults(
                    onError = {
                        Timber.e(it, n_2.a(17068))
                        notifyGuestVideoReady(false)
                    },
                    onComplete = {
                        Timber.d(n_2.a(16625))
                    },
                    onNext = { guestVideoReady ->
                        Timber.d(n_2.a(17052) + guestVideoReady)
                        notifyGuestVideoReady(guestVideoReady)
                    })
        )

        // combineLatest stays silent until all three subjects have emitted at least once, then
        // re-evaluates on every change. Join state is not an input here. For example, with host
        // true, guest true and presentation RUNNING the result is false, and it becomes true when
        // a non-RUNNING presentation event arrives.
        activityCompositeDisposable.add(
            Observable.combineLatest(
                incomingHostVideoAvailabilitySubject,
                incomingGuestVideoAvailabilitySubject,
                incomingPresentationFinishedSubject,
                Function3<Boolean, Boolean, Boolean, Boolean>
                { hostVideoAvailable, guestVideoAvailable, presentationFinished ->
                    val areAllVideoAfterPresentationReady =
                        hostVideoAvailable && guestVideoAvailable && presentationFinished
                    Timber.d(
                        n_2.a(16701) + areAllVideoAfterPresentationReady.toString()
                                + n_2.a(16702) + hostVideoAvailable
                                + n_2.a(16703)
                                + n_2.a(16704) + guestVideoAvailable
                                + n_2.a(16705) + presentationFinished
                    )
                    areAllVideoAfterPresentationReady
                })
                .observeOn(Schedulers.computation())
                .subscribeWithDefaults(
                    onError = {
                        Timber.e(it, n_2.a(16607))
                        notifyAllVideoAfterPresentationReady(false)
                    },
                    onComplete = {
                        Timber.d(n_2.a(17012))
                    },
                    onNext = { allVideoAfterPresentationReady ->
                        Timber.d(n_2.a(16603) + allVideoAfterPresentationReady)
                        notifyAllVideoAfterPresentationReady(allVideoAfterPresentationReady)
                    })
        )
    }

    /**
     * clear() disposes the subscriptions but leaves the container reusable and the subjects
     * untouched. agentHostVideoReady therefore still returns the last value recorded before
     * clearing.
     */
    override fun clearEvents() {
        activityCompositeDisposable.clear()
    }

    /**
     * This is reached from both onNext and onError, so a failure in the host chain is published as
     * not ready.
     */
    private fun notifyHostVideoReady(hostVideoReady: Boolean) {
        Timber.d(n_2.a(46725) + hostVideoReady)
        outputAgentHostVideoReadySubject.onNext(hostVideoReady)
    }

    /**
     * This is the guest counterpart, and it is likewise called with false when the guest chain
     * errors.
     */
    private fun notifyGuestVideoReady(guestVideoReady: Boolean) {
        Timber.d(n_2.a(46724) + guestVideoReady)
        outputAgentGuestVideoReadySubject.onNext(guestVideoReady)
    }

    /**
     * The cast succeeds because the property is initialised with a PublishSubject. A value sent
     * here reaches only the stream's current subscribers.
     */
    private fun notifyAllVideoAfterPresentationReady(areAllVideoAfterPresentationReady: Boolean) {
        Timber.d(n_2.a(46722) + areAllVideoAfterPresentationReady)
        (getAllVideoAfterPresentationReadyStream as PublishSubject<Boolean>).onNext(areAllVideoAfterPresentationReady)
    }

}
