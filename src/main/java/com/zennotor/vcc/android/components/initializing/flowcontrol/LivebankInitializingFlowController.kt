/*
 * Drives the two-stage start of a livebank contact: first a session is created, then an
 * interaction is started or joined, and any failure is passed to the error component.
 * startInitialization runs sessionProvider.initialize and the session flow through
 * sessionInitializer on an io thread, then back on the main thread picks the next step from the
 * session mode: check for an existing interaction, start a new one, or only show the interaction
 * screen. Progress is published both as InitializationStateProvider steps and through an optional
 * attached InitializationStepListener. Subscriptions made before the interaction starts share one
 * CompositeDisposable, while the interaction start keeps its own Disposable.
 * waitForCancellationPossible tears both down, and isCanceled checks stop later steps from
 * navigating or starting new work.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.RxExtensions
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.error.InitializingErrorComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.InteractionInitializer
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.LivebankInteractionInitializer
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionInitializer
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.SessionFlow
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.components.interaction.closing.ClosingReasonInfo
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider
import com.zennotor.vcc.android.components.navigation.InitializationUserInteractor
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent
import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.rest.CreateSessionErrorCode
import com.zennotor.vcc.android.rest.CreateSessionResult
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionType

import n.n_2

import com.ailleron.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers

/**
 * The injected isMultisessionCheckedInChat flag only affects the ChatWithCc branch of
 * handleSessionInitializationSuccess, where it decides whether the interaction screen opens at
 * once instead of waiting for the multi-session check.
 */
