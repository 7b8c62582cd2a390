package com.zennotor.vcc.android.components.interaction.networking

import com.ailleron.reactivex.SingleEmitter
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0

/**
 * Completes the pending disconnect Single with true once the server has closed the interaction.
 */
class DisconnectOnSuccess(private val emitter: SingleEmitter<Boolean>) : Action0 {
  override fun call() {
    Timber.d("Interaction terminated")
    emitter.onSuccess(true)
  }
}
