package com.zennotor.vcc.android.activities.fragments.chat

/**
 * Chat features switched on for this application: the introduction (welcome) message, the
 * inactivity warning, and showing the consultant's typing as a loading entry.
 */
class ChatConfig private constructor(
    val introductionMessage: Boolean,
    val inactivityWarning: Boolean,
    val typingNotificationAsLoading: Boolean
) {
    /**
     * Everything is off until switched on.
     */
    class Builder {
        private var introductionMessage = false
        private var inactivityWarning = false
        private var typingNotificationAsLoading = false

        fun introductionMessage(enabled: Boolean) = apply { introductionMessage = enabled }

        fun inactivityWarning(enabled: Boolean) = apply { inactivityWarning = enabled }

        fun typingNotificationAsLoading(enabled: Boolean) = apply { typingNotificationAsLoading = enabled }

        fun build() = ChatConfig(introductionMessage, inactivityWarning, typingNotificationAsLoading)
    }
}
