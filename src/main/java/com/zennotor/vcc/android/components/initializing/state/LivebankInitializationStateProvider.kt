/*
 * Tracks the initialization step in a SimpleStateMachine that starts at UNINITIALIZED, and mirrors
 * each accepted step into a BehaviorSubject so that new subscribers get the current step at once.
 * The allowed transitions come from a fixed table registered during construction.
 * changeInitializationState ignores requests for the current step, publishes only when the machine
 * reports a successful change, and logs runtime exceptions instead of rethrowing them. The query
 * methods read the machine's current step, and some of them compare steps by enum ordinal.
 */
package com.zennotor.vcc.android.components.initializing.state

import com.ailleron.reactivex.subjects.BehaviorSubject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.shared.helpers.SimpleStateMachine
import StringResources.StringTable

class LivebankInitializationStateProvider : InitializationStateProvider {

    /**
     * The machine holds the current step, and the stream only echoes the steps it accepts.
     */
    private val stateMachine: SimpleStateMachine<InitializationStateProvider.InitializationStep> =
        SimpleStateMachine(InitializationStateProvider.InitializationStep.UNINITIALIZED)

    /**
     * The as cast throws ClassCastException if the machine ever reports something other than an
     * InitializationStep.
     */
    private val currentState: InitializationStateProvider.InitializationStep
        get() = stateMachine.getCurrentState() as InitializationStateProvider.InitializationStep

    /**
     * BehaviorSubject replays the latest step to each new subscriber.
     */
    override var initializationStepStream: BehaviorSubject<InitializationStateProvider.InitializationStep> = BehaviorSubject.create()

    /**
     * Transitions are registered before the first emission, so the seeded UNINITIALIZED value
     * matches a fully configured machine.
     */
    init {
        configureStateMachine()
        initializationStepStream.onNext(currentState)
    }

    // Registers the allowed transitions from each initialization step
    private fun configureStateMachine() {
        // UNINITIALIZED may jump straight to TECHNICAL_VERIFICATION, skipping the session steps.
        stateMachine.setPossibleTransitions(
            InitializationStateProvider.InitializationStep.UNINITIALIZED,
            arrayOf(
                InitializationStateProvider.InitializationStep.SESSION_INITIALIZATION,
                InitializationStateProvider.InitializationStep.TECHNICAL_VERIFICATION
            )
        )

        stateMachine.setPossibleTransitions(
            InitializationStateProvider.InitializationStep.SESSION_INITIALIZATION,
            arrayOf(
                InitializationStateProvider.InitializationStep.SESSION_INITIALIZED,
                InitializationStateProvider.InitializationStep.CANCELLED,
                InitializationStateProvider.InitializationStep.UNINITIALIZED
            )
        )

        stateMachine.setPossibleTransitions(
            InitializationStateProvider.InitializationStep.SESSION_INITIALIZED,
            arrayOf(
                InitializationStateProvider.InitializationStep.TECHNICAL_VERIFICATION,
                InitializationStateProvider.InitializationStep.CANCELLED,
                InitializationStateProvider.InitializationStep.UNINITIALIZED
            )
        )

        // From TECHNICAL_VERIFICATION onward there is no direct way back to UNINITIALIZED, so a
        // reset must pass through CANCELLED first.
        stateMachine.setPossibleTransitions(
            InitializationStateProvider.InitializationStep.TECHNICAL_VERIFICATION,
            arrayOf(
                InitializationStateProvider.InitializationStep.INTERACTION_INITIALIZATION,
                InitializationStateProvider.InitializationStep.CANCELLED
            )
        )

        // CUSTOMER_PARTY_INITIALIZED is optional, since INTERACTION_INITIALIZATION may go straight
        // to COMPLETED.
        stateMachine.setPossibleTransitions(
            InitializationStateProvider.InitializationStep.INTERACTION_INITIALIZATION,
            arrayOf(
                InitializationStateProvider.InitializationStep.CUSTOMER_PARTY_INITIALIZED,
                InitializationStateProvider.InitializationStep.COMPLETED,
                InitializationStateProvider.InitializationStep.CANCELLED
            )
        )

        stateMachine.setPossibleTransitions(
            InitializationStateProvider.InitializationStep.CUSTOMER_PARTY_INITIALIZED,
            arrayOf(
                InitializationStateProvider.InitializationStep.COMPLETED,
                InitializationStateProvider.InitializationStep.CANCELLED
            )
        )

        stateMachine.setPossibleTransitions(
            InitializationStateProvider.InitializationStep.COMPLETED,
            arrayOf(
                InitializationStateProvider.InitializationStep.UNINITIALIZED,
                InitializationStateProvider.InitializationStep.CANCELLED
            )
        )

        // CANCELLED can be reached from every step except UNINITIALIZED, and it leads only back to
        // UNINITIALIZED.
        stateMachine.setPossibleTransitions(
            InitializationStateProvider.InitializationStep.CANCELLED,
            arrayOf(InitializationStateProvider.InitializationStep.UNINITIALIZED)
        )
    }

