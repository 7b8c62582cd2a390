/*
 * Success callback for the existing interaction check: it logs the information the server sent and
 * completes the pending Single with it.
 */
package com.zennotor.vcc.android.components.interaction.networking

import com.ailleron.reactivex.SingleEmitter
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO

/**
 * Passes the server's information about an existing interaction into the pending Single.
 */
class VerifyInteractionOnSuccess(private val emitter: SingleEmitter<ExistingInteractionInfoDTO>) : Action1<ExistingInteractionInfoDTO> {
  override fun call(existingInteractionInfoDTO: ExistingInteractionInfoDTO) {
    Timber.d("Existing interaction info: %s", existingInteractionInfoDTO)
    // Unlike the error path, this uses onSuccess. If the Single has already been disposed, RxJava
    // drops the value.
    emitter.onSuccess(existingInteractionInfoDTO)
  }
}
