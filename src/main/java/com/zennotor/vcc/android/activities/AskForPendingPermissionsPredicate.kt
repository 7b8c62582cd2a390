/*
 * Accepts a permission response only when it is PermissionGranted; any other PermissionResponse
 * subtype fails the test, so filtering drops it.
 */
package com.zennotor.vcc.android.activities

import com.ailleron.reactivex.functions.Predicate
import com.zennotor.vcc.android.components.permissions.PermissionsComponent

object AskForPendingPermissionsPredicate : Predicate<PermissionsComponent.PermissionResponse> {
    override fun test(permissionResponse: PermissionsComponent.PermissionResponse): Boolean {
        return permissionResponse is PermissionsComponent.PermissionResponse.PermissionGranted
    }
}
