package com.cyvevex.digipass.sdk;

import StringResources.StringTable;

/**
 * Encapsulates the error codes the Digipass SDK API may return. 
 */
public class DigipassSDKReturnCodes
{
  /**
   * Every code in this class is a static final int with a constant initializer, which makes it a
   * compile-time constant. Callers compile the number into their own classes, so a value changed
   * here has no effect on them until they are recompiled. Reading these fields also never
   * initializes this class, so it never runs the static block below.
   */
  public static final int ACTIVATION_CODE_INCORRECT_FORMAT = 0;

  public static final int ACTIVATION_CODE_INCORRECT_LENGTH = 0;

  /** Return code meaning that an activation code is invalid. */
  public static final int ACTIVATION_CODE_INVALID          = 0;

  /** Return code meaning that an activation code is null. */
  public static final int ACTIVATION_CODE_NULL             = 0;

  /** Return code meaning that an application is disabled. */
  public static final int APPLICATION_DISABLED             = 0;

  public static final int CHALLENGE_CHARACTER_INVALID      = 0;

  public static final int CHALLENGE_INCORRECT_LENGTH       = 0;

  public static final int CHALLENGE_NULL                   = 0;

  /** Return code meaning that the client score is disabled. */
  public static final int CLIENT_SCORE_DISABLED            = 0;

  /** Return code meaning that a cryptographic application index is invalid. */
  public static final int CRYPTO_APPLICATION_INDEX_INVALID = 0;

  /** Return code meaning that a cryptographic mechanism is not supported. */
  public static final int CRYPTO_MECANISM_INVALID          = 0;

  /** Return code meaning that a cryptographic mode is not supported. */
  public static final int CRYPTO_MODE_INVALID              = 0;

  public static final int DATA_FIELDS_ARRAY_NULL           = 0;

  public static final int DATA_FIELDS_NOT_CONTIGUOUS       = 0;

  public static final int DATA_FIELDS_NUMBER_INVALID       = 0;

  public static final int DATA_FIELD_INCORRECT_LENGTH      = 0;

  public static final int DATA_FIELD_NULL                  = 0;

  public static final int DYNAMIC_VECTOR_INCORRECT_FORMAT  = 0;

  public static final int DYNAMIC_VECTOR_INCORRECT_LENGTH  = 0;

  public static final int DYNAMIC_VECTOR_NULL              = 0;

  public static final int ENCRYPTION_KEY_INCORRECT_LENGTH  = 0;

  public static final int ENCRYPTION_KEY_NULL              = 0;

  public static final int ERC_INCORRECT_FORMAT             = 0;

  public static final int ERC_INCORRECT_LENGTH             = 0;

  /** Return code meaning that an Expiry Registration Code is invalid. */
  public static final int ERC_INVALID                      = 0;

  public static final int INITIAL_VECTOR_INCORRECT_LENGTH  = 0;

  public static final int INPUT_DATA_INCORRECT_LENGTH      = 0;

  public static final int INPUT_DATA_NULL                  = 0;

  public static final int JAILBREAK_STATUS_INVALID         = 0;

  public static final int KEY_INCORRECT_LENGTH             = 0;

  public static final int KEY_NULL                         = 0;

  /** Return code meaning that the license provided is incorrect. */
  public static final int LICENSE_INCORRECT                = 0;

  /** Return code meaning that multi-device activation is disabled. */
  public static final int MULTI_DEVICE_ACTIVATION_DISABLED = 0;

  /** Return code meaning that multi-device activation is enabled. */
  public static final int MULTI_DEVICE_ACTIVATION_ENABLED  = 0;

  public static final int NOT_PASSWORD_PROTECTED           = 0;

  public static final int PASSWORD_LENGTH_TOO_LONG         = 0;

  public static final int PASSWORD_LENGTH_TOO_SHORT        = 0;

  public static final int PASSWORD_LOCK                    = 0;

