/*
 * Runs the start of a live interaction as one Rx stream. It emits TechnicalVerification, checks
 * working hours and runs technical verification, then emits RequestingInteraction, creates the
 * interaction on the server and initializes media. For Video it also waits for the agent's video,
 * and on success it emits Finished after wiring the in-call controllers and showing the
 * interaction view. The stream and cancel() share isCancelPending, two disposables and the stored
 * verification results. cancel() only sets the flag and stops side subscriptions, and each later
 * stage checks the flag and fails with UserInterruptedInitializationException.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.interaction

import com.ailleron.dagger.Lazy
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.InteractionInitializer.InteractionInitializationStep
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.InteractionInitializer.InteractionInitializationStep.Finished
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.InteractionInitializer.InteractionInitializationStep.RequestingInteraction
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.InteractionInitializer.InteractionInitializationStep.TechnicalVerification
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationComponent
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationResults
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider
import com.zennotor.vcc.android.components.navigation.InitializationUserInteractor
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent
import com.zennotor.vcc.android.interaction.hold.HoldController
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaInitializer
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.interaction.presentation.PresentationController
import com.zennotor.vcc.android.interaction.transfer.TransferController
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController
import com.zennotor.vcc.android.rest.ExtendConnectionPreferenceDTO
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent
import java.util.concurrent.TimeUnit
import n.n_2

/**
 * Being a singleton, its fields outlive one run. Each subscription to startInteraction resets only
 * isCancelPending, so technicalVerificationResults still holds the previous run's value until
 * verification finishes again.
 */
