package unnamed;

import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device side of the soft token's SRP login: the passphrase and the chosen image are never
 * sent; a key is derived from them (PBKDF2 with a per-device salt) and only a proof made with it
 * over the device fingerprint goes to the server. The data the server returns after the SRP
 * exchange (the token secret and serial) is kept in the soft token store.
 */
public class SoftTokenStore {

    public static final String KEY_SALT = "srp_salt";
    public static final String ERROR_PREPARE = "ST_PREPARE";
    public static final int ITERATIONS = 10000;

    /** Makes sure a salt for the key derivation exists on this device. */
    public static void prepare(String passphrase, String userSelectedImage, Context context) throws SoftTokenException {
        if (passphrase == null || passphrase.length() == 0) {
            throw new SoftTokenException(ERROR_PREPARE, "passphrase missing");
        }
        try {
            MySoftTokenPlugin.getInstance().getString(context, KEY_SALT);
        } catch (SoftTokenException missing) {
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            MySoftTokenPlugin.getInstance().putString(context, KEY_SALT, Base64.encodeToString(salt, Base64.NO_WRAP));
        }
    }

    /** Base64 HMAC-SHA256, keyed with the derived key, of the device fingerprint. */
    public static String createProof(String passphrase, String userSelectedImage, Context context) throws SoftTokenException {
        byte[] salt = Base64.decode(MySoftTokenPlugin.getInstance().getString(context, KEY_SALT), Base64.NO_WRAP);
        try {
            char[] secret = (passphrase + "|" + (userSelectedImage == null ? "" : userSelectedImage)).toCharArray();
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(secret, salt, ITERATIONS, 256)).getEncoded();
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            byte[] proof = mac.doFinal(getDeviceFingerprint(context).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(proof, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new SoftTokenException(ERROR_PREPARE, e.getMessage());
        }
    }

    /** Hex SHA-256 of the device id: identifies the device without sending its id. */
    public static String getDeviceFingerprint(Context context) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(Utils.getDeviceId(context).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Keeps the token data of the server's reply ({"secret": ..., "serialNumber": ...}) and
     * returns the serial number; null when the reply is not such data.
     */
    public static String handleDecryptedData(String decrypted, Context context) {
        try {
            JSONObject json = new JSONObject(decrypted);
            String secret = json.optString("secret", null);
            String serial = json.optString("serialNumber", null);
            if (secret == null || serial == null) {
                return null;
            }
            MySoftTokenPlugin.getInstance().putString(context, MySoftTokenPlugin.KEY_SECRET, secret);
            MySoftTokenPlugin.getInstance().putString(context, MySoftTokenPlugin.KEY_SERIAL, serial);
            return serial;
        } catch (JSONException | SoftTokenException e) {
            return null;
        }
    }
}