  public static final int PASSWORD_NULL                    = 0;

  public static final int PASSWORD_WEAK                    = 0;

  public static final int PASSWORD_WRONG                   = 0;

  public static final int PLATFORM_ACTIVATION_KEY_INVALID  = 0;

  public static final int PLATFORM_FINGERPRINT_NOT_DEFINED = 0;

  public static final int PROTECTION_TYPE_NOT_SUPPORTED    = 0;

  public static final int PROVIDED_PASSWORD_AS_STRING_LENGTH_TOO_LONG = 0;

  public static final int PROVIDED_PASSWORD_AS_STRING_LENGTH_TOO_SHORT = 0;

  public static final int REACTIVATION_LOCK                = 0;

  public static final int SCORE_INVALID                    = 0;

  public static final int SECURE_CHANNEL_DISABLED          = 0;

  public static final int SECURE_CHANNEL_MESSAGE_BODY_INCORRECT_FORMAT = 0;

  public static final int SECURE_CHANNEL_MESSAGE_BODY_INCORRECT_LENGTH = 0;

  public static final int SECURE_CHANNEL_MESSAGE_BODY_NULL_OR_EMPTY = 0;

  public static final int SECURE_CHANNEL_MESSAGE_INCORRECT_FORMAT = 0;

  public static final int SECURE_CHANNEL_MESSAGE_INCORRECT_LENGTH = 0;

  public static final int SECURE_CHANNEL_MESSAGE_INCORRECT_TARGET = 0;

  public static final int SECURE_CHANNEL_MESSAGE_INCORRECT_TYPE = 0;

  public static final int SECURE_CHANNEL_MESSAGE_NULL      = 0;

  public static final int SECURE_CHANNEL_MESSAGE_SIGNATURE_INVALID = 0;

  public static final int SECURE_CHANNEL_MESSAGE_STATIC_VECTOR_INCONSISTENT = 0;

  public static final int SERIAL_NUMBER_INCORRECT_LENGTH   = 0;

  public static final int SERIAL_NUMBER_NULL               = 0;

  public static final int SERIAL_NUMBER_SUFFIX_INCORRECT_LENGTH = 0;

  public static final int SERIAL_NUMBER_SUFFIX_NULL        = 0;

  public static final int SERVER_PUBLIC_KEY_INCORRECT_LENGTH = 0;

  public static final int SHARED_SECRET_TOO_LONG           = 0;

  public static final int STATIC_VECTOR_INCORRECT_FORMAT   = 0;

  public static final int STATIC_VECTOR_INCORRECT_LENGTH   = 0;

  public static final int STATIC_VECTOR_NULL               = 0;

  /** Return code meaning that an instance status is invalid. */
  public static final int STATUS_INVALID                   = 0;

  /** Constant of the success code. */
  public static final int SUCCESS                          = 0;

  /** Return code meaning that token derivation is not supported. */
  public static final int TOKEN_DERIVATION_NOT_SUPPORTED   = 0;


  /** Constant of an unidentified error not classified in the Digipass SDK. */
  public static final int UNKNOWN_ERROR = 0;

  public static final int XERC_INCORRECT_FORMAT            = 0;

  public static final int XERC_INCORRECT_LENGTH            = 0;

  public static final int XFAD_INCORRECT_FORMAT            = 0;

  public static final int XFAD_INCORRECT_LENGTH            = 0;

  public static final int XFAD_NULL                        = 0;
  
  
  /**
   * Runs once, on first initialization of this class. The codes above do not trigger
   * initialization, so this registration happens only when something else initializes the class.
   * Examples are creating an instance, calling Class.forName with the default initialize flag, or
   * initializing a subclass.
   */
  static
  {
    // If register throws, class initialization fails with ExceptionInInitializerError. Later uses
    // of the class then get NoClassDefFoundError, and registration is not attempted again.
    StringTable.register( DigipassSDKReturnCodes.class, 95 ); 
  }  
}
