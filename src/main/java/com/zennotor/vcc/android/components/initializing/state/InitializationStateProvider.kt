/*
 * Contract for tracking initialization as a series of steps, exposed both as a stream of step
 * changes and as boolean queries on the current step.
 */
package com.zennotor.vcc.android.components.initializing.state

import com.ailleron.reactivex.Observable

interface InitializationStateProvider {
    /**
     * Declaration order is significant, because the implementation compares steps with < and >= by
     * ordinal, so reordering changes isInitializing and isInteractionInitializing.
     */
    enum class InitializationStep {
        UNINITIALIZED,
        SESSION_INITIALIZATION,
        SESSION_INITIALIZED,
        TECHNICAL_VERIFICATION,
        INTERACTION_INITIALIZATION,
        CUSTOMER_PARTY_INITIALIZED,
        COMPLETED,
        CANCELLED
    }

    val initializationStepStream: Observable<InitializationStep>
    fun changeInitializationState(newState: InitializationStep)
    fun hasInitializationStarted(): Boolean
    fun isCancelled(): Boolean
    fun isCompleted(): Boolean
    fun isCustomerPartyInitialized(): Boolean
    fun isInitializing(): Boolean
    fun isInteractionInitializing(): Boolean
    fun isTechnicalVerificationPossible(): Boolean
    fun isUninitialized(): Boolean
    fun isWaitingForInteractionInitializedByServer(): Boolean
}
