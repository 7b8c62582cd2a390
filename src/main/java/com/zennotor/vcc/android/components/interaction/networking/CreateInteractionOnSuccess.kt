/*
 * Adapts a callback-style success handler to an RxJava Single by logging the created interaction
 * summary and completing the wrapped emitter with it.
 */
package com.zennotor.vcc.android.components.interaction.networking

import com.ailleron.reactivex.SingleEmitter
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import n.n_2

class CreateInteractionOnSuccess(private val emitter: SingleEmitter<InteractionSummaryDTO>) : Action1<InteractionSummaryDTO> {
  override fun call(interactionSummaryDTO: InteractionSummaryDTO) {
    Timber.d(n_2.a(37935), interactionSummaryDTO)
    emitter.onSuccess(interactionSummaryDTO)
  }
}
