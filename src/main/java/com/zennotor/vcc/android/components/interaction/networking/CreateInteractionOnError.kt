/*
 * Error callback for the interaction creation call: it logs the exception and fails the Single
 * that is waiting for the interaction summary.
 */
package com.zennotor.vcc.android.components.interaction.networking

import com.ailleron.reactivex.SingleEmitter
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.InteractionSummaryDTO

/**
 * Fails the pending interaction creation Single with the server's error.
 */
class CreateInteractionOnError(private val emitter: SingleEmitter<InteractionSummaryDTO>) : Action1<Exception> {
  override fun call(exception: Exception) {
    Timber.e(exception, "Interaction creation failed")
    // tryOnError leaves a Single that has already finished or been disposed unchanged, instead of
    // sending the error to RxJava's global handler.
    emitter.tryOnError(exception)
  }
}
