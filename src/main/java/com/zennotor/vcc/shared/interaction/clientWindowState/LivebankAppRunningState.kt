package com.zennotor.vcc.shared.interaction.clientWindowState

/**
 * Whether the app's interaction screens are running.
 */
enum class LivebankAppRunningState : ClientAppStateModel {
    Resumed,
    Finished,
    NotChanged
}
