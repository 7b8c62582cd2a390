/*
 * Runs the client side of an interaction hold. A begin-hold event starts a chain that marks the
 * interaction on hold, switches media hold on, sends an acknowledgement, and waits for the next
 * interaction-initialized event. That event undoes the hold, sets the state back to OnCall and, if
 * the app is in the foreground, shows the interaction view. On-hold events are passed separately
 * to the attached listeners. Neither stream has any effect until subscribeEvents is called.
 */
package com.zennotor.vcc.android.interaction.hold

import StringResources.StringTable
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionHoldListener
import com.zennotor.vcc.android.events.hold.InteractionOnHoldEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState
import unnamed.withTag

@Singleton
class LivebankHoldController @Inject constructor(
    private val interactionInitializedEventStream: Observable<InteractionInitializedEvent>,
    private val interactionHoldEventsProvider: InteractionHoldEventsProvider,
    private val mediaServicesController: VccMediaServicesController,
    private val interactionOperationsService: IInteractionOperationsService,
    private val clientWindowStateController: ClientWindowStateController,
    private val interactionStateProvider: InteractionStateProvider,
    private val applicationNavigatorGetter: ApplicationNavigatorGetter
) : HoldController {

    /**
     * Only beginHold and handleUnhold write this flag, and each write is also passed to
     * mediaServicesController.setIsOnHold.
     */
    override var isOnHold: Boolean = false
        private set(value) {
            field = value
            mediaServicesController.setIsOnHold(value)
        }

    /**
     * A listener attached twice is kept twice and notified twice, and detach removes one
     * occurrence.
     */
    private val interactionHoldListeners = mutableListOf<InteractionHoldListener>()

    /**
     * Kept apart from disposables so that handleUnhold can end the wait after the first event and
     * unsubscribeEvents can end a wait still pending.
     */
    private var holdFinishedDisposable: Disposable? = null

    override var disposables: CompositeDisposable = CompositeDisposable()

    init {
        Timber.d(StringTable[22843])
    }

    override fun attachInteractionHoldListener(interactionHoldListener: InteractionHoldListener) {
        Timber.v(StringTable[22849] + interactionHoldListener)
        interactionHoldListeners.add(interactionHoldListener)
    }

    override fun detachInteractionHoldListener(interactionHoldListener: InteractionHoldListener) {
        Timber.v(StringTable[22852] + interactionHoldListener)
        interactionHoldListeners.remove(interactionHoldListener)
    }

    private fun notifyHoldEvent(event: InteractionOnHoldEvent) {
        Timber.d(
            StringTable[22845] +
                    "$event${StringTable[22846]}${interactionHoldListeners.size}" +
                    "${StringTable[22847]}$interactionHoldListeners)",
        )
        // The event is only logged, and listeners get a callback with no arguments.
        interactionHoldListeners.forEach { interactionHoldListener -> interactionHoldListener.onInteractionHold() }
    }

    // Begins the hold, acknowledges it, waits until the interaction is initialized again
    // and then shows the interaction view if the app is in the foreground.
    override fun hold() {
        // beginHold runs on the caller's thread; the acknowledgement and the wait then run on the
        // io scheduler. If the app is not in the foreground when the hold ends, the filter drops
        // the value and nothing is shown.
        beginHold()
            .observeOn(Schedulers.io())
            .flatMap { sendAck() }
            .flatMap { waitForHoldFinish() }
            .filter { clientWindowStateController.appVisibilityState == LivebankAppVisibilityState.Foreground }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults {
                applicationNavigatorGetter.get().showInteractionView()
            }
    }

    /**
     * A begin-hold event starts the whole hold chain, while on-hold events only notify listeners.
     */
    override fun subscribeEvents() {
        collect(
            interactionHoldEventsProvider.interactionBeginHoldEventStream
                .withTag(StringTable[22855])
                .subscribeWithDefaults {
                    Timber.d(StringTable[48713])
                    hold()
                }
        )
        collect(
            interactionHoldEventsProvider.interactionOnHoldEventStream
                .withTag(StringTable[22855])
                .subscribeWithDefaults { event -> notifyHoldEvent(event) }
        )
    }

    /**
     * Also drops a pending wait for re-initialization; in that case isOnHold and media hold stay
     * as they are.
     */
    override fun unsubscribeEvents() {
        super.unsubscribeEvents()
        holdFinishedDisposable?.dispose()
    }

    /**
     * Its side effects run only when subscribed, which hold does at once.
     */
    private fun beginHold(): Single<HoldController.HoldState> =
        Single.create { emitter ->
            Timber.d(StringTable[24292], clientWindowStateController.appVisibilityState)
            isOnHold = true
            interactionStateProvider.changeState(InteractionObjectState.BeginHold)
            mediaServicesController.switchHold(true)
            emitter.onSuccess(HoldController.HoldState.Began)
        }

    /**
     * Succeeds only when holdAck calls back; there is no timeout or error path, so without the
     * callback the chain stops here.
     */
    private fun sendAck(): Single<HoldController.HoldState> =
        Single.create { emitter ->
            Timber.d(StringTable[8583])
            interactionOperationsService.holdAck {
                Timber.d(StringTable[34575])
                emitter.onSuccess(HoldController.HoldState.Active)
            }
        }

    /**
     * Treats the next InteractionInitializedEvent after entering OnHold as the end of the hold.
     */
    private fun waitForHoldFinish(): Single<HoldController.HoldState> =
        Single.create { emitter ->
            interactionStateProvider.changeState(InteractionObjectState.OnHold)
            holdFinishedDisposable =
                interactionInitializedEventStream.subscribeWithDefaults {
                    handleUnhold()
                    emitter.onSuccess(HoldController.HoldState.Finished)
                }
        }

    /**
     * Runs inside the initialized-event callback before Finished is emitted, so the flag and state
     * are already restored when hold checks the foreground.
     */
    private fun handleUnhold() {
        Timber.d(StringTable[22844], clientWindowStateController.appVisibilityState)
        mediaServicesController.switchHold(false)
        isOnHold = false
        interactionStateProvider.changeState(InteractionObjectState.OnCall)
        holdFinishedDisposable?.dispose()
    }
}
