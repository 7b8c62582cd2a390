package com.zennotor.vcc.android.events.reconnects

/**
 * The steps of a reconnect of the channels shown to the user.
 */
enum class ReconnectStep {
    Reconnecting,
    ReconnectFinished
}
