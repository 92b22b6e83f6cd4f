/*
 * Builds request bodies for adding a debit card or switching its auto-debit flag. The card-data
 * path wraps the card number and CVV in a private holder and hands it, with the key inputs, to
 * EncryptedCardData.encrypt. It then keeps only the encrypted results plus the plain last four
 * digits, card type and expiration. The toggle path sets only autoDebitEnabled. Both paths reach
 * private constructors through the two static newParameters methods.
 */
package com.melvavo.branch.branch_demo_android.api.request;

import com.melvavo.branch.branch_demo_android.crypto.EncryptedCardData;
import co.dorrevia.core.util.BranchLog;

import com.google.gson.Gson;

/**
 * Parameters to create a new debit card.
 * Encrypted parameters would be copied over from an EncryptedCardData instance.
 */
public class DebitCardParameters {

    // -------------------------------------------------------------------------
    // Inner classes
    // -------------------------------------------------------------------------

    private static class SecretDebitCardParameters {

        /**
         * Only this holder sees the raw card number and CVV; it is passed to the encryption step
         * and is never stored in a DebitCardParameters field.
         */
        private String cardNumber;
        private String cvv;

        private SecretDebitCardParameters(String cardNumber, String cvv) {
            this.cardNumber = cardNumber;
            this.cvv = cvv;
        }
    }


    // -------------------------------------------------------------------------
    // member variables
    // -------------------------------------------------------------------------

    private String lastFour;
    private String cardType;
    private String expiration;
    private String encryptedPayloadBase64;
    private String encryptedSecretKeyBase64;
    private String publicKeySha1;
    private String aesIvBase64;
    /**
     * Initialised here, so both constructors leave it true.
     */
    private Boolean tokenize = true;

    // Auto pay support
    private Boolean autoDebitEnabled;


    // -------------------------------------------------------------------------
    // construction
    // -------------------------------------------------------------------------

    public static DebitCardParameters newParameters(Gson publicKey,
                                                                 String aesKeyMaterial, String cardNumber, String cvv, String lastFour, String cardType, String expiration) {


        try {
            EncryptedCardData encryptedCardData = EncryptedCardData.encrypt(
                    new DebitCardParameters.SecretDebitCardParameters(cardNumber, cvv),
                    aesKeyMaterial,
                    publicKey);

            return new DebitCardParameters(encryptedCardData, lastFour, cardType, expiration);

        } catch (Exception exception) {
            // Any failure in encryption or in copying the results is logged and turned into a null
            // return, so callers must check for null before sending.
            BranchLog.exception(DebitCardParameters.class, exception);
            return null;
        }
    }

    /**
     * Creates parameters for the auto-debit enable/disable toggle on a debit card
     *
     * @param autoDebitEnabled true to enable auto-debit, false otherwise
     */
    public static DebitCardParameters newParameters(Boolean autoDebitEnabled) {
        return new DebitCardParameters(autoDebitEnabled);
    }

    /**
     * Copies the four encrypted values out of encryptedCardData; autoDebitEnabled stays null on
     * this path.
     */
    private DebitCardParameters(EncryptedCardData encryptedCardData,
                                String lastFour, String cardType, String expiration){
        this.lastFour = lastFour;
        this.cardType = cardType;
        this.expiration = expiration;

        this.encryptedPayloadBase64 = encryptedCardData.getEncryptedPayloadBase64();
        this.encryptedSecretKeyBase64 = encryptedCardData.getEncryptedSecretKeyBase64();
        this.publicKeySha1 = encryptedCardData.getPublicKeySha1();
        this.aesIvBase64 = encryptedCardData.getAesIvBase64();
    }

    /**
     * Leaves every card and encryption field null, so the object carries only this flag and
     * tokenize.
     */
    private DebitCardParameters(Boolean autoDebitEnabled) {
        this.autoDebitEnabled = autoDebitEnabled;
    }

}