    /**
     * For example, from SESSION_INITIALIZED a request for COMPLETED is outside the table. Whether
     * SimpleStateMachine refuses it with a false return or with an exception, the stream emits
     * nothing, and the caller gets no return value either way.
     */
    override fun changeInitializationState(newState: InitializationStateProvider.InitializationStep) {
        val currentStep = currentState

        try {
            // Re-requesting the current step is only warned about, so subscribers never receive a
            // duplicate step.
            if (newState == currentStep) {
                Timber.w(StringTable.a(6569))
            } else if (stateMachine.changeStatus(newState)) {
                Timber.i(StringTable.a(6570), newState)
                // Emitting only after changeStatus succeeds keeps the stream and the machine on
                // the same step.
                initializationStepStream.onNext(newState)
            }
        } catch (e: RuntimeException) {
            Timber.e(StringTable.a(6571) + e)
        }
    }

    /**
     * This is true for every step except UNINITIALIZED and CANCELLED, including COMPLETED.
     */
    override fun hasInitializationStarted(): Boolean {
        return currentState != InitializationStateProvider.InitializationStep.UNINITIALIZED && currentState != InitializationStateProvider.InitializationStep.CANCELLED
    }

    override fun isCancelled(): Boolean {
        return currentState == InitializationStateProvider.InitializationStep.CANCELLED
    }

    override fun isCompleted(): Boolean {
        return currentState == InitializationStateProvider.InitializationStep.COMPLETED
    }

    override fun isCustomerPartyInitialized() = currentState == InitializationStateProvider.InitializationStep.CUSTOMER_PARTY_INITIALIZED

    override fun isInitializing(): Boolean {
        // Ordinal range 1 to 5, from SESSION_INITIALIZATION through CUSTOMER_PARTY_INITIALIZED.
        // For example, TECHNICAL_VERIFICATION (3) gives true, while COMPLETED (6) and CANCELLED
        // (7) give false.
        return currentState >= InitializationStateProvider.InitializationStep.SESSION_INITIALIZATION && currentState < InitializationStateProvider.InitializationStep.COMPLETED
    }

    override fun isInteractionInitializing(): Boolean {
        // Strict bounds leave only TECHNICAL_VERIFICATION, INTERACTION_INITIALIZATION and
        // CUSTOMER_PARTY_INITIALIZED.
        return currentState > InitializationStateProvider.InitializationStep.SESSION_INITIALIZED && currentState < InitializationStateProvider.InitializationStep.COMPLETED
    }

    /**
     * This is true only at SESSION_INITIALIZED, even though the table also lets UNINITIALIZED move
     * to TECHNICAL_VERIFICATION.
     */
    override fun isTechnicalVerificationPossible(): Boolean {
        return currentState == InitializationStateProvider.InitializationStep.SESSION_INITIALIZED
    }

    override fun isUninitialized(): Boolean {
        return currentState == InitializationStateProvider.InitializationStep.UNINITIALIZED
    }

    override fun isWaitingForInteractionInitializedByServer(): Boolean {
        return currentState == InitializationStateProvider.InitializationStep.INTERACTION_INITIALIZATION
    }
}
