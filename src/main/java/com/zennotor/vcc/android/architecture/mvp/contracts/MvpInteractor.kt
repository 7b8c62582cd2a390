package com.zennotor.vcc.android.architecture.mvp.contracts

import com.ailleron.reactivex.Observable

/**
 * Interactor holding business logic and exposing a stream of models.
 */
interface MvpInteractor<M : Model> {

    /**
     * Observable for interactor's model stream.
     */
    val modelStream: Observable<M>

    /**
     * Starts data flow.
     */
    fun start()

    /**
     * Stops data flow.
     */
    fun stop()
}
