/*
 * Declares the request that creates keys for the current party, with the result delivered as
 * EncryptionIntializationInfo.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.EncryptionIntializationInfo;

/**
 * Creates the encryption keys of the current party.
 */
public interface ICryptoKeysService {
    void createKeysForCurrentParty(Action1<EncryptionIntializationInfo> action);
    void createKeysForCurrentParty(Action1<EncryptionIntializationInfo> action, Action1<Exception> fail);
}
