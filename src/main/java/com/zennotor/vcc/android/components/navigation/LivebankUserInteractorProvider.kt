/*
 * Singleton that holds the session's initialization and permissions interactors. The
 * initialization interactor is exposed through one long-lived wrapper, so callers can keep the
 * returned object while real interactors are set and removed beneath it. The permissions
 * interactor is stored directly, and getUserPermissionsInteractor throws
 * UninitializedPropertyAccessException while none is set.
 */
package com.zennotor.vcc.android.components.navigation

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import n.n_2

@Singleton
class LivebankUserInteractorProvider @Inject constructor() : UserInteractorProvider {

    private var userPermissionsInteractorNullableWrapper: UserPermissionsInteractor? = null
    private val initializationUserInteractorWrapper: LivebankInitializationUserInteractorWrapper = LivebankInitializationUserInteractorWrapper()

    override fun getInitializationUserInteractor(): InitializationUserInteractor = initializationUserInteractorWrapper
    override fun getUserPermissionsInteractor(): UserPermissionsInteractor {
        userPermissionsInteractorNullableWrapper?.let {
            return it
        } ?: throw UninitializedPropertyAccessException()
    }

    override fun removeInitializationUserInteractor(interactor: InitializationUserInteractor) {
        Timber.d(n_2.a(51641) + interactor)
        (getInitializationUserInteractor() as LivebankInitializationUserInteractorWrapper).removeInitializationUserInteractor(interactor)
    }

    override fun removeUserPermissionsInteractor(interactor: UserPermissionsInteractor) {
        // Clears only when the stored interactor equals the argument, so a stale remove keeps a
        // newer interactor.
        if (getUserPermissionsInteractor() == interactor) {
            userPermissionsInteractorNullableWrapper = null
        }
    }

    override fun setInitializationUserInteractor(value: InitializationUserInteractor) {
        Timber.d(n_2.a(51645) + value)
        initializationUserInteractorWrapper.setInitializationUserInteractor(value)
    }

    override fun setUserPermissionsInteractor(value: UserPermissionsInteractor) {
        userPermissionsInteractorNullableWrapper = value
    }
}
