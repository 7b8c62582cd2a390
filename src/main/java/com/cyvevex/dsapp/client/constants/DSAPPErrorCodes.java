/*
 * Declares one public static final int for each named DSAPP failure condition. Each is written as
 * 0 in source, and a static initializer then calls StringTable.loadConstants with this class and
 * 118. Most names pair a subject with NULL_OR_EMPTY, INCORRECT_FORMAT or INCORRECT_LENGTH; a few
 * subjects add conditions such as INVALID, TOO_LONG or VERIFICATION_FAILED. DSAPPException takes
 * such an int in its constructors and returns it from getErrorCode.
 */
package com.cyvevex.dsapp.client.constants;

import support.StringTable;

/**
 * 
 * DSAPP error codes
 * 
 */
public class DSAPPErrorCodes {

    /**
     * These are plain ints rather than an enum, so nothing here stops two fields from sharing a
     * value, and DSAPPException accepts any int, including values not declared in this class.
     */
    public static final int CHECK_NONCE_ERROR                       = 0;
    public static final int CHECKSUM_VALIDATION_FAILED              = 0;
    public static final int CHS_KEY_NULL_OR_EMPTY                   = 0;
    public static final int CHS_KEY_INCORRECT_FORMAT                = 0;
    public static final int CHS_KEY_INCORRECT_LENGTH                = 0;
    /**
     * A subject here has separate null-or-empty, format and length codes, so a report can name
     * which of the three checks failed.
     */
    public static final int CLIENT_NONCE_NULL_OR_EMPTY              = 0;
    public static final int CLIENT_NONCE_INCORRECT_FORMAT           = 0;
    public static final int CLIENT_NONCE_INCORRECT_LENGTH           = 0;
    public static final int CLIENT_PRIVATE_KEY_INCORRECT_FORMAT     = 0;
    public static final int CLIENT_PRIVATE_KEY_INCORRECT_LENGTH     = 0;
    public static final int CLIENT_PRIVATE_KEY_NULL_OR_EMPTY        = 0;
    public static final int ENCRYPTED_DATA_INCORRECT_FORMAT         = 0;
    public static final int ENCRYPTED_DATA_NULL_OR_EMPTY            = 0;
    public static final int ENCRYPTED_NONCES_INCORRECT_FORMAT       = 0;
    public static final int ENCRYPTED_NONCES_INCORRECT_LENGTH       = 0;
    public static final int ENCRYPTED_NONCES_NULL_OR_EMPTY          = 0;
    public static final int ENCRYPTED_SERVER_PUBLIC_KEY_INCORRECT_FORMAT = 0;
    public static final int ENCRYPTED_SERVER_PUBLIC_KEY_INCORRECT_LENGTH = 0;
    public static final int ENCRYPTED_SERVER_PUBLIC_KEY_NULL_OR_EMPTY = 0;
    public static final int INTERNAL_ERROR                          = 0;
    public static final int SERVER_INITIAL_VECTOR_INCORRECT_FORMAT  = 0;
    public static final int SERVER_INITIAL_VECTOR_INCORRECT_LENGTH  = 0;
    public static final int SERVER_INITIAL_VECTOR_NULL_OR_EMPTY     = 0;
    public static final int SESSION_KEY_NULL_OR_EMPTY               = 0;
    public static final int SESSION_KEY_INCORRECT_FORMAT            = 0;
    public static final int SESSION_KEY_INCORRECT_LENGTH            = 0;
    public static final int SHARED_DATA_NULL_OR_EMPTY               = 0;
    public static final int SHARED_DATA_LENGTH_TOO_LONG             = 0;
    public static final int SHARED_DATA_LENGTH_TOO_SHORT            = 0;
    public static final int SHARED_SECRET_TOO_LONG                  = 0;
    /**
     * From here the SRP_ prefix groups the codes for SRP values. The ephemeral and private keys
     * also get an INVALID code on top of the usual three checks.
     */
    public static final int SRP_CLIENT_EPHEMERAL_KEY_NULL_OR_EMPTY  = 0;
    public static final int SRP_CLIENT_EPHEMERAL_KEY_INCORRECT_FORMAT = 0;
    public static final int SRP_CLIENT_EPHEMERAL_KEY_INCORRECT_LENGTH  = 0;
    public static final int SRP_CLIENT_EPHEMERAL_KEY_INVALID        = 0;
    public static final int SRP_CLIENT_MESSAGE_NULL_OR_EMPTY        = 0;
    public static final int SRP_CLIENT_MESSAGE_INCORRECT_FORMAT     = 0;
    public static final int SRP_CLIENT_MESSAGE_INCORRECT_LENGTH     = 0;
    public static final int SRP_CLIENT_PRIVATE_KEY_NULL_OR_EMPTY   = 0;
    public static final int SRP_CLIENT_PRIVATE_KEY_INCORRECT_FORMAT = 0;
    public static final int SRP_CLIENT_PRIVATE_KEY_INCORRECT_LENGTH       = 0;
    public static final int SRP_CLIENT_PRIVATE_KEY_INVALID          = 0;
    public static final int SRP_DATA_NULL_OR_EMPTY                  = 0;
    public static final int SRP_ENCRYPTED_DATA_INCORRECT_FORMAT     = 0;
    public static final int SRP_ENCRYPTED_DATA_NULL_OR_EMPTY        = 0;
    public static final int SRP_ENCRYPTION_COUNTER_INCORRECT_FORMAT = 0;
    public static final int SRP_ENCRYPTION_COUNTER_INCORRECT_LENGTH = 0;
    public static final int SRP_ENCRYPTION_COUNTER_NULL_OR_EMPTY    = 0;
    public static final int SRP_MAC_INCORRECT_FORMAT                = 0;
    public static final int SRP_MAC_INCORRECT_LENGTH                = 0;
    public static final int SRP_MAC_NULL_OR_EMPTY                   = 0;
    /**
     * These two verification codes, for the MAC and the message, are the only SRP codes that name
     * a failed check rather than a bad input value.
     */
    public static final int SRP_MAC_VERIFICATION_FAILED             = 0;
    public static final int SRP_MESSAGE_VERIFICATION_FAILED         = 0;
    /**
     * Password and user ID have only null-or-empty and length codes, with no format code.
     */
    public static final int SRP_PASSWORD_INCORRECT_LENGTH           = 0;
    public static final int SRP_PASSWORD_NULL_OR_EMPTY              = 0;
    public static final int SRP_SALT_NULL_OR_EMPTY                  = 0;
    public static final int SRP_SALT_INCORRECT_FORMAT               = 0;
    public static final int SRP_SALT_INCORRECT_LENGTH               = 0;    
    public static final int SRP_SERVER_EPHEMERAL_KEY_NULL_OR_EMPTY = 0;
    public static final int SRP_SERVER_EPHEMERAL_KEY_INCORRECT_FORMAT = 0;
    public static final int SRP_SERVER_EPHEMERAL_KEY_INCORRECT_LENGTH = 0;
    public static final int SRP_SERVER_EPHEMERAL_KEY_INVALID          = 0;
    public static final int SRP_SERVER_MESSAGE_NULL_OR_EMPTY          = 0;
    public static final int SRP_SERVER_MESSAGE_INCORRECT_FORMAT       = 0;
    public static final int SRP_SERVER_MESSAGE_INCORRECT_LENGTH       = 0;
    public static final int SRP_SESSION_KEY_NULL_OR_EMPTY             = 0;
    public static final int SRP_SESSION_KEY_INCORRECT_FORMAT          = 0;
    public static final int SRP_SESSION_KEY_INCORRECT_LENGTH          = 0;
    public static final int SRP_USER_ID_NULL_OR_EMPTY               = 0;
    public static final int SRP_USER_ID_INCORRECT_LENGTH            = 0;
    /**
     * The last four break the alphabetical order used above. XERC_INCORRECT_FORMAT has no
     * null-or-empty or length counterpart.
     */
    public static final int ACTIVATION_PASSWORD_TOO_LONG            = 0;
    public static final int XFAD_NULL_OR_EMPTY                      = 0;
    public static final int XFAD_INCORRECT_FORMAT                   = 0;
    public static final int XERC_INCORRECT_FORMAT                   = 0;

    // The actual error code values are loaded at class initialization
    static {
        // Static initializers run in textual order, so this call comes after every field above has
        // its declared 0. An exception thrown here surfaces as ExceptionInInitializerError on
        // first use of the class.
        StringTable.loadConstants(DSAPPErrorCodes.class, 118);
    }
}
