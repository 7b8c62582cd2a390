/*
 * Encrypts and decrypts strings with one symmetric cipher whose IV and key are fixed per instance,
 * and lets that instance travel between Android components inside a Parcel. The no-arg constructor
 * takes the IV and key strings from the string table, while the Parcel constructor reads them back
 * in the order writeToParcel wrote them. encrypt and decrypt each build a new Cipher from the same
 * two strings, so a text encrypted by one instance decrypts only with an instance holding equal IV
 * and key. Base64 is the text form of all cipher output and input.
 */
package com.zennotor.vcc.android.encryption;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class MockEncryptionParcelable implements IEncryption, Parcelable {
	/**
	 * Set once in a constructor; its bytes in the looked-up charset become the cipher IV on every
	 * call, so their byte length must suit the cipher.
	 */
	public final String encryptionIV;
	public final String encryptionKey;

	public MockEncryptionParcelable() {
		encryptionIV = StringTable.getString(13315);
		encryptionKey = StringTable.getString(13316);
	}

	public MockEncryptionParcelable(Parcel in) {
		encryptionIV = in.readString();
		encryptionKey = in.readString();
	}

	@Override
	public String decrypt(String encoded) {
		// The charset, key algorithm and transformation are all looked up on each call rather than
		// cached.
		String encoding = StringTable.getString(13317);
		try {
			// A charset or key length the platform rejects throws here and falls into the catch,
			// so the method returns null.
			IvParameterSpec ivSpec = new IvParameterSpec(this.encryptionIV.getBytes(encoding));
			SecretKeySpec newKey = new SecretKeySpec(this.encryptionKey.getBytes(encoding), StringTable.getString(13318));
			Cipher cipher = Cipher.getInstance(StringTable.getString(13319));
			cipher.init(Cipher.DECRYPT_MODE, newKey, ivSpec);
			// A malformed Base64 string, a wrong key or bad padding all end in the catch and yield
			// null instead of an exception, so callers must check for null.
			byte[] original = cipher.doFinal(Base64.decode(encoded, Base64.DEFAULT));
			// The plain bytes become a String with the platform default charset, the same one
			// encrypt uses through getBytes().
			return new String(original);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	@Override
	public String encrypt(String strToEncrypt) {
		String encoding = StringTable.getString(13320);
		try {
			IvParameterSpec ivSpec = new IvParameterSpec(this.encryptionIV.getBytes(encoding));
			SecretKeySpec newKey = new SecretKeySpec(this.encryptionKey.getBytes(encoding), StringTable.getString(13321));
			Cipher cipher = Cipher.getInstance(StringTable.getString(13322));
			cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec);
			// A null strToEncrypt throws inside the try and also yields null; Base64.DEFAULT may
			// break long output into lines, which decode with DEFAULT accepts.
			return Base64.encodeToString(cipher.doFinal(strToEncrypt.getBytes()), Base64.DEFAULT);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	@Override
	public String toString() {
		return TextBuilder.appendWrapped(TextBuilder.builder(StringTable.getString(13323)).append(this.encryptionIV).append(StringTable.getString(13324)), this.encryptionKey, StringTable.getString(13325));
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order, IV then key, must match the read order in the Parcel constructor or the
		// two values swap.
		dest.writeString(this.encryptionIV);
		dest.writeString(this.encryptionKey);
	}

	@Override
	public int describeContents() {
		// Zero reports that the parcel holds no special objects such as file descriptors.
		return 0;
	}

	/**
	 * The Parcelable framework uses this creator to rebuild instances from a Parcel and to
	 * allocate typed arrays of them.
	 */
	public static final Creator<MockEncryptionParcelable> CREATOR = new Creator<MockEncryptionParcelable>() {
		@Override
		public com.zennotor.vcc.android.encryption.MockEncryptionParcelable createFromParcel(Parcel source) {
			return new MockEncryptionParcelable(source);
		}

		@Override
		public com.zennotor.vcc.android.encryption.MockEncryptionParcelable[] newArray(int size) {
			return new MockEncryptionParcelable[size];
		}
	};
}
