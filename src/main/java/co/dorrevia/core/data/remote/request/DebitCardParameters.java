/*
 * Builds a debit card request in one of two shapes. The card shape runs the card number and CVV
 * through EncryptedPayload.encrypt and keeps only the resulting encrypted data, wrapped key, key
 * id and IV, next to plain last four digits, card type and expiry. The other shape carries only
 * the auto-debit flag. Both are made through static factories over private constructors.
 */
package co.dorrevia.core.data.remote.request;

import app.model.EncryptedPayload;

import co.dorrevia.core.util.BranchLog;

import com.google.gson.Gson;

public class DebitCardParameters {

    /**
     * Card number and CVV go only into the encrypted payload. Any exception is logged and null is
     * returned, so callers must check for null.
     */
    public static DebitCardParameters newParameters(final Gson gson, final String publicKey, final String cardNumber, final String cvv, final String lastFour, final String cardType, final String expiration) {
        try {
            final SecretDebitCardParameters secretDebitCardParameters = new SecretDebitCardParameters(cardNumber, cvv);
            final EncryptedPayload encryptedPayload = EncryptedPayload.encrypt(secretDebitCardParameters, publicKey, gson);
            return new DebitCardParameters(encryptedPayload, lastFour, cardType, expiration);
        } catch (Exception e) {
            BranchLog.exception(DebitCardParameters.class, e);
            return null;
        }
    }

    /**
     * Every card field stays null here; tokenize still comes out true from its initializer.
     */
    public static DebitCardParameters newParameters(final Boolean autoDebitEnabled) {
        return new DebitCardParameters(autoDebitEnabled);
    }

    private String lastFour;
    private String cardType;
    private String expiration;
    private String encryptedPayloadBase64;
    private String encryptedSecretKeyBase64;
    private String publicKeySha1;
    private String aesIvBase64;
    /**
     * The initializer runs for both constructors, so no instance leaves this null.
     */
    private Boolean tokenize = true;
    private Boolean autoDebitEnabled;

    /**
     * Maps the payload's four parts onto the Base64 and key-id fields; a null payload would throw
     * here.
     */
    private DebitCardParameters(final EncryptedPayload encryptedPayload, final String lastFour, final String cardType, final String expiration) {
        this.lastFour = lastFour;
        this.cardType = cardType;
        this.expiration = expiration;
        encryptedPayloadBase64 = encryptedPayload.getEncryptedData();
        encryptedSecretKeyBase64 = encryptedPayload.getWrappedKey();
        publicKeySha1 = encryptedPayload.getKeyId();
        aesIvBase64 = encryptedPayload.getIv();
    }

    private DebitCardParameters(final Boolean autoDebitEnabled) {
        this.autoDebitEnabled = autoDebitEnabled;
    }

    /**
     * Holds just the two values that get encrypted, so they never become fields of the outer
     * object.
     */
    private static class SecretDebitCardParameters {

        private String cardNumber;
        private String cvv;

        private SecretDebitCardParameters(final String cardNumber, final String cvv) {
            this.cardNumber = cardNumber;
            this.cvv = cvv;
        }
    }
}
