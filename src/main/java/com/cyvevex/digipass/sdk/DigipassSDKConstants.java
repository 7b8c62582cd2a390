package com.cyvevex.digipass.sdk;

import StringResources.StringTable;

/**
 * Encapsulates the constants used by the Digipass SDK API. 
 */
public interface DigipassSDKConstants
{
  /** Registers this interface with StringTable when the interface is initialized. */
  public static final boolean initialized = initialize( );

  /**
   * Runs once, when the JVM initializes this interface to compute initialized. Every other field
   * here is a compile-time constant, so callers compile its value into their own code, and reading
   * it never initializes the interface. Only a read of initialized, or reflection that forces
   * initialization, reaches this registration. Interface methods are implicitly public, so a
   * direct call from elsewhere repeats the register call.
   */
  static boolean initialize( )
  {
    // Registration has to return before initialized can be assigned. If register throws,
    // initialization of the interface fails with ExceptionInInitializerError. Every later attempt
    // to use the interface then gets NoClassDefFoundError, with no retry. The class object and the
    // number are passed exactly as written.
    StringTable.register( DigipassSDKConstants.class, 317 );

    // The result only gives initialized a value, and it is always true. So a true reading means
    // only that register returned without throwing.
    return true;
  }

  /** Cipher mechanism enumeration value representing AES (Advanced Encryption Standard). */
  public static final byte CIPHER_MECHANISM_AES           = 0;

  /** Cipher mechanism enumeration value representing DES (Data Encryption Standard). */
  public static final byte CIPHER_MECHANISM_DES           = 0;

  /** Cipher mechanism enumeration value representing 3DES (Triple Data Encryption Standard). */
  public static final byte CIPHER_MECHANISM_DES3          = 0;

  /** Cipher mode enumeration value representing CBC (Cipher Block Chaining). */
  public static final byte CIPHER_MODE_CBC                = 0;

  /** Cipher mode enumeration value representing CFB (Cipher Feedback). */
  public static final byte CIPHER_MODE_CFB                = 0;

  /** Cipher mode enumeration value representing CTR (Counter). */
  public static final byte CIPHER_MODE_CTR                = 0;

  /** Cipher mode enumeration value representing ECB (Electronic Codebook). */
  public static final byte CIPHER_MODE_ECB                = 0;

  /** Constant representing the Digipass SDK application index for application 1. */
  public static final int  CRYPTO_APPLICATION_INDEX_APP_1 = 0;

  /** Constant representing the Digipass SDK application index for application 2. */
  public static final int  CRYPTO_APPLICATION_INDEX_APP_2 = 0;

  /** Constant representing the Digipass SDK application index for application 3. */
  public static final int  CRYPTO_APPLICATION_INDEX_APP_3 = 0;

  /** Constant representing the Digipass SDK application index for application 4. */
  public static final int  CRYPTO_APPLICATION_INDEX_APP_4 = 0;

  /** Constant representing the Digipass SDK application index for application 5. */
  public static final int  CRYPTO_APPLICATION_INDEX_APP_5 = 0;

  /** Constant representing the Digipass SDK application index for application 6. */
  public static final int  CRYPTO_APPLICATION_INDEX_APP_6 = 0;

  /** Constant representing the Digipass SDK application index for application 7. */
  public static final int  CRYPTO_APPLICATION_INDEX_APP_7 = 0;

  /** Constant representing the Digipass SDK application index for application 8. */
  public static final int  CRYPTO_APPLICATION_INDEX_APP_8 = 0;

  /** Hash mechanism enumeration value representing MD5 (Message Digest 5). */
  public static final byte HASH_MD5                       = 0;

  /** Hash mechanism enumeration value representing SHA-1 (Secure Hash Algorithm). */
  public static final byte HASH_SHA_1                     = 0;

  /** Hash mechanism enumeration value representing SHA-256 (Secure Hash Algorithm). */
  public static final byte HASH_SHA_256                   = 0;

