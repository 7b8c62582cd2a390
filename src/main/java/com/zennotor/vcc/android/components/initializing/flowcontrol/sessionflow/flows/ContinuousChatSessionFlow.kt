/*
 * Runs the continuous-chat session flow by downloading chat history, the historical survey and
 * out-of-working-hours states in parallel, each on the IO scheduler; the merged Completable
 * completes once all three complete, or errors on the first error.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.schedulers.Schedulers
import com.zennotor.vcc.android.components.initializing.networking.SupplementarySessionResourcesProvider

class ContinuousChatSessionFlow
@Inject constructor(private val sessionResourcesProvider: SupplementarySessionResourcesProvider) :
    SessionFlow {

    override fun executeSessionFlow(isNewSession: Boolean): Completable =
        Completable.mergeArray(sessionResourcesProvider.downloadChatHistory(isNewSession).subscribeOn(Schedulers.io()),
            sessionResourcesProvider.downloadHistoricalSurvey().subscribeOn(Schedulers.io()),
            sessionResourcesProvider.downloadOutOfWorkingHoursStates().subscribeOn(Schedulers.io()))
}
