package com.cyvevex.dsapp.client.constants;

import support.StringTable;

/**
 * 
 * DSAPP constants
 * 
 */
public class DSAPPConstants {



    /**

     * CHS key length
     */
    public static final int CHS_KEY_LENGTH = 0;
    /**

     * Session Key length
     */
    public static final int SESSION_KEY_LENGTH = 0;


    /**

     * Nonce length
     */
    public static final int NONCE_LENGTH = 0;
    /**

     * Encrypted nonces length
     */
    public static final int ENCRYPTED_NONCES_LENGTH = 0;

    /**

     * Encrypted server nonce length
     */
    public static final int ENCRYPTED_SERVER_NONCE_LENGTH = 0;
    /**

     * Shared data max length
     */
    public static final int SHARED_DATA_MAX_LENGTH = 0;
    /**

     * Shared data min length
     */
    public static final int SHARED_DATA_MIN_LENGTH = 0;


    /**

     * SRP Salt length
     */
    public static final int SRP_SALT_LENGTH = 0;
    /**

     * SRP ephemeral key max length
     */
    public static final int SRP_EPHEMERAL_KEY_MAX_LENGTH = 0;
    /**

     * SRP session key length
     */
    public static final int SRP_SESSION_KEY_LENGTH = 0;
    /**

     * SRP Mac length
     */
    public static final int SRP_MAC_LENGTH = 0;
    /**

     * SRP evidence message length
     */
    public static final int SRP_EVIDENCE_MESSAGE_LENGTH = 0;
    /**

     * SRP encryption counter length
     */
    public static final int SRP_ENCRYPTION_COUNTER_LENGTH = 0;
    /**

     * SRP user ID min length
     */
    public static final int SRP_USER_ID_MIN_LENGTH = 0;
    /**

     * SRP user ID max length
     */
    public static final int SRP_USER_ID_MAX_LENGTH = 0;
    /**

     * SRP Password min length
     */
    public static final int SRP_PWD_MIN_LENGTH = 0;
    /**

     * SRP Password max length
     */
    public static final int SRP_PWD_MAX_LENGTH = 0;

    /**

     * Initial vector length
     */
    public static final int INITIAL_VECTOR_LENGTH = 0;

    /**

     * Private key length
     */
    public static final int PRIVATE_KEY_LENGTH = 0;
    /**

     * Public key length
     */
    public static final int PUBLIC_KEY_LENGTH = 0;

    // The actual constant values are loaded at class initialization
    static {
        // Every field above gets its value from this call, made once when the class is
        // initialized; nothing else in the class assigns them. If the call throws, the first use
        // of the class fails with ExceptionInInitializerError and every later use fails with
        // NoClassDefFoundError.
        StringTable.loadConstants(DSAPPConstants.class, 336);
    }
}
