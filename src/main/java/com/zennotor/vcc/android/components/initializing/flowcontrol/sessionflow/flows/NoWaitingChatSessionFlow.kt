/*
 * Session flow for chats with no waiting step: only out-of-working-hours states are downloaded, on
 * the IO scheduler, and isNewSession is ignored, so history and survey are never fetched.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.schedulers.Schedulers
import com.zennotor.vcc.android.components.initializing.networking.SupplementarySessionResourcesProvider

class NoWaitingChatSessionFlow
@Inject constructor(private val resourcesProvider: SupplementarySessionResourcesProvider) :
    SessionFlow {
    override fun executeSessionFlow(isNewSession: Boolean): Completable {
        return resourcesProvider.downloadOutOfWorkingHoursStates().subscribeOn(Schedulers.io())
    }

}