@Singleton
class LivebankInteractionInitializer @Inject constructor(
    private val initializationStateProvider: InitializationStateProvider,
    private val interactionStateProvider: InteractionStateProvider,
    private val interactionTypeProvider: InteractionTypeProvider,
    private val technicalVerificationComponent: TechnicalVerificationComponent,
    private val mediaAvailabilityComponent: InteractionMediaAvailabilityComponent,
    private val mediaInitializer: Lazy<InteractionMediaInitializer>,
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val interactionCallsProvider: InteractionCallsProvider,
    private val interactionStateChangedEventStream: Observable<InteractionStateChangedEvent>,
    private val userInteractorProvider: UserInteractorProvider,
    private val interactionObject: IInteractionObject,
    private val clientOperationService: IClientOperationService,
    private val holdController: HoldController,
    private val upgradeController: UpgradeController,
    private val transferController: TransferController,
    private val presentationController: PresentationController,
    private val conferenceComponent: ConferenceComponent,
    private val outOfWorkingHoursStateProvider: OutOfWorkingHoursStateProvider,
    private val olpComponent: OLPComponent,
    private val applicationNavigatorGetter: ApplicationNavigatorGetter
) : InteractionInitializer {

    /**
     * Assigned in checkIsTechnicalVerificationPassed before getAcceptanceOfTechnicalVerification
     * or requestInteraction read it. Reading it before the first verification completes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var technicalVerificationResults: TechnicalVerificationResults
    /**
     * Holds the Video-only prompt timer. It is disposed when createInteraction succeeds, on cancel
     * and when the stream ends, so the prompt can only fire while the server request is pending.
     */
    private var changeConnectionTypeDisposable: Disposable? = null
    /**
     * Set by cancel() and checked between stages. An in-flight network or media call is not
     * interrupted, but its result is turned into an error at the next check.
     */
    private var isCancelPending = false
    /**
     * Listener for server state events. waitForServerInteractionReady disposes any earlier one
     * before replacing it, so at most one is active.
     */
    private var serverInteractionReadyDisposable: Disposable? = null
    private var requestInteractionDisposable: Disposable? = null

    /**
     * If checkOOWH throws inside doOnNext, the subscriber gets ChannelOutOfWorkingHoursException
     * without seeing TechnicalVerification. defer delays verification and its state change until
     * the first item has been delivered.
     */
    override fun startInteraction(): Observable<InteractionInitializationStep> =
        Observable.just<InteractionInitializationStep>(TechnicalVerification)
            .doOnNext { checkOOWH() }
            .concatWith(Observable.defer { requestInteractionIfTechnicalVerificationPasses() })
            .doOnSubscribe {
                // Cleared per subscription so a cancel from an earlier run cannot abort this one.
                isCancelPending = false
                conferenceComponent.initialize()
            }
            .doFinally {
                // doFinally runs on completion, error and disposal alike, so the server listener
                // and prompt timer never outlive the stream.
                stopListeningToServerInteractionReadiness()
                changeConnectionTypeDisposable?.dispose()
            }

    /**
     * Does not dispose the main stream itself; the subscriber ends when a later flag check emits
     * UserInterruptedInitializationException.
     */
    override fun cancel() {
        Timber.d(n_2.a(11875))
        isCancelPending = true
        stopListeningToServerInteractionReadiness()
        changeConnectionTypeDisposable?.dispose()
        requestInteractionDisposable?.dispose()
    }

    // region Steps of initialization

    private fun requestInteractionIfTechnicalVerificationPasses(): Observable<InteractionInitializationStep> =
        checkIsTechnicalVerificationPassed().flatMap {
            // True when the type is Chat, when verification found no problems, or when the user
            // accepted the problems; false means the user declined.
            if (it)
                requestInteractionAndWaitForMedia()
            else
                Observable.error(TechnicalProblemsDeclinedException())
        }

    /**
     * Sets states and starts the listener and timer when defer subscribes, before
     * RequestingInteraction is emitted. The server request then follows in sequence through
     * concatWith.
     */
    private fun requestInteractionAndWaitForMedia(): Observable<InteractionInitializationStep> {
        Timber.d(n_2.a(11868))
        // A cancel during verification stops here, before any state change or server call.
        if (isCancelPending)
            return throwErrorIfCancelPending()

        changeInitializationAndInteractionStates()
        // Only Video starts the timer; Audio and Chat do nothing here.
        startChangeConnectionTypeTimer(interactionTypeProvider.type)

        return Observable.just<InteractionInitializationStep>(RequestingInteraction)
            .concatWith(requestInteraction()
                .flatMap { interactionSummary ->
                    changeConnectionTypeDisposable?.dispose()

                    // The server has answered, so the timer is dropped before the cancel check. A
                    // cancel during the network call therefore ends the stream here without
                    // initializing media.
                    return@flatMap if (isCancelPending)
                        Single.error(UserInterruptedInitializationException())
                    else initializeMedia().toSingle { interactionSummary }
                }
                .flatMap {
                    // Cancellation is checked first. Only Video waits for the agent host video;
                    // every other type counts media as available.
                    return@flatMap when {
                        isCancelPending -> Single.error(UserInterruptedInitializationException())
                        isMediaAvailabilityCheckNeeded() -> performMediaAvailabilityCheck()
                        else -> Single.just(true)
                    }
                }
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { mediaAvailable ->
                    return@flatMap if (isCancelPending) {
                        // This and the branch below run on the main thread because of the
                        // preceding observeOn, which is required for showing the interaction view.
                        throwErrorIfCancelPending()
                    } else {
                        // Controllers subscribe to events only once media is confirmed, so a
                        // failed start leaves them unsubscribed.
                        if (mediaAvailable) {
                            holdController.subscribeEvents()
                            upgradeController.subscribeEvents()
                            transferController.subscribeEvents()
                            presentationController.subscribeEvents()
                            olpComponent.subscribeEvents()
                            getApplicationNavigator().showInteractionView()
                            // Final item; concatWith then completes the stream and doFinally
                            // cleans up.
                            Observable.just(Finished)
                        } else Observable.error(MediaAvailabilityException())
                    }
                }
            )
    }

    /**
     * Returns an error stream instead of throwing, so it can be returned directly from flatMap or
     * from the early exit.
     */
    private fun throwErrorIfCancelPending(): Observable<InteractionInitializationStep> =
        Observable.error(UserInterruptedInitializationException())

    //endregion

    private fun changeInitializationAndInteractionStates() {
        // Moves initialization into its interaction phase and marks the interaction as in progress
        // before the listener below is attached.
        initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.INTERACTION_INITIALIZATION)
        interactionStateProvider.changeState(InteractionObjectState.InitializationInProgress)
        // From here, a server event reporting Initialized or InitializationInProgress marks
        // initialization COMPLETED.
        waitForServerInteractionReady()
    }

    private fun getInitializingUserInteractor(): InitializationUserInteractor =
        userInteractorProvider.getInitializationUserInteractor()

    //region Timers
    private fun startChangeConnectionTypeTimer(interactionType: InteractionType) {
        // Reads the type at the moment the request starts, so a later type change does not start a
        // timer.
        if (InteractionType.Video == interactionType) {
            // Configured in seconds. For example, a value of 30 shows the prompt 30 s after the
            // request if the server has not answered yet.
            val timeoutInSeconds: Long = applicationConfigurationProvider.changeConnectionPreferenceTimeout.toLong()
            Timber.d(n_2.a(11872) + timeoutInSeconds + n_2.a(11873))

            // Counts on the computation scheduler, then delivers on the main thread, where the
            // user prompt is shown.
            val completable = Completable.timer(timeoutInSeconds, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

            // The handler runs only when the timer completes; disposing earlier suppresses the
            // prompt.
            changeConnectionTypeDisposable = completable.subscribeWithDefaults {
                askForConnectionTypeChange()
            }
        }
    }

    private fun stopListeningToServerInteractionReadiness() {
        serverInteractionReadyDisposable?.dispose()
    }

    //endregion

    //region Checkers and logic

    private fun checkOOWH() {
        // The type is read again here, at the moment the check runs.
        val interactionType = interactionTypeProvider.type

        // Chat with continuous chat enabled skips the working-hours check entirely. Video or Audio
        // on an unavailable channel throws. Inside doOnNext, that throw becomes the stream's
        // error.
        if (!(interactionType == InteractionType.Chat && applicationConfigurationProvider.isContinuousChatEnabled) &&
            !outOfWorkingHoursStateProvider.isChannelAvailable(interactionType)
        )
            throw ChannelOutOfWorkingHoursException()
    }

    /**
     * Any verification error is logged with its cause and then replaced by
     * TechnicalVerificationException, so the subscriber sees only the replacement.
     */
    private fun checkIsTechnicalVerificationPassed(): Observable<Boolean> {
        return performTechnicalVerification()
            .doOnError { Timber.e(it, n_2.a(11504)) }
            .onErrorResumeNext(Observable.error(TechnicalVerificationException()))
            .flatMap { results ->
                technicalVerificationResults = results
                // Results are stored first because the user prompt and later requestInteraction
                // both read the field.
                checkShouldContinueAfterTechnicalVerification(results)
            }
    }

    private fun checkShouldContinueAfterTechnicalVerification(results: TechnicalVerificationResults): Observable<Boolean> =
        if (interactionTypeProvider.type == InteractionType.Chat || results.technicalProblems.isEmpty())
            Observable.just(true)
        else getAcceptanceOfTechnicalVerification()

    /**
     * Only Video needs the extra agent video check.
     */
    private fun isMediaAvailabilityCheckNeeded() = interactionTypeProvider.type == InteractionType.Video

    /**
     * subscribeOn the main thread so the user prompt is subscribed on the UI thread.
     */
    private fun getAcceptanceOfTechnicalVerification(): Observable<Boolean> =
        getInitializingUserInteractor()
            .shouldInitializationContinueAfterTechnicalVerification(technicalVerificationResults)
            .subscribeOn(AndroidSchedulers.mainThread())
            .toObservable()

    /**
     * Called from the timer on the main thread. The answer only notifies the server and does not
     * alter the running stream.
     */
    private fun askForConnectionTypeChange() {
        Timber.d(n_2.a(11860))
        getInitializingUserInteractor().shouldChangeConnectionType()
            .subscribe(
                { changeInteractionTypeDecision ->
                    Timber.d(n_2.a(22184) + changeInteractionTypeDecision)
                    // Only the two switch decisions reach the server; any other decision is
                    // ignored.
                    when (changeInteractionTypeDecision) {
                        ChangeInteractionTypeDecision.SwitchToAudioGiveUpVideoCall -> notifyServerAboutInteractionTypeChange(InteractionType.Audio)
                        ChangeInteractionTypeDecision.SwitchToChatContinueAfterVideoAudioCall -> notifyServerAboutInteractionTypeChange(InteractionType.Chat)
                        else -> {}
                    }
                },
                {
                    Timber.e(
                        it,
                        n_2.a(22194)
                    )
                }
            )
    }

    /**
     * Sends only the new interaction type, with an empty completion callback, so the outcome is
     * not observed here.
     */
    private fun notifyServerAboutInteractionTypeChange(interactionType: InteractionType) {
        val connectionPreferenceDTO = ExtendConnectionPreferenceDTO()
        connectionPreferenceDTO.interactionType = interactionType
        clientOperationService.extendConnectionPreference(connectionPreferenceDTO, Action0.EMPTY)
    }

    private fun waitForServerInteractionReady() {
        // Disposes the previous listener so repeated runs never stack duplicate subscriptions.
        stopListeningToServerInteractionReadiness()
        serverInteractionReadyDisposable =
            interactionStateChangedEventStream
                .subscribeWithDefaults {
                    // Both states count as ready, so an event still reporting
                    // InitializationInProgress also marks initialization COMPLETED.
                    if (it.currentState == InteractionObjectState.Initialized
                        || it.currentState == InteractionObjectState.InitializationInProgress
                    ) {
                        initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.COMPLETED)
                    }
                }
    }

    //endregion

    //region Actions
    private fun performTechnicalVerification(): Observable<TechnicalVerificationResults> {
        // Runs when defer subscribes, after the working-hours check has passed.
        initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.TECHNICAL_VERIFICATION)
        return technicalVerificationComponent.startTechnicalVerification().toObservable()
    }

    private fun requestInteraction(): Single<InteractionSummaryDTO> {
        // Sends the stored network diagnostics with the current type. On success, the shared
        // interaction object is initialized with the returned summary before the next stage runs.
        return interactionCallsProvider
            .createInteraction(
                technicalVerificationResults.networkDiagnosticResults,
                interactionTypeProvider.type
            )
            .doOnSuccess { interactionObject.initialize(it) }
    }

    /**
     * A false result makes the main-thread stage emit MediaAvailabilityException.
     */
    private fun performMediaAvailabilityCheck(): Single<Boolean> =
        mediaAvailabilityComponent.agentHostVideoReady

    //endregion

    //region Exceptions
    class TechnicalVerificationException : Exception(n_2.a(2169))
    /**
     * Emitted when the user declines to continue after technical problems are found.
     */
    class TechnicalProblemsDeclinedException : Exception(n_2.a(41356))
    /**
     * Emitted by every cancel check between stages.
     */
    class UserInterruptedInitializationException : Exception(n_2.a(40858))
    /**
     * Emitted when Video media are not available.
     */
    class MediaAvailabilityException : Exception(n_2.a(19803))
    /**
     * Thrown from initializeMedia when media initialization reports false.
     */
    class MediaInitializationException : Exception(n_2.a(33177))
    /**
     * Thrown by checkOOWH; it carries no message.
     */
    class ChannelOutOfWorkingHoursException : Exception()
    //endregion

    //region media
    private fun initializeMedia(): Completable =
        mediaInitializer.get().initializeInteractionMedia()
            .doOnSuccess {
                /**
                 * A false result throws inside doOnSuccess, which turns into the Completable's
                 * error and is logged below.
                 */
                if (!it)
                    throw MediaInitializationException()
                /**
                 * Both transitions run in this order on each successful media start, leaving the
                 * interaction OnCall.
                 */
                interactionStateProvider.changeState(InteractionObjectState.Initialized)
                interactionStateProvider.changeState(InteractionObjectState.OnCall)
            }
            .doOnError { Timber.e(it) }
            .ignoreElement()

    /**
     * Fetched at each call rather than stored.
     */
    private fun getApplicationNavigator(): ApplicationNavigator =
        applicationNavigatorGetter.get()

    //endregion
}
