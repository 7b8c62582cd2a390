/*
 * Sends the client's allow or deny decision on changing the interaction to a new type, with the
 * reason, as a deferred Completable.
 */
package com.zennotor.vcc.shared.interaction

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.zennotor.util.Action0
import com.zennotor.vcc.android.rest.ChangeInteractionTypeReason
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.InteractionTypeChangePermissionDecisionRequest
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService

@Singleton
class ClientUpgradeService @Inject constructor(
  private val interactionOperationsService: IInteractionOperationsService
) {
  fun submitDecision(
    newInteractionType: InteractionType?,
    changeReason: ChangeInteractionTypeReason?,
    allow: Boolean
  ): Completable {
    // fromCallable builds and sends the request only on subscription, and sends it again on each
    // new subscription; an exception from the service call surfaces as onError.
    return Completable.fromCallable({
      var request: InteractionTypeChangePermissionDecisionRequest =
        InteractionTypeChangePermissionDecisionRequest()

      request.allow = allow
      request.newInteractionType = newInteractionType
      request.changeReason = changeReason

      // The callback is Action0.EMPTY, so the Completable completes once this call returns and
      // carries no result from it.
      interactionOperationsService.decideOnInteractionTypeChangePermission(request, Action0.EMPTY)
    })
  }
}
