package com.zennotor.vcc.shared.interaction.clientWindowState

/**
 * Whether the app is seen by the user.
 */
enum class LivebankAppVisibilityState : ClientAppStateModel {
    Foreground,
    Background,
    NotChanged
}
