/*
 * Turns Android runtime permission requests into Rx streams of granted, denied or disabled
 * responses. Each grant check and each request goes through the current handler. A per-permission
 * boolean in shared preferences marks a permission as permanently disabled, and that flag lets a
 * request end early. Otherwise the handler shows the system request, and the caller gets the next
 * N items from one shared subject. onRequestPermissionsResult fills that subject, so a handler
 * must be set before asking.
 */
package com.zennotor.vcc.android.components.permissions

import com.zennotor.vcc.android.components.permissions.PermissionsComponent.Companion.PERMISSION_REQUEST_CODE
import android.app.Activity
import android.content.SharedPreferences
import android.content.pm.PackageManager
import com.ailleron.dagger.Lazy
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.timber.log.Timber
import n.n_2

@Singleton
class LivebankPermissionsComponent @Inject constructor(
    @Named("permissionsPreferences") val permissionsPreferences: Lazy<SharedPreferences>
) : PermissionsComponent {

    fun areDynamicPermissionsSupported(): Boolean {
        return true
    }

    /**
     * Emits only to subscribers present at emission time, so the returned stream must be
     * subscribed before the activity reports results.
     */
    val askedPermissionsEmitter: PublishSubject<PermissionsComponent.PermissionResponse> = PublishSubject.create()
    var handler: PermissionsComponent.PermissionRequestHandler? = null

    private fun clearPermanentlyDisabledByUser(permission: String) =
        permissionsPreferences.get().edit().putBoolean(permission, false).apply()

    private fun setPermanentlyDisabledByUser(permission: String) =
        permissionsPreferences.get().edit().putBoolean(permission, true).apply()

    override fun askForPermission(permission: String, showPermissionDisabledPopup: Boolean): Single<PermissionsComponent.PermissionResponse> =
        if (hasPermission(permission)) Single.just(PermissionsComponent.PermissionResponse.PermissionGranted(permission))
        else Single.fromObservable(askForPermissions(arrayOf(permission), showPermissionDisabledPopup))

    override fun askForPermissions(permissions: Array<String>, showPermissionDisabledPopup: Boolean):
            Observable<out PermissionsComponent.PermissionResponse> {
        // An empty array is rejected with IllegalStateException.
        if (permissions.isEmpty()) throw IllegalStateException(n_2.a(4029).toString())

        // The first permission that is both not granted and flagged ends the call with one
        // PermissionDisabled and no request. For example, with ["A","B"] and only B flagged, the
        // result is just Disabled(B).
        for (permission in permissions) {
            // If any permission is permanently disabled return instantly
            if (!hasPermission(permission) && isPermanentlyDisabledByUser(permission)) {
                if (showPermissionDisabledPopup)
                    handler?.showDisabledPermissionDialog(permission)

                return Observable.just(PermissionsComponent.PermissionResponse.PermissionDisabled(permission))
            }
        }

        // With no handler nothing is requested, and the returned stream waits.
        handler?.requestForPermissions(permissions, PERMISSION_REQUEST_CODE)

        // Completes after one response per permission. For example, 3 permissions complete after 3
        // onNext calls.
        return askedPermissionsEmitter.take(permissions.size.toLong())
    }

    override fun checkPermissions(permissions: List<String>, showPermissionDisabledPopup: Boolean, onPermissionsList:  (ArrayList<String>) -> Unit):
            Observable<out PermissionsComponent.PermissionResponse> {
        Timber.d(n_2.a(4032) + permissions + n_2.a(4033) + showPermissionDisabledPopup)
        // The callback receives a copy of the list before any request is made.
        onPermissionsList.invoke(ArrayList(permissions))
        return askForPermissions(permissions.toTypedArray(), showPermissionDisabledPopup)
    }

    override fun hasPermission(permission: String): Boolean {
        var result = true
        if (areDynamicPermissionsSupported()) {
            // With a null handler the comparison is false, so the permission counts as not
            // granted.
            result = handler?.checkForPermission(permission) == PackageManager.PERMISSION_GRANTED
            Timber.d(n_2.a(4036), permission, result)
            // A permission granted outside this component, for example in settings, has its stale
            // disabled flag cleared.
            if (result && isPermanentlyDisabledByUser(permission)) {
                clearPermanentlyDisabledByUser(permission)
            }
        }
        return result
    }

    override fun isPermanentlyDisabledByUser(permission: String): Boolean =
        permissionsPreferences.get().getBoolean(permission, false)


    override fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results for other request codes emit nothing.
        if (requestCode != PERMISSION_REQUEST_CODE) return


        // grantResults is read by the same index as permissions.
        for ((i, permission) in permissions.withIndex()) {
            when {
                grantResults[i] == PackageManager.PERMISSION_GRANTED -> {
                    clearPermanentlyDisabledByUser(permission)
                    askedPermissionsEmitter.onNext(PermissionsComponent.PermissionResponse.PermissionGranted(permission))
                }
                // A denial with no rationale to show is stored as permanently disabled, so later
                // calls return Disabled without asking.
                areDynamicPermissionsSupported() && !activity.shouldShowRequestPermissionRationale(permission) -> {
                    setPermanentlyDisabledByUser(permission)
                    askedPermissionsEmitter.onNext(PermissionsComponent.PermissionResponse.PermissionDisabled(permission))
                }
                else -> {
                    askedPermissionsEmitter.onNext(PermissionsComponent.PermissionResponse.PermissionDenied(permission))
                }
            }
        }

    }

    override fun removePermissionsRequestHandler(handler: PermissionsComponent.PermissionRequestHandler) {
        Timber.d(n_2.a(4042) + handler + n_2.a(4043) + this.handler)
        // Only the same handler is unbound, so an older handler's teardown cannot clear a newer
        // one.
        if (this.handler == handler) this.handler = null
    }

    override fun setPermissionsRequestHandler(handler: PermissionsComponent.PermissionRequestHandler) {
        Timber.d(n_2.a(4045) + handler)
        // Replaces any previous handler.
        this.handler = handler
    }
}
