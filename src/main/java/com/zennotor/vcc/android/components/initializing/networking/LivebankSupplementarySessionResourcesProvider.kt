/*
 * Provides the extra downloads made at session start, each as a Completable that does not fail.
 * Errors are logged by a dedicated Timber logger and then swallowed with onErrorComplete. As a
 * result, a merged session flow still finishes when one of these downloads fails.
 */
package com.zennotor.vcc.android.components.initializing.networking

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Completable
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent
import com.zennotor.vcc.shared.interaction.ISessionObject

class LivebankSupplementarySessionResourcesProvider @Inject constructor(
    private val outOfWorkingHoursStateProvider: OutOfWorkingHoursStateProvider,
    private val chatHistoryProvider: ChatHistoryRepository,
    private val sessionObject: ISessionObject,
    private val chatSurveyComponent: ChatSurveyComponent
) : SupplementarySessionResourcesProvider {

    override fun downloadOutOfWorkingHoursStates(): Completable =
        outOfWorkingHoursStateProvider.outOfWorkingHoursStates.doOnError(
            OutOfWorkingHoursErrorLogger
        ).onErrorComplete()

    override fun downloadChatHistory(forceNewSession: Boolean): Completable {
        // History is fetched for a forced new session or when no session id is known yet
        var fetchHistory = forceNewSession
        // Example: forceNewSession false with sessionId "abc" skips the fetch and completes at
        // once; with a null or empty id the history is fetched.
        if (fetchHistory.not()) {
            if (sessionObject.sessionId.isNullOrEmpty()) fetchHistory = true
        }
        return if (fetchHistory)
            // ignoreElement discards the emitted history, so callers see only completion or the
            // logged and swallowed error.
            chatHistoryProvider.getInitialChatHistory().ignoreElement().doOnError(
                ChatHistoryErrorLogger
            ).onErrorComplete()
        else Completable.complete()
    }

    /**
     * The survey result is discarded the same way; a failure is logged and turned into completion.
     */
    override fun downloadHistoricalSurvey(): Completable =
        chatSurveyComponent.downloadHistoricalSurvey().ignoreElement().doOnError(
            HistoricalSurveyErrorLogger
        ).onErrorComplete()
}
