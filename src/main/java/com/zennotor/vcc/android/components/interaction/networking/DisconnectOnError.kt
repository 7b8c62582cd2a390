package com.zennotor.vcc.android.components.interaction.networking

import com.ailleron.reactivex.SingleEmitter
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1

/**
 * Fails the pending disconnect Single with the server's error.
 */
class DisconnectOnError(private val emitter: SingleEmitter<Boolean>) : Action1<Exception> {
  override fun call(exception: Exception) {
    Timber.e(exception, "Interaction termination failed")
    emitter.tryOnError(exception)
  }
}
