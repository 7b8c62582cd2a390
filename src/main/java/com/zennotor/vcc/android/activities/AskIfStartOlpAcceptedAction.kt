/*
 * Callback that completes the given SingleEmitter with true when invoked.
 */
package com.zennotor.vcc.android.activities

import com.ailleron.reactivex.SingleEmitter

internal class AskIfStartOlpAcceptedAction(private val emitter: SingleEmitter<Boolean>, ) :
    () -> Unit {
    override fun invoke() {
        emitter.onSuccess(true)
    }
}