@Singleton
class LivebankInitializingFlowController @Inject constructor(
    private val initializationStateProvider: InitializationStateProvider,
    private val sessionInitializer: SessionInitializer,
    private val interactionInitializer: InteractionInitializer,
    private val interactionCallsProvider: InteractionCallsProvider,
    private val initializingErrorComponent: InitializingErrorComponent,
    private val interactionTypeProvider: InteractionTypeProvider,
    private val userInteractorProvider: UserInteractorProvider,
    private val applicationNavigatorGetter: ApplicationNavigatorGetter,
    private val sessionProvider: SessionProvider,
    private val chatHistoryRepo: ChatHistoryRepository,
    @Named("isMultisessionCheckedInChat") private val isMultisessionCheckedInChat: Boolean
) : InitializingFlowController {

    /**
     * handleSessionInitializationError turns this into a session failure event carrying
     * CreateSessionResult.ClientBanned, not an error code.
     */
    class CustomerBannedException : Exception()
    /**
     * Carries the server's session error code, so handleSessionInitializationError can report the
     * code instead of the exception.
     */
    class CreateSessionErrorCodeException(val errorCode: CreateSessionErrorCode) : Exception()

    /**
     * Holds every subscription made before the interaction starts. It is cleared rather than
     * disposed, so it can still take new subscriptions after a reset.
     */
    private var preCreateInteractionDisposables = CompositeDisposable()
    private var initializationStepListener: InitializationStepListener? = null
    /**
     * Kept apart from the composite, so disposePreCreateInteractionCalls does not stop a running
     * interaction start; only waitForCancellationPossible disposes it.
     */
    private var interactionInitializationDisposable: Disposable? = null

    /**
     * Each of these getters resolves its value on every access, so the code always sees the
     * provider's current navigator, interactor and session flow.
     */
    private val applicationNavigator: ApplicationNavigator
        get() = applicationNavigatorGetter.get()

    private val initializationUserInteractor: InitializationUserInteractor
        get() = userInteractorProvider.getInitializationUserInteractor()

    private val sessionFlow: SessionFlow
        get() = sessionProvider.currentSessionFlow


    /**
     * Read by goToInteractionScreen, checkMultiSession and startInteraction so that late callbacks
     * do nothing once initialization has been cancelled.
     */
    private val isCanceled: Boolean
        get() = initializationStateProvider.isCancelled()

    override fun addResourcesDownloadedListener(listener: VccResourcesListener) {
        sessionInitializer.addResourcesDownloadedListener(listener)
    }

    override fun attachInitializationStepListener(listener: InitializationStepListener) {
        initializationStepListener = listener
    }

    /**
     * Only the listener that is currently attached is cleared; any other listener is just logged.
     * sessionInitializer is closed in both cases.
     */
    override fun detachInitializationStepListener(listener: InitializationStepListener) {
        if (initializationStepListener == listener) {
            initializationStepListener = null
        } else
            Timber.w(n_2.a(47399) + listener + n_2.a(47400))

        sessionInitializer.close()
    }

    /**
     * Unlike startInitialization, this neither calls sessionProvider.initialize nor switches back
     * to the main thread. On success it only records SESSION_INITIALIZED and does not route to a
     * session mode.
     */
    override fun initializeSession() {
        initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.SESSION_INITIALIZATION)

        initializationStepListener?.onSessionInitializationStarted()
        preCreateInteractionDisposables.add(
            RxExtensions.subscribeWithDefaults(
                sessionInitializer
                    .createSession(
                        forceNewSession = false,
                        flowStream = sessionFlow.executeSessionFlow(
                            isNewSession = false
                        )
                    )
                    .subscribeOn(Schedulers.io()),
                ::handleSessionInitializationError,
                {
                    Timber.i(n_2.a(36186))
                    initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.SESSION_INITIALIZED)
                }
            )
        )
    }

    override fun removeResourcesDownloadedListener(listener: VccResourcesListener) {
        sessionInitializer.removeResourcesDownloadedListener(listener)
    }

    /**
     * The interaction type is stored first, so the session and interaction steps that follow see
     * it.
     */
    override fun startInitialization(interactionType: InteractionType, forceNewSession: Boolean) {
        interactionTypeProvider.type = interactionType
        initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.SESSION_INITIALIZATION)

        initializationStepListener?.onSessionInitializationStarted()
        preCreateInteractionDisposables.add(
            RxExtensions.subscribeWithDefaults(
                sessionInitializer
                    .createSession(
                        forceNewSession,
                        Completable
                            .fromCallable { sessionProvider.initialize() }
                            .toSingleDefault(Unit)
                            .flatMapCompletable { sessionFlow.executeSessionFlow(forceNewSession) }
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(MainSchedulers.mainThread()),
                ::handleSessionInitializationError,
                {
                    Timber.i(n_2.a(25032))
                    initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.SESSION_INITIALIZED)
                    // Routing happens only after the state is set to SESSION_INITIALIZED, and on
                    // the main thread because of observeOn.
                    handleSessionInitializationSuccess()
                }
            )
        )
    }

    override fun startInteractionFromChat(startInteractionIfPossible: Boolean) {
        // In NoWaiting mode the interaction starts without asking the server about an existing
        // interaction. Every other mode first runs the multi-session check.
        if (sessionProvider.sessionMode == SessionProvider.SessionMode.NoWaiting) {
            startInteraction()
        } else
            checkMultiSession(startInteractionIfPossible)
    }

    private fun goToInteractionScreen() {
        if (isCanceled) return

        applicationNavigator.showInteractionView()
    }

    /**
     * Asks the server whether an interaction already exists for this client. A failure here counts
     * as a session initialization error, not as an interaction error.
     */
    private fun checkMultiSession(startInteractionIfPossible: Boolean = false) {
        if (isCanceled) return

        preCreateInteractionDisposables.add(interactionCallsProvider.verifyInteractionExists()
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(
                { multiSessionState ->
                    Timber.d(n_2.a(19) + multiSessionState)
                    // Runs on the main thread because handleMultiSessionState may navigate.
                    handleMultiSessionState(multiSessionState, startInteractionIfPossible)
                },
                { e ->
                    Timber.e(e, n_2.a(232))
                    handleSessionInitializationError(e)
                }
            ))
    }

    /**
     * The interaction screen opens before the interaction start begins, so step callbacks reach a
     * screen that is already showing.
     */
    private fun joinExistingInteraction() {
        goToInteractionScreen()
        startInteraction()
    }

    private fun startInteraction() {
        if (isCanceled) {
            Timber.d(n_2.a(47394))
            return
        }
        // Assigning here replaces the stored reference, so waitForCancellationPossible disposes
        // only the most recent interaction start.
        interactionInitializationDisposable = RxExtensions.subscribeWithDefaults(
            interactionInitializer
                .startInteraction()
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .doOnDispose {Timber.d(n_2.a(48697))},
            ::handleInteractionInitializationError,
            onNext = {
                handleInteractionInitializationSuccess(it)
            }
        )
    }

    /**
     * Used when an interaction exists but cannot be joined directly. A refusal, or a failed
     * prompt, closes livebank with Disconnected_ClientForced.
     */
    private fun askIfUserWantsToJoinInteraction() {
        preCreateInteractionDisposables.add(initializationUserInteractor.shouldConnectToExistingInteraction()
            .subscribeOn(MainSchedulers.mainThread())
            .subscribe(
                { shouldJoin ->
                    if (shouldJoin) {
                        Timber.d(n_2.a(31767))
                        // Local history is cleared before the initial history is fetched, so only
                        // the joined interaction's messages remain. If the fetch fails it is only
                        // logged, and the interaction is not joined.
                        chatHistoryRepo.clearHistory()
                        // This subscription is not added to preCreateInteractionDisposables, so
                        // disposePreCreateInteractionCalls does not stop it.
                        RxExtensions.subscribeWithDefaults(chatHistoryRepo.getInitialChatHistory(),
                            {
                                Timber.w(it, n_2.a(30337))
                            },
                            {
                                joinExistingInteraction()
                            })
                    } else {
                        Timber.w(n_2.a(31768))
                        applicationNavigator.closeLivebank(ClosingReasonInfo(InteractionStatusCode.Disconnected_ClientForced))
                    }
                },
                { e ->
                    Timber.e(e, n_2.a(31757))
                    applicationNavigator.closeLivebank(ClosingReasonInfo(InteractionStatusCode.Disconnected_ClientForced))
                }
            ))
    }

    private fun handleInteractionInitializationSuccess(interactionInitializationStep :
                                                       InteractionInitializer.InteractionInitializationStep) {

        Timber.d(n_2.a(47390) + interactionInitializationStep)
        // Only TechnicalVerification and RequestingInteraction are passed on to the listener;
        // every other step is only logged.
        if(interactionInitializationStep == InteractionInitializer.InteractionInitializationStep.TechnicalVerification){
            initializationStepListener?.onTechnicalVerificationStarted()
        }else if(interactionInitializationStep == InteractionInitializer.InteractionInitializationStep.RequestingInteraction){
            initializationStepListener?.onInteractionInitializationStarted()
        }
    }

    private fun handleInteractionInitializationError(ex: Throwable) {
        if (shouldPrintError(ex))
            Timber.e(ex, n_2.a(47389))

        // A declined technical problem ends the contact at once. Any other error passes through
        // CANCELLED, gets reported, and resets to UNINITIALIZED, so a later start can begin again
        // from scratch.
        if (ex is LivebankInteractionInitializer.TechnicalProblemsDeclinedException) {
            applicationNavigator.closeLivebank(ClosingReasonInfo(InteractionStatusCode.Disconnected_ClientForced))
        } else {
            initializationStateProvider.changeInitializationState(
                InitializationStateProvider.InitializationStep.CANCELLED
            )
            initializingErrorComponent.handleInteractionInitializationError(InteractionCreationFailedEvent(
                exception = ex)
            )
            // Clearing the pending pre-interaction calls between the two state changes stops their
            // callbacks from acting on the failed attempt.
            disposePreCreateInteractionCalls()
            initializationStateProvider.changeInitializationState(
                InitializationStateProvider.InitializationStep.UNINITIALIZED
            )
        }
    }

    /**
     * The state stays at CANCELLED here. Unlike interaction errors, it is not reset to
     * UNINITIALIZED.
     */
    private fun handleSessionInitializationError(exception: Throwable) {
        initializationStateProvider.changeInitializationState(
            InitializationStateProvider.InitializationStep.CANCELLED
        )
        when (exception) {
            is CustomerBannedException -> reportCustomerBan(exception)
            is CreateSessionErrorCodeException -> {
                // A known server error code is reported without the exception. Any other throwable
                // is reported with a null code.
                reportSessionInitializingError(exception.errorCode, null)
                Timber.e(exception, n_2.a(47391) +
                        exception.errorCode)
            }
            else -> {
                reportSessionInitializingError(null, exception)
                Timber.e(exception, n_2.a(47392))
            }
        }

    }

    /**
     * Picks the step after the session is created. Modes not listed fall into the else branch and
     * do nothing, leaving the state at SESSION_INITIALIZED.
     */
    private fun handleSessionInitializationSuccess() {
        val sessionMode = sessionProvider.sessionMode
        Timber.d(n_2.a(47393) + sessionMode)
        when (sessionMode) {
            SessionProvider.SessionMode.CC.ChatWithCc -> {
                //check multisession
                checkMultiSession()

                // The multi-session check above is asynchronous, so with the flag set the screen
                // opens before its result arrives. The result may then open the screen again,
                // through handleNoMultiSession or joinExistingInteraction.
                if (isMultisessionCheckedInChat) {
                    // move to interaction screen
                    goToInteractionScreen()
                }
            }
            SessionProvider.SessionMode.CC.CcFromDeeplink -> {
                // The existing-interaction check, which may also start an interaction, runs only
                // if the deeplink allows it, but the interaction screen opens either way.
                if (sessionProvider.canInitializeFromDeeplink()) {
                    checkMultiSession(true)
                }
                goToInteractionScreen()
            }
            SessionProvider.SessionMode.CC.AvWithCc, SessionProvider.SessionMode.NonCc -> {
                startInteraction()
            }
            SessionProvider.SessionMode.NoWaiting -> {
                goToInteractionScreen()
            }
            else -> {}
        }
    }

    private fun reportSessionInitializingError(errorCode: CreateSessionErrorCode?, exception: Throwable?) {
        initializingErrorComponent.handleSessionInitializationError(
            SessionInitializationFailedEvent(
                exception = exception,
                errorCode = errorCode
            )
        )
    }

    private fun reportCustomerBan(exception: Throwable) {
        initializingErrorComponent.handleSessionInitializationError(
            SessionInitializationFailedEvent(
                exception = exception,
                result = CreateSessionResult.ClientBanned
            )
        )
    }

    /**
     * The three branches cover every combination. For example, interactionExists=false ignores
     * canJoin and goes to handleNoMultiSession; true/true joins at once; true/false asks the user
     * first.
     */
    private fun handleMultiSessionState(
        existingInteractionInfo: ExistingInteractionInfoDTO,
        startInteractionIfPossible: Boolean
    ) {
        val canJoinInteraction = existingInteractionInfo.getCanJoinInteraction()
        val interactionExists = existingInteractionInfo.getInteractionExists()
        if (!interactionExists) {
            handleNoMultiSession(startInteractionIfPossible)
        } else if (interactionExists && canJoinInteraction) {
            joinExistingInteraction()
        } else if (interactionExists && !canJoinInteraction) {
            askIfUserWantsToJoinInteraction()
        }
    }

    /**
     * The screen always opens, but a new interaction starts only when the caller asked for one, as
     * the deeplink and chat entry points can.
     */
    private fun handleNoMultiSession(startInteractionIfPossible: Boolean) {
        // move to interaction screen
        goToInteractionScreen()
        if (startInteractionIfPossible)
            startInteraction()
    }

    /**
     * All teardown happens synchronously: pending pre-interaction calls are cleared, the
     * interaction subscription is disposed, and the initializer is cancelled before the state
     * becomes CANCELLED. The returned Single therefore always emits true at once.
     */
    override fun waitForCancellationPossible(): Single<Boolean> {
        disposePreCreateInteractionCalls()
        interactionInitializationDisposable?.dispose()
        interactionInitializer.cancel()
        initializationStateProvider.changeInitializationState(
            InitializationStateProvider.InitializationStep.CANCELLED
        )
        return Single.just(true)
    }

    private fun disposePreCreateInteractionCalls() {
        // clear disposes the contained subscriptions but keeps the composite usable. dispose would
        // make every later add be disposed immediately.
        preCreateInteractionDisposables.clear()
    }

    /**
     * The three LivebankInteractionInitializer exceptions listed here skip the error log; all
     * others are logged.
     */
    private fun shouldPrintError(ex: Throwable): Boolean = when (ex) {
        is LivebankInteractionInitializer.ChannelOutOfWorkingHoursException -> false
        is LivebankInteractionInitializer.TechnicalProblemsDeclinedException -> false
        is LivebankInteractionInitializer.UserInterruptedInitializationException -> false
        else -> true
    }
}
