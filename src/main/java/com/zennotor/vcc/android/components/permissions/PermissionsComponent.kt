package com.zennotor.vcc.android.components.permissions

import android.app.Activity
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import n.n_2

interface PermissionsComponent {

    /**
     * Results are expected back through onRequestPermissionsResult with the given request code.
     * checkForPermission returns PackageManager grant constants.
     */
    interface PermissionRequestHandler {
        fun requestForPermissions(permissions: Array<String>, requestCode: Int)
        fun checkForPermission(permission: String): Int
        fun showDisabledPermissionDialog(permission: String)
    }

    companion object {
        /**
         * Responses with any other request code are ignored by the implementation.
         */
        const val PERMISSION_REQUEST_CODE = 666
        /**
         * Reading one of these before it is set throws UninitializedPropertyAccessException.
         */
        lateinit var VCC_AUDIO: String
        lateinit var VCC_PHONE: String
        lateinit var VCC_CAMERA: String
        lateinit var VCC_SDCARD: String

        /**
         * This runs once, when the companion is first accessed.
         */
        init {
            // Initializes the fields above
            n_2.a(Companion::class.java, 708)
        }
    }

    /**
     * Gets and returns true if the user has permanently turned this permission off
     *
     * @param permission The permission to check disability for
     * @return Returns [Boolean] indicating if the permission has been disabled
     * permanently by the user.
     */
    fun isPermanentlyDisabledByUser(permission: String): Boolean
    /**
     * Returns [Boolean] indicating if the permission has already been granted
     *
     * @param permission The permission to check for
     * @return Returns [Boolean] indicating if the permission is already granted
     */
    fun hasPermission(permission: String): Boolean

    /**
     * Request for all the permissions at once
     *
     * @param permissions                   Permissions to request
     * @param showPermissionDisabledPopup   If false, permissions which are already disabled
     * don't pop up a notification for the user
     */
    fun askForPermissions(
        permissions: Array<String>,
        showPermissionDisabledPopup: Boolean = false
    ):
            Observable<out PermissionResponse>

    // Asks for the permission if it is not already granted.
    // It will ask for all the permissions which are not already granted.
    // The permission notification will only be shown if any of permissions are not granted.
    /**
     * Asks for the permission if it is not already granted.
     * It will ask for all the permissions which are not already granted.
     * The permission notification will only be shown if any of the permissions is not granted.
     *
     * @param permissions                   Permissions to request
     * @param showPermissionDisabledPopup   If false, permissions which are already disabled
     * @param onPermissionsList pass permission list to it
     * @return Returns an [Observable] wrapping the permission responses asynchronously.
     */
    fun checkPermissions(
        permissions: List<String>,
        showPermissionDisabledPopup: Boolean = false,
        onPermissionsList: (ArrayList<String>) -> Unit = {}
    ):
            Observable<out PermissionResponse>

    /**
     * Call this method from the [Activity] or the [Fragment] from which the
     * permission is asked
     *
     * @param requestCode  [Int] request code.
     * @param permissions  [Array] of [String] for the permissions.
     * @param grantResults [Array] of [Int] for the grant results.
     */
    fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    )

    /**
     * Asks for a single permission.
     *
     * @param permission                  The permission to request for. See [.checkPermissions] for handling
     * multiple permissions at once.
     * @param showPermissionDisabledPopup If false, permissions which are already disabled don't pop up a notification for the user
     * @return Returns [Single] wrapping the permission response asynchronously.
     */
    fun askForPermission(
        permission: String,
        showPermissionDisabledPopup: Boolean = false
    ): Single<PermissionResponse>

    /**
     * Set this object to control the permissions based on the context
     *
     * @param handler the object which will be used to request permissions.
     */
    fun setPermissionsRequestHandler(handler: PermissionRequestHandler)


    /**
     * @param handler the object which was used to request permissions.
     * If this object is the same as the current one it will be unbound.
     */
    fun removePermissionsRequestHandler(handler: PermissionRequestHandler)

    /**
     * Each response carries its permission name so results of a multi-permission request can be
     * matched. Denied may be asked again. Disabled means the user blocked further prompts, either
     * now or in a previously recorded answer.
     */
    sealed class PermissionResponse constructor(val permission: String) {
        class PermissionGranted(permission: String) : PermissionResponse(permission)
        class PermissionDenied(permission: String) : PermissionResponse(permission)
        class PermissionDisabled(permission: String) : PermissionResponse(permission)
    }
}
