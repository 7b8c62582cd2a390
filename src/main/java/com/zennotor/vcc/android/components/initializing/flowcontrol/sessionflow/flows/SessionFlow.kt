package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows

import com.ailleron.reactivex.Completable

/***
 * Provides logic for implementing service calls that are dependent to the interaction type
 */
interface SessionFlow {

    /**
     * When isNewSession is true, implementations that download chat history always fetch it.
     */
    fun executeSessionFlow(isNewSession : Boolean) : Completable

}
