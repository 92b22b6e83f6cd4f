/*
 * A financial account for a debit card that adds an authorization status and an auto-debit switch
 * and formats the masked card number for display. The formatters treat uppercase X as the mask and
 * show the text after the last X as the visible tail; a number with no X comes back unchanged from
 * each of them.
 */
package co.dorrevia.core.data.model;

public class DebitCard extends BaseFinancialAccount {

    private FinancialAuthorizationStatus authorizationStatus;
    private boolean autoDebitEnabled;

    /**
     * Returns the account type with the first letter capitalized.
     *
     * @return The capitalized account type.
     */
    public String getAccountTypeCapitalized() {
        // Null, empty and one-character types come back unchanged, so "a" stays "a", while "visa"
        // becomes "Visa".
        if (this.accountType == null || this.accountType.length() < 2) {
            return this.accountType;
        } else {
            return this.accountType.substring(0, 1).toUpperCase() + this.accountType.substring(1);
        }
    }

    public String getCardLastFourWithDash() {
        return getCardLastFourWithDash(accountNumber, getAccountTypeCapitalized());
    }

    /**
     * @deprecated use getCardWithDotsAndSpaces
     */
    @Deprecated
    public String getCardWithAsterisksAndSpaces() {
        return getCardWithAsterisksAndSpaces(accountNumber);
    }

    public String getCardWithDotsAndSpaces() {
        return getCardWithDotsAndSpaces(accountNumber);
    }

    /**
     * Static, so it can format any number: "XXXXXXXXXXXX1234" with "Visa" gives "Visa -1234", and
     * a null type gives " -1234". The tail is everything after the last X, so it can be longer or
     * shorter than four characters.
     */
    public static String getCardLastFourWithDash(String cardNumber, String accountType) {
        if (cardNumber != null) {
            int maskIndex = cardNumber.lastIndexOf("X");
            if (maskIndex >= 0) {
                String lastFour = cardNumber.substring(maskIndex + 1);
                String accountTypeCapitalized = (accountType == null) ? "" : accountType;
                cardNumber = accountTypeCapitalized + " -" + lastFour;
            }
        }

        return cardNumber;
    }

    private static String getCardWithAsterisksAndSpaces(String cardNumber) {
        if (cardNumber != null) {
            int maskIndex = cardNumber.lastIndexOf("X");
            if (maskIndex >= 0) {
                String lastFour = cardNumber.substring(maskIndex + 1);

                // 16-digit numbers are masked in groups of four, others in groups of five
                if (cardNumber.length() == 16) {
                    // Length counts the whole masked string, so a 16-character "XXXXXXXXXXXX1234"
                    // becomes "**** **** **** 1234" and any other length gets three groups of five
                    // stars before the tail.
                    cardNumber = "**** **** **** " + lastFour;
                } else {
                    cardNumber = "***** ***** ***** " + lastFour;
                }
            }
        }

        return cardNumber;
    }

    private static String getCardWithDotsAndSpaces(String cardNumber) {
        if (cardNumber != null) {
            int maskIndex = cardNumber.lastIndexOf("X");
            if (maskIndex >= 0) {
                String lastFour = cardNumber.substring(maskIndex + 1);
                // 16-digit numbers are masked in groups of four, others in groups of five
                if (cardNumber.length() == 16) {
                    // U+2022 bullets in three groups of four; for other lengths the branch below
                    // builds three groups of five bullets, each followed by a space, before the
                    // tail.
                    cardNumber = "\u2022\u2022\u2022\u2022 " +
                            "\u2022\u2022\u2022\u2022 " +
                            "\u2022\u2022\u2022\u2022 " + lastFour;
                } else {
                    cardNumber = "\u2022\u2022\u2022\u2022" +
                            "\u2022 \u2022\u2022\u2022\u2022" +
                            "\u2022 \u2022\u2022\u2022\u2022" +
                            "\u2022 " + lastFour;
                }
            }
        }

        return cardNumber;
    }

    @Override
    public String getAccountNumber() {
        return accountNumber;
    }

    public FinancialAuthorizationStatus getAuthorizationStatus() {
        return authorizationStatus;
    }

    /**
     * Returns a display-enabled version of the account type with the card number.
     */
    @Override
    public String getDisplayText() {
        // Combines the capitalized type with the bulleted number, so "visa" with
        // "XXXXXXXXXXXX1234" gives "Visa •••• •••• •••• 1234".
        return String.format(
                "%s %s",
                getAccountTypeCapitalized(),
                getCardWithDotsAndSpaces()
        );
    }

    public boolean isAutoDebitEnabled() {
        return autoDebitEnabled;
    }
}
