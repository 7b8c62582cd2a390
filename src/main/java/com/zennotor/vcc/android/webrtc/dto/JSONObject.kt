package com.zennotor.vcc.android.webrtc.dto

/**
 * The change-state message of a local track: whether the track of the given type is now enabled on
 * the connection of the credential.
 */
class JSONObject(credential: String, enabled: Boolean, type: String) : org.json.JSONObject() {
    init {
        put(KEY_CREDENTIAL, credential)
        put(KEY_ENABLED, enabled)
        put(KEY_TYPE, type)
    }

    companion object {
        const val KEY_CREDENTIAL = "credential"
        const val KEY_ENABLED = "enabled"
        const val KEY_TYPE = "type"
    }
}