  /** Hash mechanism enumeration value representing SM3 hash algorithm. */
  public static final byte HASH_SM3                       = 0;

  /** Jailbreak status meaning that the status is not available. */
  public static final byte JAILBREAK_STATUS_NA            = 0;

  /** Jailbreak status meaning that the device is safe. */
  public static final byte JAILBREAK_STATUS_SAFE          = 0;

  /** Jailbreak status meaning that the device is unsafe. */
  public static final byte JAILBREAK_STATUS_UNSAFE        = 0;

  /** Constant of the maximum - Byte - length of a data field as supported by the Digipass SDK. */
  public static final int  LENGTH_DATA_FIELD_MAX          = 0;

/** Constant of the maximum - Byte - length of a data field as supported by the Digipass SDK in enhanced security mode. */
  public static final int  LENGTH_DATA_FIELD_MAX_ENHANCED_SECURITY = 0;

  /** Constant of the Byte - length of an encryption key as supported by the Digipass SDK. */
  public static final int  LENGTH_ENCRYPTION_KEY          = 0;

  /** Constant of the maximum Byte - length of server public key as supported by Digipass SDK */
  public static final int  LENGTH_SERVER_PUBLIC_KEY_MAX = 0;

  /** Constant of the maximum Byte - length of shared secret as supported by Digipass SDK */
  public static final int LENGTH_SHARED_SECRET_MAX = 0;

  /** Constant of the maximum value of a score, as supported by the Digipass SDK. */
  public static final byte SCORE_MAX = 0;

  /** Constant of the minimum value of a score, as supported by the Digipass SDK. */
  public static final byte SCORE_MIN = 0;

  /** Constant representing the enumeration value for messages of type Deactivation. */
  public static final byte SECURE_CHANNEL_MESSAGE_TYPE_DEACTIVATION         = 0;

  /** Constant representing the enumeration value for messages of type Information Message. */
  public static final byte SECURE_CHANNEL_MESSAGE_TYPE_INFORMATION_MESSAGE  = 0;

  /** Constant representing the enumeration value for messages of type Instance Activation. */
  public static final byte SECURE_CHANNEL_MESSAGE_TYPE_INSTANCE_ACTIVATION = 0;

  /** Constant representing the enumeration value for messages of type License Activation. */
  public static final byte SECURE_CHANNEL_MESSAGE_TYPE_LICENSE_ACTIVATION  = 0;

  /** Constant representing the enumeration value for messages of type Request. */
  public static final byte SECURE_CHANNEL_MESSAGE_TYPE_REQUEST             = 0;

  /** Constant representing the enumeration value for messages of type Response. */
  public static final byte SECURE_CHANNEL_MESSAGE_TYPE_RESPONSE            = 0;

  /** Constant representing the protection option enumeration value for messages having protection HMAC. */
  public static final byte SECURE_CHANNEL_MESSAGE_PROTECTION_HMAC         = 0;

  /** Constant representing the protection option enumeration value for messages having protection HMAC AESCTR. */
  public static final byte SECURE_CHANNEL_MESSAGE_PROTECTION_HMAC_AESCTR  = 0;

  /** Constant representing the protection option enumeration value for messages having no protection. */
  public static final byte SECURE_CHANNEL_MESSAGE_PROTECTION_NONE         = 0;

  /** Instance status meaning that the instance is activated. */
  public static final byte STATUS_ACTIVATED                               = 0;

  /** Instance status meaning that the instance generates invalid OTPs. */
  public static final byte STATUS_GENERATE_INVALID_OTP                    = 0;

  /** Instance status meaning that the instance is locked. */
  public static final byte STATUS_LOCKED                                  = 0;

  /** Instance status meaning that the instance is not activated. */
  public static final byte STATUS_NOT_ACTIVATED                           = 0;

  /** Instance status meaning that the instance is pre-activated. */
  public static final byte STATUS_PRE_ACTIVATED                           = 0;
}
