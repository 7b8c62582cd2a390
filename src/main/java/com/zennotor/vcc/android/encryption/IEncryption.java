package com.zennotor.vcc.android.encryption;

/**
 * Symmetric text encryption used for values handed over in the launcher configuration.
 */
public interface IEncryption {
	String decrypt(String encoded);

	String encrypt(String strToEncrypt);
}
