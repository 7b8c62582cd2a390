/*
 * Wraps the keys service's callback-based key creation in a Single. An error callback fails it. On
 * success, the received initialization info is stored on the shared interaction object, and then
 * the Single emits true.
 */
package com.zennotor.vcc.shared.communication.cryptoKey

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.zennotor.vcc.shared.communication.service.ICryptoKeysService
import com.zennotor.vcc.shared.interaction.IInteractionObject

@Singleton
class LivebankCryptoKeyProvider @Inject constructor(
    private val cryptoKeysService: ICryptoKeysService,
    private val interactionObject: IInteractionObject
) : CryptoKeyProvider {

    override fun setupCryptoKeys(): Single<Boolean> =
        Single.create { emmiter ->
            if (emmiter.isDisposed) return@create
            cryptoKeysService.createKeysForCurrentParty({
                interactionObject.encryptionIntializationInfo = it
                emmiter.onSuccess(true)
            }, { emmiter.onError(it) })
        }
}
