/*
 * Lists the app's flow events (registration, permissions, KYC, loans, repayment, wallet,
 * investment, rewards, debit card and others) and stores the exact string for each one. The
 * strings do not follow one format. Early entries are lowercase with spaces, later ones are Title
 * Case, and a few add a "frontend" suffix. Read a value through getEventName, not name() or
 * toString(), because none of the strings matches its constant's name.
 */
package analytics2;

public enum AppEvent {
    REGISTRATION_INITIATED("registration initiated"),
    COUNTRY_SELECTED("country selected"),
    PHONE_NUMBER_ENTERED("phone number entered"),
    OTP_SUBMITTED("otp submitted"),
    REGISTRATION_COMPLETED("registration completed"),
    LOGIN_INITIATED("login initiated"),
    LOGIN_COMPLETED("login completed"),
    PHONE_PERMISSIONS_PAGE_OPENED("phone permissions page opened"),
    PHONE_PERMISSIONS_INITIATED("phone permissions initiated"),
    PHONE_PERMISSIONS_SMS_ALLOWED("phone permissions sms allowed"),
    PHONE_PERMISSIONS_LOCATION_ALLOWED("phone permissions location allowed"),
    PHONE_PERMISSIONS_CONTACTS_ALLOWED("phone permissions contacts allowed"),
    /**
     * The constant and its string both begin with "id", unlike the other three permission entries
     * above it.
     */
    ID_PHONE_PERMISSIONS_CAMERA_ALLOWED("id phone permissions camera allowed"),
    KYC_VERIFICATION_INITIATED("kyc verification initiated"),
    ID_SELECTED("id selected"),
    ID_MANUAL_INFORMATION_INITIATED("id manual information initiated"),
    ID_PERSONAL_DETAILS_SUBMITTED("id personal details submitted"),
    ID_PHOTO_SUBMITTED("id photo submitted"),
    ID_PHOTO_RETAKEN("id photo retaken"),
    SELFIE_SUBMITTED("selfie submitted"),
    SELFIE_RETAKEN("selfie retaken"),
    KYC_VERIFICATION_COMPLETED("kyc verification completed"),
    BANK_INFO_SUBMITTED("bank info submitted"),
    LOAN_OFFERS_VIEWED("loan offers viewed"),
    LOAN_APPLICATION_STARTED("loan application started"),
    LOAN_DETAILS_VIEWED("loan details viewed"),
    LOAN_TERMS_SELECTED("loan terms selected"),
    /**
     * These three strings end in " frontend", which the constant names do not. A lookup by
     * constant name will not match the sent string.
     */
    LOAN_APPLIED("loan applied frontend"),
    LOAN_DISBURSED("loan disbursed frontend"),
    LOAN_APPLICATION_REJECTED("loan application rejected frontend"),
    LOAN_RECEIPT_CONFIRMED("loan receipt confirmed"),
    REPAYMENT_INSTALLMENT_INITIATED("repayment installment initiated"),
    REPAYMENT_INSTALLMENT_PENDING("repayment installment pending"),
    REPAYMENT_INSTALLMENT_FAILED("repayment installment failed"),
    REPAYMENT_INSTALLMENT_COMPLETED("repayment installment completed"),
    REPAYMENT_COMPLETED("repayment completed"),
    SHARED_REFERRAL_LINK("shared referral link"),
    CLICKED_APP_RATING("clicked app rating"),
    AUTO_DEBIT_INITIATED("auto debit initiated"),
    AUTO_DEBIT_COMPLETED("auto debit completed"),
    MY_ACCOUNT_OPENED("my account opened"),
    /**
     * From here on, the strings switch to Title Case with spaces. Any comparison against these
     * names must be case-sensitive to match.
     */
    NAVIGATE_TO_WALLET_FROM_HOME_PAGE("Navigate To Wallet From Home Page"),
    WALLET_LANDING_SCREEN_VIEWED("Wallet Landing Screen Viewed"),
    WALLET_DEPOSIT_INITIATED_THROUGH_LOAN("Wallet Deposit Initiated Through Loan"),
    WALLET_FREE_TRANSFER_INITIATED("Wallet Free Transfer Initiated"),
    NAVIGATE_TO_INVESTMENT_FROM_HOME_PAGE("Navigate To Investment From Home Page"),
    INVESTMENT_LANDING_SCREEN_VIEWED("Investment Landing Screen Viewed"),
    INVESTMENT_HOME_SCREEN_VIEWED("Investment Home Screen Viewed"),
    INVESTMENT_DEPOSIT_INITIATED("Investment Deposit Initiated"),
    TRIGGER_APP_RATING("Trigger App Rating"),
    VISITED_REWARDS_PAGE("Visited Rewards Page"),
    REWARDS_PILL_SELECTED("Rewards Pill Selected"),
    END_STATE_BANNER_SELECTED("End State Banner Selected"),
    VISITED_INVITE_PAGE("Visited Invite Page"),
    /**
     * The string writes "WhatsApp" as one word, while the constant splits it as WHATS_APP.
     */
    WHATS_APP_FD_REGISTRATION_OPTION_SELECTED("WhatsApp FD Registration Option Selected"),
    WHATS_APP_FD_LOGIN_OPTION_SELECTED("WhatsApp FD Login Option Selected"),
    SECURED_LOAN_APPLY_FOR_BRANCH_PLUS("Secured Loan Apply For Branch Plus"),
    SECURED_LOAN_INVESTMENT_AMOUNT_ENTERED("Secured Loan Investment Amount Entered"),
    SECURED_LOAN_DETAILS_CHECKED("Secured Loan Details Checked"),
    SECURED_LOAN_INVESTMENT_DEPOSIT_INITIATED("Secured Loan Investment Deposit Initiated"),
    SECURED_LOAN_WITHDRAW_INVESTMENT("Secured Loan Withdraw Investment"),
    /**
     * The string ends in "Frontend", which the constant name leaves out.
     */
    DEBIT_CARD_REQUEST_STARTED("Debit Card Request Started Frontend"),
    DEBIT_CARD_ACTIVATION_STARTED("Debit Card Activation Started Frontend"),
    /**
     * This name uses underscores and ends with a trailing underscore. getEventName returns it
     * exactly as written.
     */
    HOME_ALERT_SELECTED("Home_Alert_"),
    BRANCH_PRO_PRIMER_VIEWED("Branch Pro Primer Viewed"),
    BRANCH_PRO_NET_BANKING_PRIMER_VIEWED("Branch Pro Net Banking Primer Viewed"),
    BRANCH_PRO_INCOME_INFO_VIEWED("Branch Pro Income Info Viewed"),
    BRANCH_PRO_DEPENDENT_INFO_VIEWED("Branch Pro Dependent Info Viewed");

    /**
     * Set once in the constructor and never changed, so every constant always returns the same
     * string.
     */
    private final String eventName;

    AppEvent(String eventName) {
        this.eventName = eventName;
    }

    public final String getEventName() {
        return eventName;
    }
}
