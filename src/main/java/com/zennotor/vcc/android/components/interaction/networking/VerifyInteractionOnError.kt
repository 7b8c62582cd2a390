/*
 * Error callback for the existing interaction check: it logs the exception and fails the Single
 * that is waiting for the existing interaction information.
 */
package com.zennotor.vcc.android.components.interaction.networking

import com.ailleron.reactivex.SingleEmitter
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO

/**
 * Fails the pending existing interaction check with the server's error.
 */
class VerifyInteractionOnError(private val emitter: SingleEmitter<ExistingInteractionInfoDTO>) : Action1<Exception> {
  override fun call(exception: Exception) {
    Timber.e(exception, "Existing interaction check failed")
    // tryOnError does nothing to a Single that has already finished or been disposed, rather than
    // reporting the error to RxJava's global handler.
    emitter.tryOnError(exception)
  }
}
