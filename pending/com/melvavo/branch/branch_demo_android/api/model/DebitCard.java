/*
 * Debit card account whose number marks hidden digits with 'X'. getDisplayText joins the
 * capitalized type with an asterisk-masked number. The static helpers mask any number passed in,
 * and the instance methods feed them this card's fields.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class DebitCard extends BaseFinancialAccount {
    private boolean autoDebitEnabled;
    private FinancialAuthorizationStatus authorizationStatus;

    public DebitCard() {
    }

    @Override
    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountTypeCapitalized() {
        // Uppercases only the first character, so visa becomes Visa. A null type or one shorter
        // than two characters comes back unchanged.
        if (accountType == null || accountType.length() < 2) return accountType;
        return accountType.substring(0, 1).toUpperCase() + accountType.substring(1);
    }

    /**
     * Contains a status regarding whether this account is authorized for repayment.
     */
    public FinancialAuthorizationStatus getAuthorizationStatus() {
        return authorizationStatus;
    }

    /**
     * The capitalized account type, a dash and the digits after the last 'X' of the card number
     */
    public String getCardLastFourWithDash() {
        return getCardLastFourWithDash(accountNumber, getAccountTypeCapitalized());
    }

    public String getCardWithAsterisksAndSpaces() {
        return getCardWithAsterisksAndSpaces(accountNumber);
    }

    @Override
    public String getDisplayText() {
        return String.format("%s %s", getAccountTypeCapitalized(), getCardWithAsterisksAndSpaces());
    }

    public boolean isAutoDebitEnabled() {
        return autoDebitEnabled;
    }

    /**
     * Keeps only what follows the last X, after the name and " -": XXXX1234 with Visa gives "Visa
     * -1234". A null name gives " -1234". A null number, or one without an X, is returned
     * unchanged.
     */
    public static String getCardLastFourWithDash(String accountNumber, String accountName) {
        String accountDisplayName = accountNumber;

        if(accountDisplayName != null) {
            int xIndex = accountDisplayName.lastIndexOf("X");

            if(xIndex >= 0) {
                accountDisplayName = (accountName == null ? "" : accountName) +
                        " -" + accountDisplayName.substring(xIndex + 1);
            }
        }

        return accountDisplayName;
    }

    public static String getCardWithAsterisksAndSpaces(String accountNumber) {
        String maskedAccountNumber = accountNumber;

        if(accountNumber != null) {
            int xIndex = accountNumber.lastIndexOf("X");

            if(xIndex >= 0) {
                String lastFour = accountNumber.substring(xIndex + 1);

                // A 16-character number gets groups of four asterisks, so XXXXXXXXXXXX1234 becomes
                // **** **** **** 1234. Any other length gets groups of five, and the tail is
                // appended as is.
                if(accountNumber.length() == 16) {
                    maskedAccountNumber = "**** **** **** " + lastFour;
                }
                else {
                    maskedAccountNumber = "***** ***** ***** " + lastFour;
                }
            }
        }

        return maskedAccountNumber;
    }
}
