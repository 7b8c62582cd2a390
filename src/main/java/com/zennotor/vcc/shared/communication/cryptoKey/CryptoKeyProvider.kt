package com.zennotor.vcc.shared.communication.cryptoKey

import com.ailleron.reactivex.Single

/**
 * Sets up the encryption keys of the current party.
 */
interface CryptoKeyProvider {
    /**
     * Emits true once the keys are stored on the interaction object.
     */
    fun setupCryptoKeys(): Single<Boolean>
}
