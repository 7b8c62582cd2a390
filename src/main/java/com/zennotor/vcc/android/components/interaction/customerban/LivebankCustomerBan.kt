/*
 * Decides whether the customer may start an interaction, using a ban identifier kept in shared
 * preferences. When constructed, it subscribes to the ban event stream on the io scheduler. Each
 * event's banId is saved and then confirmed to the client operation service as a successful ban
 * execution. checkIfCustomerAllowed reads a stored identifier. With none, it answers at once;
 * otherwise the ban service decides.
 */
package com.zennotor.vcc.android.components.interaction.customerban

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerAllowed
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanEvent
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanStatus
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanned
import com.zennotor.vcc.android.helpers.sharedpref.SharedPrefsProvider
import com.zennotor.vcc.android.rest.CanCreateInteractionRequest
import com.zennotor.vcc.android.rest.ClientBanResultDTO
import com.zennotor.vcc.android.rest.CreateSessionResult
import com.zennotor.vcc.shared.communication.service.IClientBanService
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import n.n_2

@Singleton
class LivebankCustomerBan @Inject constructor(
    private val sharedPrefsProvider: SharedPrefsProvider,
    private val banService: IClientBanService,
    private val clientOperationService: IClientOperationService,
    customerBanEventStream: Observable<CustomerBanEvent>
) : CustomerBan {

    companion object {
        @JvmField
        val BAN_ID_KEY: String = n_2.a(52137)
    }

    /**
     * The subscription is made once, in the constructor, and is never disposed here, so it lasts
     * as long as this singleton.
     */
    init {
        customerBanEventStream.observeOn(Schedulers.io()).subscribeWithDefaults {
            // The id is saved before the confirmation call, so it stays stored even when that call
            // fails.
            sharedPrefsProvider.saveString(n_2.a(52137), it.banId)
            confirmBan(it.banId)
        }
    }

    /**
     * Only a success result is ever reported. The outcome of the call is just logged, with no
     * retry.
     */
    private fun confirmBan(id: String) {
        val clientBanResultDTO = ClientBanResultDTO()
        clientBanResultDTO.isSuccess = true
        clientBanResultDTO.identifier = id

        clientOperationService.confirmBanExecution(clientBanResultDTO, {
            Timber.d(n_2.a(12299))
        }, {
            Timber.e(it, n_2.a(11915))
        })
    }

    override fun checkIfCustomerAllowed(): Single<CustomerBanStatus> {
        // Null and blank values, such as "  ", are both treated as having no ban and cost no
        // network call.
        val banId = sharedPrefsProvider.getString(n_2.a(51586), null)
        if (banId == null || banId.isBlank()) {
            return Single.just(CustomerAllowed)
        } else {
            val request = CanCreateInteractionRequest()
            request.banIdentifier = banId

            // Single.create is lazy, so the ban service is called once for each subscription, not
            // when this method returns.
            val check = Single.create<CustomerBanStatus> { emitter ->
                banService.canCreateInteraction(request,
                    { response ->
                        // a disposed subscriber no longer expects a result
                        if (!emitter.isDisposed) {
                            // Only Completed maps to allowed, and any other result maps to
                            // CustomerBanned.
                            if (response.result == CreateSessionResult.Completed) {
                                emitter.onSuccess(CustomerAllowed)
                            } else {
                                emitter.onSuccess(CustomerBanned)
                            }
                        }
                    },
                    {
                        // Service failures reach the subscriber as errors rather than being turned
                        // into a ban.
                        if (!emitter.isDisposed) {
                            emitter.onError(it)
                        }
                    }
                )
            }

            return check
        }
    }
}
