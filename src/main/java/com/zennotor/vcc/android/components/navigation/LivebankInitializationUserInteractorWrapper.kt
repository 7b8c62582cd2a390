/*
 * Routes initialization questions to whichever InitializationUserInteractor was set most recently,
 * and makes callers wait until one is present. A BehaviorSubject holds the current interactor.
 * Setting pushes a new one, and removal swaps in a placeholder that throws. Each override builds a
 * Single that takes the first non-placeholder value from the subject and flatMaps to the same call
 * on it. So a question asked before any set, or after a removal, waits for the next set.
 */
package com.zennotor.vcc.android.components.navigation

import com.ailleron.reactivex.Single
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationResults
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision
import n.n_2

class LivebankInitializationUserInteractorWrapper : InitializationUserInteractor {
    // Placeholder used while no real interactor is set; every call on it fails.
    private val emptyInitializingInteractor = object : InitializationUserInteractor {
        override fun shouldChangeConnectionType(): Single<ChangeInteractionTypeDecision> = throw dummyInteractorException
        override fun shouldConnectToExistingInteraction(): Single<Boolean> = throw dummyInteractorException
        override fun shouldInitializationContinueAfterTechnicalVerification(technicalVerificationResults: TechnicalVerificationResults): Single<Boolean> = throw dummyInteractorException
    }
    /**
     * Shared by the three placeholder methods; it is read only when one of them runs, after
     * construction has assigned it.
     */
    private val dummyInteractorException = UninitializedPropertyAccessException(n_2.a(6581))

    /**
     * Starts with no value, so subscribers receive nothing until the first set; later subscribers
     * get the latest interactor at once.
     */
    private var initializationSubject = BehaviorSubject.create<InitializationUserInteractor>()

    // Waits for the first interactor that is not the placeholder.
    private fun waitForNonNullInitializationInteractor(): Single<InitializationUserInteractor> {
        return initializationSubject
                .filter { it != emptyInitializingInteractor }
                .first(emptyInitializingInteractor)
    }

    fun removeInitializationUserInteractor(interactor: InitializationUserInteractor) {
        // Compared by equals with the latest value, so removing an interactor that was already
        // replaced leaves the newer one in place.
        if (initializationSubject.value == interactor) {
            initializationSubject.onNext(emptyInitializingInteractor)
        }
    }

    fun setInitializationUserInteractor(interactor: InitializationUserInteractor) {
        initializationSubject.onNext(interactor)
    }

    override fun shouldChangeConnectionType(): Single<ChangeInteractionTypeDecision> {
        return waitForNonNullInitializationInteractor()
                .flatMap { it.shouldChangeConnectionType() }
    }

    override fun shouldConnectToExistingInteraction(): Single<Boolean> {
        return waitForNonNullInitializationInteractor()
                .flatMap { it.shouldConnectToExistingInteraction() }
    }

    override fun shouldInitializationContinueAfterTechnicalVerification(
            technicalVerificationResults: TechnicalVerificationResults
    ): Single<Boolean> {
        return waitForNonNullInitializationInteractor().flatMap {
            it.shouldInitializationContinueAfterTechnicalVerification(technicalVerificationResults)
        }
    }
}
