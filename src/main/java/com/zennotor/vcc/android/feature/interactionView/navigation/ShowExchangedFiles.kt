package com.zennotor.vcc.android.feature.interactionView.navigation

/**
 * Which of the exchanged files the files screen shows.
 */
enum class ShowExchangedFiles {
    ALL
}
