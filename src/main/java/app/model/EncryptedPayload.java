package app.model;

import android.util.Base64;

import co.dorrevia.core.data.remote.request.DebitCardParameters;
import co.dorrevia.core.util.BranchLog;
import co.dorrevia.core.util.LogDigester;

import com.google.gson.Gson;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Parameters encrypted with a hybrid approach. The parameters are serialized to JSON, converted to UTF-8 and encrypted
 * with a randomly generated 256-bit AES secret key using CBC mode and PKCS5Padding. The AES key is wrapped with the
 * server's RSA public key. Cipher text, wrapped key and initialization vector are base64 encoded; the initialization
 * vector is passed to the server because it is needed to create the AES decipher object.
 */
public class EncryptedPayload {

    private String encryptedData;
    private String wrappedKey;
    private String keyId;
    private String iv;

    /**
     * Only encrypt() builds instances, so every field is set together.
     */
    private EncryptedPayload(String encryptedData, String wrappedKey, String keyId, String iv) {
        this.encryptedData = encryptedData;
        this.wrappedKey = wrappedKey;
        this.keyId = keyId;
        this.iv = iv;
    }

    /**
     * Accepts PEM text or bare base64 of an X.509 key. Any parse failure is rethrown as a plain
     * Exception carrying only the cause's message.
     */
    private static java.security.PublicKey parsePublicKey(String publicKey) throws Exception {
        try {
            // Remove prepended and appended text
            publicKey = publicKey.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "");

            // Generate public key from string
            KeyFactory kf = KeyFactory.getInstance("RSA");
            byte[] encodedPublicKey = Base64.decode(publicKey, Base64.NO_WRAP);
            X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(encodedPublicKey);
            java.security.PublicKey ret = kf.generatePublic(publicKeySpec);
            return ret;
        } catch (Exception e) {
            throw new Exception("Invalid public key: " + e.getMessage());
        }
    }

    /**
     * Returns null on any failure, including an unparsable server key. The cause is logged, never
     * thrown, so callers must check for null.
     */
    public static EncryptedPayload encrypt(Object params, String serverPublicKey, Gson gson) {
        try {
            // Generate an 256-bit AES secret key
            KeyGenerator keyGen = KeyGenerator.getInstance("AES");
            keyGen.init(256);
            SecretKey aesKey = keyGen.generateKey();
            byte[] secretKey = aesKey.getEncoded();
            SecretKeySpec aeskeySpec = new SecretKeySpec(secretKey, "AES");

            // Encrypt plaintext using AES-CBC and obtain IV
            Cipher encryptionCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // No IV is passed, so the cipher picks a random 16-byte IV. It must be read back after
            // init and sent along, or the data cannot be decrypted.
            encryptionCipher.init(Cipher.ENCRYPT_MODE, aeskeySpec);
            // NO_WRAP keeps each base64 value on one line with no newlines.
            String base64EncodedIV = new String(Base64.encode(encryptionCipher.getIV(), Base64.NO_WRAP));

            // Generate JSON string of object and use that to generate the cipher
            byte[] clearText = gson.toJson(params).getBytes("UTF-8");
            byte[] cipherText = encryptionCipher.doFinal(clearText);
            String base64EncodedCipherText = new String(Base64.encode(cipherText, Base64.NO_WRAP));

            // Use server public key to encrypt secret key
            java.security.PublicKey publicKey = parsePublicKey(serverPublicKey);
            byte[] keyCipherText = wrapKey(publicKey, aesKey);
            String base64EncodedKeyCipherText = new String(Base64.encode(keyCipherText, Base64.NO_WRAP));

            // Generate key id using public key
            String keyId = new LogDigester(gson).sha1Hex(serverPublicKey);
            return new EncryptedPayload(base64EncodedCipherText, base64EncodedKeyCipherText, keyId, base64EncodedIV);
        } catch (Exception e) {
            BranchLog.exception(DebitCardParameters.class, e);
        }
        return null;
    }

    /**
     * Wraps the AES key with RSA PKCS#1 v1.5 padding. Returns null instead of throwing.
     */
    public static byte[] wrapKey(PublicKey publicKey, SecretKey key) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.WRAP_MODE, publicKey);
            byte[] encryptedKey = cipher.wrap(key);
            return encryptedKey;
        } catch (Exception e) {
            BranchLog.exception(DebitCardParameters.class, e);
        }
        return null;
    }

    public String getIv() {
        return iv;
    }

    public String getEncryptedData() {
        return encryptedData;
    }

    public String getWrappedKey() {
        return wrappedKey;
    }

    public String getKeyId() {
        return keyId;
    }
}
