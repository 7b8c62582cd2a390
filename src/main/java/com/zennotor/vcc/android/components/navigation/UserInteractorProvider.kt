/*
 * Contract for registering, looking up and unregistering the interactors that answer
 * initialization questions and permission requests; each remove call takes the instance being
 * removed.
 */
package com.zennotor.vcc.android.components.navigation

interface UserInteractorProvider {
    fun getInitializationUserInteractor(): InitializationUserInteractor
    fun getUserPermissionsInteractor(): UserPermissionsInteractor

    fun removeInitializationUserInteractor(interactor: InitializationUserInteractor)
    fun removeUserPermissionsInteractor(interactor: UserPermissionsInteractor)

    fun setInitializationUserInteractor(value: InitializationUserInteractor)
    fun setUserPermissionsInteractor(value: UserPermissionsInteractor)
}
