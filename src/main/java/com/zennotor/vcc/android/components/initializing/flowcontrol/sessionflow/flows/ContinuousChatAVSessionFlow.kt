/*
 * Sets up a continuous chat session with audio-video. It starts the chat history and
 * out-of-working-hours downloads in parallel on the IO scheduler. It merges them into one
 * Completable that completes once both complete, or fails on the first error.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.schedulers.Schedulers
import com.zennotor.vcc.android.components.initializing.networking.SupplementarySessionResourcesProvider

class ContinuousChatAVSessionFlow
@Inject constructor(private val sessionResourcesProvider: SupplementarySessionResourcesProvider) :
    SessionFlow {

    override fun executeSessionFlow(isNewSession: Boolean): Completable {
        val outOfWorkingHoursStates = sessionResourcesProvider.downloadOutOfWorkingHoursStates().subscribeOn(Schedulers.io())
        return Completable.mergeArray(sessionResourcesProvider.downloadChatHistory(isNewSession).subscribeOn(Schedulers.io()),
            outOfWorkingHoursStates)
    }

}
