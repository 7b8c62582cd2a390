/*
 * Client side of an SRP-based soft token authentication using the DSAPP library, with its state
 * kept in static fields between calls. The calls must come in order. setSrpUserCredentials stores
 * the password checksum and the user id. generateSrpSessionKeys creates an ephemeral key pair,
 * derives the session key and the evidence message, and keeps them. verifySrpServerEvidence checks
 * the server evidence with those values and decrypts the server payload for SoftTokenStore.
 * buildSrpAuthPayload separately packages the user id, a proof and the device fingerprint.
 */
package unnamed;

import strings.StringPool;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;

import android.content.Context;

import com.cyvevex.dsapp.client.DSAPPClient;
import com.cyvevex.dsapp.client.exceptions.DSAPPException;
import com.cyvevex.dsapp.client.responses.SRPClientEphemeralKeyResponse;
import com.cyvevex.dsapp.client.responses.SRPSessionKeyResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class SrpAuthHelper {

    /**
     * These static fields are shared across the process, so only one SRP exchange can be in
     * progress at a time. A second generateSrpSessionKeys overwrites the values that verification
     * reads.
     */
    public static String clientEphemeralPublicKey;
    public static String clientEvidenceMessage;
    public static String sessionKey;
    public static String userPasswordChecksum;
    public static String userId;

    public static JSONObject buildSrpAuthPayload(String passphrase, String userSelectedImage, Context context) throws SoftTokenException {
        try {
            SoftTokenStore.prepare(passphrase, userSelectedImage, context);

            String zkpProof = SoftTokenStore.createProof(passphrase, userSelectedImage, context);
            String deviceFingerPrint = SoftTokenStore.getDeviceFingerprint(context);

            JSONObject payload = new JSONObject();
            // userId comes from setSrpUserCredentials. If it is still null, org.json's put drops
            // the key instead of storing null.
            payload.put(StringPool.Table.get(9676), userId);
            payload.put(StringPool.Table.get(9677), zkpProof);
            payload.put(StringPool.Table.get(9678), deviceFingerPrint);
            return payload;

        } catch (JSONException e) {
            // JSON errors are rethrown as a SoftTokenException with a fixed tag and the JSON
            // message.
            throw new SoftTokenException(StringPool.Table.get(9679), e.getMessage());
        }
    }

    public static void setSrpUserCredentials(String passwordChecksum, String username) throws SoftTokenException {
        try {
            // The fields are assigned before validation, so they keep the new values even when
            // validation throws.
            userPasswordChecksum = passwordChecksum;
            userId = username;
            DSAPPClient.validateSRPUserPasswordChecksum(passwordChecksum);
        } catch (DSAPPException e) {
            throw new SoftTokenException(StringPool.Table.get(9680), e.getMessage(), e.getErrorCode());
        }
    }

    public static JSONObject generateSrpSessionKeys(String serverEphemeralPublicKey, String salt) throws SoftTokenException {
        try {
            // A fresh ephemeral key pair is made on each call. Only its public half is kept after
            // the call.
            final SRPClientEphemeralKeyResponse clientEphemeralKeyResponse = DSAPPClient.generateSRPClientEphemeralKey();
            final String clientEphemeralPublicKey = clientEphemeralKeyResponse.getClientEphemeralPublicKey();
            final String clientEphemeralPrivateKey = clientEphemeralKeyResponse.getClientEphemeralPrivateKey();

            // The derivation uses the userId and userPasswordChecksum set by
            // setSrpUserCredentials, which must be called first.
            final SRPSessionKeyResponse sessionKeyResponse = DSAPPClient.generateSRPSessionKey(
                    clientEphemeralPublicKey,
                    clientEphemeralPrivateKey,
                    serverEphemeralPublicKey,
                    userId,
                    userPasswordChecksum,
                    salt
            );

            final String clientEvidenceMessage = sessionKeyResponse.getClientEvidenceMessage();
            final String sessionKey = sessionKeyResponse.getSessionKey();

            // These values are saved for verifySrpServerEvidence. The session key is never put in
            // the returned JSON.
            SrpAuthHelper.clientEphemeralPublicKey = clientEphemeralPublicKey;
            SrpAuthHelper.clientEvidenceMessage = clientEvidenceMessage;
            SrpAuthHelper.sessionKey = sessionKey;

            JSONObject result = new JSONObject();
            result.put(StringPool.Table.get(9673), clientEphemeralPublicKey);
            result.put(StringPool.Table.get(9674), clientEvidenceMessage);

            return result;
        } catch (DSAPPException | JSONException e) {
            // The multi-catch is split so that the DSAPP error code is kept when present.
            if (e instanceof DSAPPException) {
                throw new SoftTokenException(StringPool.Table.get(9675), e.getMessage(), ((DSAPPException) e).getErrorCode());
            } else {
                throw new SoftTokenException(StringPool.Table.get(9675), e.getMessage());
            }
        }
    }

    public static JSONObject verifySrpServerEvidence(String serverEvidenceMessage, String encryptedData,
                                                     String initializationVector, String tagValue, Context context) throws SoftTokenException {
        String errorTag = StringPool.Table.get(9669);
        try {
            // The server evidence is checked with the values saved by generateSrpSessionKeys
            // before anything is decrypted.
            DSAPPClient.verifySRPServerEvidenceMessage(clientEphemeralPublicKey, clientEvidenceMessage, serverEvidenceMessage, sessionKey);

            byte[] decryptedData = DSAPPClient.decryptSRPData(sessionKey, encryptedData, tagValue, initializationVector);
            // The decrypted bytes are read with the platform default charset.
            String decryptedString = new String(decryptedData);

            String decryptedResponse = SoftTokenStore.handleDecryptedData(decryptedString, context);

            if (decryptedResponse == null) {
                // This SoftTokenException is not caught by the catch below, so it reaches the
                // caller unchanged.
                throw new SoftTokenException(errorTag, StringPool.Table.get(9672));
            }

            JSONObject result = new JSONObject();
            result.put(StringPool.Table.get(9670), userId);
            result.put(StringPool.Table.get(9671), decryptedResponse);

            return result;

        } catch (DSAPPException | JSONException e) {
            if (e instanceof DSAPPException) {
                throw new SoftTokenException(errorTag, e.getMessage(), ((DSAPPException) e).getErrorCode());
            }
            throw new SoftTokenException(errorTag, e.getMessage());
        }
    }

}
