/*
 * Runs the same fixed IV and key cipher round trip as the Parcelable variant but is Serializable
 * and writes debug log lines through Timber. Its IV, key, charset, algorithm and transformation
 * strings all come from the string table, which the static initializer sets up for this class.
 * Both encrypt and decrypt return null on any failure, after printing the stack trace, rather than
 * throwing.
 */
package com.zennotor.vcc.android.encryption;

import android.util.Base64;

import com.ailleron.timber.log.Timber;

import java.io.Serializable;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class MockEncryptionSerializable implements IEncryption, Serializable {
	public static final String ENCODING_UTF_8_KEY = null;
	public static final String CIPHER_TRANSFORMATION_KEY = null;
	public static final String ENCRYPTION_AES_KEY = null;
	public final String encryptionIV;
	public final String encryptionKey;

	public MockEncryptionSerializable() {
		// The constructor logs a debug line before reading the IV and key, so each new instance
		// shows in the log.
		Timber.d(StringTable.getString(29257));
		this.encryptionIV = StringTable.getString(29258);
		this.encryptionKey = StringTable.getString(29259);
	}

	@Override
	public String decrypt(String encoded) {
		String encoding = StringTable.getString(29260);
		// The encoded input is logged with a label before decryption starts.
		Timber.d(TextBuilder.labeled(StringTable.getString(29261), encoded));

		try {
			IvParameterSpec ivSpec = new IvParameterSpec(this.encryptionIV.getBytes(encoding));
			SecretKeySpec newKey = new SecretKeySpec(this.encryptionKey.getBytes(encoding), StringTable.getString(29262));
			Cipher cipher = Cipher.getInstance(StringTable.getString(29263));
			cipher.init(Cipher.DECRYPT_MODE, newKey, ivSpec);
			// Base64 decoding and decryption share the try, so bad input of either kind yields
			// null.
			byte[] original = cipher.doFinal(Base64.decode(encoded, Base64.DEFAULT));
			return new String(original);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	@Override
	public String encrypt(String strToEncrypt) {
		String encoding = StringTable.getString(29264);
		// the plain text is not written to the log
		Timber.d(StringTable.getString(29265));

		try {
			IvParameterSpec ivSpec = new IvParameterSpec(this.encryptionIV.getBytes(encoding));
			SecretKeySpec newKey = new SecretKeySpec(this.encryptionKey.getBytes(encoding), StringTable.getString(29266));
			Cipher cipher = Cipher.getInstance(StringTable.getString(29267));
			cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec);
			// Plain bytes use the platform default charset, matching the new String call in
			// decrypt.
			return Base64.encodeToString(cipher.doFinal(strToEncrypt.getBytes()), Base64.DEFAULT);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	@Override
	public String toString() {
		return TextBuilder.appendWrapped(TextBuilder.builder(StringTable.getString(29268)).append(this.encryptionIV).append(StringTable.getString(29269)), this.encryptionKey, StringTable.getString(29270));
	}

	static {
		// Runs once when the class is initialised, before any constructor runs, so every
		// StringTable lookup made by instances comes after it.
		StringTable.init(MockEncryptionSerializable.class, 658);
	}
}
