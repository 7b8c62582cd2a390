/*
 * Ends a Livebank session. terminateSession asks the client session service to terminate and turns
 * its success and failure callbacks into the outcome of the returned Completable. It then resets
 * local chat, survey, initialization-state and session data.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.session

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Completable
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.components.survey.ending.SurveyManagementComponent
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService
import com.zennotor.vcc.shared.interaction.SessionObject
import n.n_2

class LivebankSessionTerminator @Inject constructor(
        private val clientSessionService: IVccClientSessionService,
        private val sessionObject: SessionObject,
        private val initializationStateProvider: InitializationStateProvider,
        private val chatMessagesList: ChatMessagesList,
        private val surveyManagementComponent: SurveyManagementComponent
) : SessionTerminator {

    override fun terminateSession(): Completable {
        // Nothing runs until the Completable is subscribed, and each subscription sends a new
        // terminate request and repeats the local reset.
        return Completable.create { emitter ->
            clientSessionService.terminate(
                    {
                        emitter.onComplete()
                        Timber.d(n_2.a(23262))
                    },
                    { e ->
                        emitter.onError(e)
                        Timber.d(n_2.a(23257) + e)
                    })

            // The reset below is not chained to either callback, so it runs as soon as terminate
            // returns, whatever outcome the callbacks later report.
            chatMessagesList.clear()
            surveyManagementComponent.dispose()
            initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.UNINITIALIZED)
            sessionObject.clear()
        }
    }
}
