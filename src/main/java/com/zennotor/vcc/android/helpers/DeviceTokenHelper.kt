/*
 * Keeps a random UUID in private SharedPreferences and appends it to an init-parameter string.
 * containsDeviceToken splits the parameter string and checks whether any segment starts with a
 * given prefix. putLivebankDeviceToken reads the stored token, generating and saving a new UUID
 * when the read yields nothing, and concatenates it after a separator.
 */
package com.zennotor.vcc.android.helpers

import android.content.Context
import android.content.SharedPreferences

import com.ailleron.timber.log.Timber

import java.util.UUID

import strings.StringTable

class DeviceTokenHelper(context: Context) {
    @JvmField
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(StringTable.get(12399), Context.MODE_PRIVATE)

    /**
     * Returns true only when extractDeviceToken finds a matching segment and that segment is
     * non-empty.
     */
    fun containsDeviceToken(intitParams: String): Boolean {
        val token = extractDeviceToken(intitParams)
        Timber.d(StringTable.get(12407) + token)
        return !token.isNullOrEmpty()
    }

    fun putLivebankDeviceToken(initParamsString: String): String {
        val deviceToken = getDeviceToken()
        Timber.d(StringTable.get(12409) + deviceToken)

        // Appends unconditionally, so calling this twice on the same string adds the separator and
        // token twice.
        return initParamsString + StringTable.get(12410) + deviceToken
    }

    /**
     * Returns the first matching segment whole, prefix included, or null when no segment matches.
     */
    private fun extractDeviceToken(initParams: String): String? {
        initParams.split(StringTable.get(12400)).forEach {
            if (it.startsWith(StringTable.get(12401))) {
                return it
            }
        }

        return null
    }

    private fun getDeviceToken(): String {
        val deviceToken = sharedPreferences.getString(StringTable.get(12405), null)

        // A null value and an empty stored string both lead to a freshly generated token.
        return if (deviceToken.isNullOrEmpty()) {
            generateAndSaveToken()
        } else {
            deviceToken
        }
    }

    private fun generateAndSaveToken(): String {
        val newDeviceToken = UUID.randomUUID().toString()
        // apply() commits the write asynchronously, so the token is returned before it is
        // persisted.
        sharedPreferences.edit().putString(StringTable.get(12403), newDeviceToken).apply()
        Timber.d(StringTable.get(12404) + newDeviceToken)
        return newDeviceToken
    }

    companion object {
        @JvmField
        val LIVEBANK_SHARED_PREFERENCES: String? = null
        @JvmField
        val INIT_PARAMS_DEVICE_TOKEN: String? = null
        @JvmField
        val LIVEBANK_DEVICE_TOKEN: String? = null

        // Constant values are resolved at runtime through StringTable.
        init {
            StringTable.register(DeviceTokenHelper::class.java, 387)
        }
    }
}
