/*
 * Callback that completes the given SingleEmitter with false when invoked.
 */
package com.zennotor.vcc.android.activities

import com.ailleron.reactivex.SingleEmitter

internal class AskIfStartOlpDeclinedAction(private val emitter: SingleEmitter<Boolean>, ) :
    () -> Unit {
    override fun invoke() {
        emitter.onSuccess(false)
    }
}
