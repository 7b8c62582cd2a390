/*
 * Keeps the single lifecycle state of the interaction object and allows only the moves listed in a
 * fixed transition table. Callers request a move through changeState, which checks it against the
 * table. On success it first publishes an InteractionStateChangedEvent to the aggregator and only
 * then emits the new state on a stream. The current state is read straight from the state machine,
 * while the stream carries changes only, so late subscribers see no earlier states.
 */
package com.zennotor.vcc.android.interaction.objectcontrol.interactionstate

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.VccSystemException
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.helpers.SimpleStateMachine
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent

import n.n_2

@Singleton
class LivebankInteractionStateProvider @Inject constructor(
    private val interactionEventAggregator: IInteractionEventAggregator
) : InteractionStateProvider {
    /**
     * Starts in NonInitialized, and the init block fills the transition table before any call can
     * reach changeState.
     */
    private val stateMachine = SimpleStateMachine(InteractionObjectState.NonInitialized)
    /**
     * A PublishSubject replays nothing, so a new subscriber should read state to get the present
     * value.
     */
    private val interactionObjectStateSubject = PublishSubject.create<InteractionObjectState>()

    init {
        configureStateMachine()
    }

    /**
     * A typical run goes NonInitialized, InitializationInProgress, Initialized, OnCall, Finishing,
     * Finished. Finished leads back to NonInitialized, so the object can serve a new interaction.
     */
    private fun configureStateMachine() {
        stateMachine.setPossibleTransitions(
            InteractionObjectState.NonInitialized,
            arrayOf(
                InteractionObjectState.InitializationInProgress,
                InteractionObjectState.Initialized,
                InteractionObjectState.Finishing
            )
        )

        stateMachine.setPossibleTransitions(
            InteractionObjectState.InitializationInProgress,
            arrayOf(
                InteractionObjectState.Initialized,
                InteractionObjectState.Finishing
            )
        )

        // From Initialized the only move is OnCall, so finishing before a call starts is refused.
        stateMachine.setPossibleTransitions(
            InteractionObjectState.Initialized,
            arrayOf(InteractionObjectState.OnCall)
        )

        stateMachine.setPossibleTransitions(
            InteractionObjectState.OnCall,
            arrayOf(
                InteractionObjectState.Finishing,
                InteractionObjectState.BeginHold,
                InteractionObjectState.Transfer
            )
        )

        // After a transfer goes back to Initialized, OnCall must be entered again.
        stateMachine.setPossibleTransitions(
            InteractionObjectState.Transfer,
            arrayOf(InteractionObjectState.Initialized, InteractionObjectState.Finishing))

        stateMachine.setPossibleTransitions(
            InteractionObjectState.BeginHold,
            arrayOf(InteractionObjectState.OnHold)
        )

        stateMachine.setPossibleTransitions(
            InteractionObjectState.OnHold,
            arrayOf(
                InteractionObjectState.OnCall,
                InteractionObjectState.Finishing
            )
        )

        stateMachine.setPossibleTransitions(
            InteractionObjectState.Finishing,
            arrayOf(InteractionObjectState.Finished)
        )

        stateMachine.setPossibleTransitions(
            InteractionObjectState.Finished,
            arrayOf(InteractionObjectState.NonInitialized)
        )
    }

    override fun changeState(newState: InteractionObjectState) {
        Timber.d(n_2.a(24898), state, newState)

        // Captured before the change, so the event carries both the previous state and the new
        // one.
        val oldState = stateMachine.currentState

        // Requesting the current state only logs a warning: nothing is published or emitted, and
        // no exception is thrown.
        if (newState == oldState) {
            Timber.w(n_2.a(24899))
        } else if (!stateMachine.changeStatus(newState)) {
            throw VccSystemException(n_2.a(24901) + oldState + n_2.a(24902) + newState)
        } else {
            Timber.i(n_2.a(24900), newState)
            interactionEventAggregator.publish(
                InteractionStateChangedEvent(
                    newState,
                    oldState
                )
            )

            interactionObjectStateSubject.onNext(newState)
        }
    }

    override val state: InteractionObjectState
        get() = stateMachine.currentState

    override val stateStream: Observable<InteractionObjectState>
        get() = interactionObjectStateSubject
}
