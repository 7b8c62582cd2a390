package com.zennotor.vcc.android.events

/**
 * An error logged to the remote logger, to be shown on screen when error popups are allowed.
 * uuid identifies the log entry.
 */
data class RemoteLoggerErrorActivityEvent(val uuid: String, val message: String?)
