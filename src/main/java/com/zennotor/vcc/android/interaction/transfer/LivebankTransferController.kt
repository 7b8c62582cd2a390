/*
 * Runs an interaction transfer. A transfer request puts media on hold, acknowledges the transfer
 * to the operations service, then waits for a begin-transfer event and an interaction-initialized
 * event, and moves the interaction state as each one arrives. The begin-transfer stream is also
 * watched on its own, so that attached listeners get a TransferInfo describing the media before
 * and after the transfer. The two wait subscriptions are kept in fields, so they can be disposed
 * when their event is handled or when events are unsubscribed. Requests and begin events are only
 * handled after subscribeEvents has run.
 */
package com.zennotor.vcc.android.interaction.transfer

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionTransferListener
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter
import com.zennotor.vcc.android.interaction.model.TransferInfo
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import n.n_2
import unnamed.logSubscribe

@Singleton
class LivebankTransferController @Inject constructor(
    private val interactionOperationsService: IInteractionOperationsService,
    private val mediaServicesController: VccMediaServicesController,
    private val interactionTransferRequestedEventStream: Observable<InteractionTransferRequestedEvent>,
    private val interactionBeginTransferEventStream: Observable<InteractionBeginTransferEvent>,
    private val interactionInitializedEventStream: Observable<InteractionInitializedEvent>,
    private val interactionObject: IInteractionObject,
    private val interactionStateProvider: InteractionStateProvider,
    private val interactionTypeProvider: InteractionTypeProvider,
    private val mediaAvailabilityComponent: InteractionMediaAvailabilityComponent,
    private val applicationNavigatorGetter: ApplicationNavigatorGetter): TransferController {

    /**
     * Set inside the create block of waitForBeginTransfer and null until the first transfer waits.
     * It is replaced on each new transfer and disposed after TransferInProgress is handled or in
     * unsubscribeEvents.
     */
    private var beginTransferDisposable: Disposable? = null
    /**
     * Same lifecycle as beginTransferDisposable, but for the interaction-initialized wait; it is
     * disposed after TransferFinished is handled.
     */
    private var transferFinishedDisposable: Disposable? = null

    /**
     * Notified in insertion order by notifyTransferEvent. add does not check for duplicates, and
     * remove drops only the first equal entry.
     */
    private val interactionTransferListeners: MutableList<InteractionTransferListener> = mutableListOf()

    override var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Each begin-transfer event goes to the listeners, separately from any transfer chain. Each
     * transfer request starts its own transfer() chain.
     */
    override fun subscribeEvents() {
        collect(interactionBeginTransferEventStream.logSubscribe(tag = n_2.a(35784)).subscribeWithDefaults { event ->
            notifyTransferEvent(event)
        })

        collect(interactionTransferRequestedEventStream.logSubscribe (tag = n_2.a(35785)).subscribeWithDefaults {
            transfer()
        })
    }

    /**
     * Holding and acknowledging run in sequence, and the begin-event wait subscribes only after
     * the acknowledgement completes. The finished wait is merged in, so it subscribes as soon as
     * the chain starts. The subscriber therefore sees each state at most once, in whichever order
     * the events arrive. A failed hold or acknowledgement goes straight to the error handler.
     */
    override fun transfer() {

        // Media is put on hold for the duration of the transfer
        collect(Completable.fromCallable {
            Timber.d(n_2.a(7685))
            mediaServicesController.switchHold(true)
        }
            .andThen(acknowledgeTransfer())
            .subscribeOn(Schedulers.io())
            .andThen(waitForBeginTransfer().subscribeOn(Schedulers.io()))
            .mergeWith(waitForTransferFinished().subscribeOn(Schedulers.io()))
            .observeOn(Schedulers.io())
            .subscribe ({ state ->
                when (state) {
                    // The begin event has arrived. The state becomes Transfer and the begin
                    // subscription is dropped.
                    TransferController.TransferState.TransferInProgress -> {
                        interactionStateProvider.changeState(InteractionObjectState.Transfer)
                        beginTransferDisposable?.dispose()
                    }
                    // The interaction has reinitialized. The state passes through Initialized
                    // before OnCall, and then the interaction view is shown again.
                    TransferController.TransferState.TransferFinished -> {
                        interactionStateProvider.changeState(InteractionObjectState.Initialized)
                        interactionStateProvider.changeState(InteractionObjectState.OnCall)
                        transferFinishedDisposable?.dispose()
                        applicationNavigatorGetter.get().showInteractionView()
                    }
                }
            },{ e ->
                Timber.e(e, n_2.a(7703))
            }))
    }

    /**
     * Turns the callback-based transferAck into a Completable: the success callback completes it
     * and the failure callback errors it. transferAck is only called once this is subscribed.
     */
    private fun acknowledgeTransfer(): Completable {

        return Completable.create { emitter ->
            Timber.d(n_2.a(2259))
            interactionOperationsService.transferAck({ emitter.onComplete() }, { e ->
                emitter.onError(e)
            })
        }.doOnComplete {
            Timber.d(n_2.a(2354))
        }.doOnError { e ->
            Timber.w("${n_2.a(1951)}$e")
        }
    }

    /**
     * Emits TransferInProgress on the first begin-transfer event after subscription, after the
     * interaction type has been updated from that event. setDisposable ties the stream
     * subscription to the Single, so disposing the chain also disposes it.
     */
    private fun waitForBeginTransfer(): Single<TransferController.TransferState> {
        return Single.create { emitter ->
            beginTransferDisposable = interactionBeginTransferEventStream.subscribeWithDefaults {
                Timber.d(n_2.a(14103))

                changeInteractionTypeIfNeeded(it.interactionTypeAfterTransfer)

                emitter.onSuccess(TransferController.TransferState.TransferInProgress)
            }.also { emitter.setDisposable(it) }
        }
    }

    /**
     * On the first interaction-initialized event, passes the new initialization data and
     * participant to the interaction object and restarts media, and only then emits
     * TransferFinished.
     */
    private fun waitForTransferFinished(): Single<TransferController.TransferState> {
        return Single.create<TransferController.TransferState> { emitter ->
            transferFinishedDisposable = interactionInitializedEventStream.subscribeWithDefaults {
                Timber.d(n_2.a(1319))
                interactionObject.handleInteractionInitializationResult(it.interactionInitializedDTO, it.participant)
                restartMediaController()
                emitter.onSuccess(TransferController.TransferState.TransferFinished)
            }.also { emitter.setDisposable(it) }
        }
        .flatMap { state ->
            mediaAvailabilityComponent.agentHostVideoReady
            Single.just(state)
        }
    }

    /**
     * Audio is reported as on when a chat moves to audio or video, or when the client audio state
     * to restore is RUNNING. Video follows only the saved video state. For example, a move from
     * chat to Video with saved audio not RUNNING still reports audio as true.
     */
    private fun notifyTransferEvent(event: InteractionBeginTransferEvent) {

        val chatToChatWithVideo = interactionObject.interactionType == InteractionType.Chat &&
                (event.interactionTypeAfterTransfer == InteractionType.Audio ||
                 event.interactionTypeAfterTransfer == InteractionType.Video)

        val transferInfo = TransferInfo(interactionObject.interactionType, event.interactionTypeAfterTransfer,
            event.subjectId,
            chatToChatWithVideo || mediaServicesController.getClientAudioStateToRestore() == ServicesState.RUNNING,
            mediaServicesController.getClientVideoStateToRestore() == ServicesState.RUNNING)

        Timber.d("${n_2.a(35771)}${interactionTransferListeners.size}${n_2.a(35772)}$interactionTransferListeners)")
        Timber.d("${n_2.a(35773)}$event")
        Timber.d("${n_2.a(35774)}$transferInfo")

        interactionTransferListeners.forEach { listener ->
            listener.onInteractionTransfer(transferInfo)
        }
    }

    /**
     * Consultant information is always reset first. If the new type differs, it is written to the
     * provider. If it matches, for example Chat to Chat, hasChanged is set to false instead.
     */
    internal fun changeInteractionTypeIfNeeded(newInteractionType: InteractionType) {
        interactionObject.resetConsultantInformation()
        if (interactionObject.interactionType != newInteractionType) {
            Timber.d(n_2.a(35769))
            interactionTypeProvider.type = newInteractionType
        } else {
            Timber.d(n_2.a(35770))
            interactionTypeProvider.hasChanged = false
        }
    }

    /**
     * The restart flag is set on all streamers before hold is released and init is called.
     */
    internal fun restartMediaController() {
        Timber.d(n_2.a(35775))
        mediaServicesController.setRestartOfStreamNeededToAllStreamer(true)
        mediaServicesController.switchHold(false)
        mediaServicesController.init()
    }

    /**
     * The two wait subscriptions are also disposed here, because they are held in fields as well
     * as inside the transfer chain.
     */
    override fun unsubscribeEvents() {
        super.unsubscribeEvents()
        beginTransferDisposable?.dispose()
        transferFinishedDisposable?.dispose()
    }

    /**
     * Attaching the same listener twice means it is notified twice for each begin event.
     */
    override fun attachInteractionTransferListener(interactionTransferListener: InteractionTransferListener) {
        Timber.v(n_2.a(35779) + interactionTransferListener)
        interactionTransferListeners.add(interactionTransferListener)
    }

    override fun detachInteractionTransferListener(interactionTransferListener: InteractionTransferListener) {
        Timber.v(n_2.a(35782) + interactionTransferListener)
        interactionTransferListeners.remove(interactionTransferListener)
    }
}
