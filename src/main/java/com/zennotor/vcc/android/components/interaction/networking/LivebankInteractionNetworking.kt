/*
 * Wraps callback-based interaction services as RxJava Singles for creating, closing and checking a
 * client interaction. Creation first assembles a request from network diagnostic results, the
 * client system info and the optional interaction type. Each operation then builds a Single whose
 * subscription passes success and error callback objects, bound to the same emitter, to the
 * matching service call. Only the creation Single is moved to the io scheduler, while the other
 * two run on the subscribing thread.
 */
package com.zennotor.vcc.android.components.interaction.networking

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.CloseInteractionRequest
import com.zennotor.vcc.android.rest.CreateInteractionRequest
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO
import com.zennotor.vcc.android.rest.InteractionClosingReason
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService
import com.zennotor.vcc.shared.communication.service.IInteractionService
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import n.n_2

@Singleton
class LivebankInteractionNetworking @Inject constructor(
  private val interactionService: IInteractionService,
  private val interactionOperationsService: IInteractionOperationsService,
  private val clientSystemInfoProvider: IClientSystemInfoProvider
) : InteractionNetworking {
  /**
   * Copies the diagnostic results and the current client system info into a fresh request. A null
   * interaction type leaves the medium type null instead of reaching the else branch of the
   * mapping below.
   */
  private fun buildCreateInteractionRequest(
    networkDiagnosticResults: NetworkDiagnosticResults,
    interactionType: InteractionType?
  ): CreateInteractionRequest {
    val createInteractionRequest = CreateInteractionRequest()
    createInteractionRequest.isRawTcpConnectionAvailable = networkDiagnosticResults.isRawTCPConnectionAvailable
    createInteractionRequest.clientNetworkSpeedTestResultKbps = networkDiagnosticResults.kiloBitsPerSec
    createInteractionRequest.clientSystemInfo = clientSystemInfoProvider.clientSystemInfo
    createInteractionRequest.clientMediaEngine = networkDiagnosticResults.clientMediaEngine
    createInteractionRequest.mediumType = interactionType?.getInteractionTypeAsString()

    Timber.d(n_2.a(4540), createInteractionRequest)
    return createInteractionRequest
  }

  // Maps the numeric interaction type to the medium type name sent to the server.
  private fun InteractionType.getInteractionTypeAsString(): String =
    when (this.value) {
      0 -> n_2.a(4544)
      1 -> n_2.a(4543)
      2 -> n_2.a(4542)
      else -> n_2.a(4541)
    }

  override fun createInteraction(
    networkDiagnosticResults: NetworkDiagnosticResults,
    interactionType: InteractionType?
  ): Single<InteractionSummaryDTO> {
    // The request is built once, when this method is called and not on subscription, so every
    // resubscription to the returned Single sends the same request object.
    val request = buildCreateInteractionRequest(networkDiagnosticResults, interactionType)
    return Single.create<InteractionSummaryDTO> { emitter ->
      run {
        // A subscriber that disposed before this block ran triggers no service call at all.
        if (emitter.isDisposed) {
          return@run
        }

        interactionService.createInteraction(request, CreateInteractionOnSuccess(emitter), CreateInteractionOnError(emitter))
      }
    }.subscribeOn(Schedulers.io())
  }

  /**
   * The close request carries only the given reason, and because there is no subscribeOn,
   * terminate is invoked on whichever thread subscribes.
   */
  override fun disconnectFromInteraction(reason: InteractionClosingReason): Single<Boolean> {
    val closeInteractionRequest = CloseInteractionRequest()
    closeInteractionRequest.reason = reason
    return Single.create { emitter ->
      run {
        if (emitter.isDisposed) {
          return@run
        }

        interactionOperationsService.terminate(closeInteractionRequest, DisconnectOnSuccess(emitter), DisconnectOnError(emitter))
      }
    }
  }

  /**
   * Takes no request and asks the service for an existing interaction, reporting through callback
   * objects bound to the same emitter.
   */
  override fun verifyInteractionExists(): Single<ExistingInteractionInfoDTO> {
    return Single.create { emitter ->
      run {
        if (emitter.isDisposed) {
          return@run
        }

        interactionService.getExistingInteraction(VerifyInteractionOnSuccess(emitter), VerifyInteractionOnError(emitter))
      }
    }
  }
}
