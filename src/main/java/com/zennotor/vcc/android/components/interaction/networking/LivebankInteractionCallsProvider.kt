/*
 * Adapts InteractionNetworking to InteractionCallsProvider. Creation and the Single existence
 * check hand back Singles that the caller subscribes to. Disconnect, inactivity and the callback
 * check subscribe internally, so callers cannot cancel them and receive no result beyond logs or
 * callbacks.
 */
package com.zennotor.vcc.android.components.interaction.networking

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO
import com.zennotor.vcc.android.rest.InteractionClosingReason
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import n.n_2

@Singleton
class LivebankInteractionCallsProvider @Inject constructor(
    private val interactionNetworking: InteractionNetworking
) : InteractionCallsProvider {

    /**
     * Fire-and-forget: the disconnect runs on the io scheduler, and success or failure is only
     * logged.
     */
    private fun callTerminate(reason: InteractionClosingReason) {
        Timber.d(n_2.a(52235) + reason)
        interactionNetworking.disconnectFromInteraction(reason)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.d(StringBuilder(n_2.a(27233)).append(reason).append(n_2.a(27234)).toString())
                }, {
                    Timber.e(it, n_2.a(27267))
                })
    }

    /**
     * The wrapper starts the inner request only on subscription. setDisposable ties the outer
     * emitter to the inner subscription, so disposing the returned Single also disposes the inner
     * one.
     */
    override fun createInteraction(networkDiagnosticResults: NetworkDiagnosticResults, interactionType: InteractionType?): Single<InteractionSummaryDTO> {
        return Single.create { emitter ->
            if (emitter.isDisposed) {
                return@create
            }

            emitter.setDisposable(interactionNetworking.createInteraction(networkDiagnosticResults, interactionType)
                    .subscribe({ emitter.onSuccess(it) }, { emitter.onError(it) }))
        }
    }

    override fun disconnectFromInteraction(closingReason: InteractionClosingReason) {
        callTerminate(closingReason)
    }

    override fun notifyClientInactive() {
        // Unlike callTerminate, this subscribes without subscribeOn(io), so the Single's own
        // scheduling decides where it runs.
        interactionNetworking.disconnectFromInteraction(InteractionClosingReason.ClientInactivity).subscribe({
            Timber.d(n_2.a(8436))
        }, {
            Timber.e(it, n_2.a(8443))
        })
    }

    override fun verifyInteractionExists(actionNext: Action1<ExistingInteractionInfoDTO>, actionOnException: Action1<Throwable>) {
        // The subscription is not returned, so the callbacks cannot be cancelled once started.
        interactionNetworking.verifyInteractionExists()
                .subscribe({ actionNext.call(it) }, { actionOnException.call(it) })
    }

    override fun verifyInteractionExists(): Single<ExistingInteractionInfoDTO> {
        // Returned unchanged: nothing is sent until the caller subscribes.
        return interactionNetworking.verifyInteractionExists()
    }

}
