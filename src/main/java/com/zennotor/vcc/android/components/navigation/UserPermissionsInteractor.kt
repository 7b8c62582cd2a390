/*
 * Asks the user for audio or video permission, or for the permissions that an upgrade to an
 * interaction type needs, each answered once through a Single.
 */
package com.zennotor.vcc.android.components.navigation

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.rest.InteractionType

interface UserPermissionsInteractor {
    fun askForAudioPermission(): Single<PermissionsComponent.PermissionResponse>
    fun askForPermissionsOnUpgrade(interactionType : InteractionType): Single<out PermissionsComponent.PermissionResponse>
    fun askForVideoPermission(): Single<PermissionsComponent.PermissionResponse>
}
