/*
 * Defines how a session mode and flow are chosen, and the checks for deeplink start, token expiry
 * and no-waiting summary. SessionMode is a sealed hierarchy whose CC branch groups the
 * continuous-chat modes.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow

import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.SessionFlow

interface SessionProvider {
    var currentSessionFlow: SessionFlow
    var sessionMode: SessionMode

    fun initialize()

    fun canInitializeFromDeeplink(): Boolean

    fun hasExternalTokenExpired(): Boolean

    /**
     * The default of false skips the app-foreground check.
     */
    fun canRunSummaryForNoWaiting(withForegroundAppCheck: Boolean = false): Boolean

    fun nwcInteractionHasEnded()

    sealed class SessionMode {
        sealed class CC : SessionMode() {
            object ChatWithCc : CC()
            object CcFromDeeplink : CC()
            object AvWithCc : CC()

            /**
             * True for the two chat-only CC modes and false for AvWithCc.
             */
            val isOnlyChat
                get() = this == ChatWithCc || this == CcFromDeeplink
        }

        object NonCc : SessionMode()
        object NoWaiting : SessionMode()
        object Uninitialized : SessionMode()
        // In LivebankSessionProvider this is the result for deeplink starts that do not qualify
        // for CcFromDeeplink.
        object ModeUnset : SessionMode()
    }
}
