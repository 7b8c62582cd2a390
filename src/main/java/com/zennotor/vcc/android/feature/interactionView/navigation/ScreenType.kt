package com.zennotor.vcc.android.feature.interactionView.navigation

/**
 * Screens of the interaction.
 */
enum class ScreenType {
    CHAT,
    AUDIO,
    VIDEO,
    PRESENTATION,
    HOLD,
    UPGRADE
}
