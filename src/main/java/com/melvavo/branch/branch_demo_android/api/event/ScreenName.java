/*
 * Groups screen-name string constants whose lower snake case values suit the screenName argument
 * of the EventTracker track methods. Most values equal the lower-cased constant name. The
 * exceptions below need care, because stored events and any string comparison depend on the value,
 * not the constant name. The class holds only constants and has no behaviour.
 */
package com.melvavo.branch.branch_demo_android.api.event;

public class ScreenName {

    public static final String ACCESS_YOUR_ACCOUNT = "access_your_account";
    /**
     * Has the same value, "manage_financial_accounts", as MANAGE_FINANCIAL_ACCOUNTS, so screen
     * names recorded through either constant are the same string and cannot be told apart in
     * stored events.
     */
    public static final String ADD_FINANCIAL_ACCOUNT = "manage_financial_accounts";
    public static final String MANAGE_FINANCIAL_ACCOUNTS = "manage_financial_accounts";
    public static final String ADD_CONTACT_NUMBER = "add_contact_number";
    public static final String ADD_DEBIT_CARD = "add_debit_card";
    public static final String ADD_SIGN_IN_OPTIONS = "add_sign_in_options";
    public static final String CHOOSE_ACCOUNT_TO_ACCESS = "choose_account_to_access";
    public static final String CUSTOMER_CARE = "customer_care";
    public static final String EDIT_DEBIT_CARD = "edit_debit_card";
    public static final String EDIT_LANGUAGE = "edit_language";
    public static final String EDIT_PERSONAL_INFO = "edit_personal_info";
    public static final String ERROR_POPUP = "error_popup";
    public static final String FEE_DETAILS = "fee_details";
    public static final String HOW_BRANCH_WORKS = "how_branch_works";
    public static final String INVITE_FRIENDS = "invite_friends";
    public static final String LOAN_DETAILS = "loan_details";
    public static final String LOAN_OFFERS = "loan_offers";
    public static final String LOAN_REPAID = "loan_repaid";
    public static final String LOAN_REQUESTED = "loan_requested";
    public static final String LOGIN_OPTIONS = "login_options";
    public static final String MANAGE_SIGN_IN_OPTIONS = "manage_sign_in_options";
    public static final String MY_ACCOUNT = "my_account";
    public static final String MY_LOAN_CURRENT = "my_loan_current";
    public static final String MY_LOAN_LATE = "my_loan_late";
    public static final String NOTIFICATION = "notification";
    public static final String OTP = "otp";
    public static final String PAYMENT = "payment";
    public static final String PENDING_PAYMENT = "pending_payment";
    public static final String PERSONAL_INFO = "personal_info";
    public static final String PHONE_NUMBER_LOGIN = "phone_number_login";
    /**
     * The value carries a security_ prefix that the constant name lacks, so stored data shows
     * "security_pin_lock", not "pin_lock".
     */
    public static final String PIN_LOCK = "security_pin_lock";
    /**
     * The value also has the security_ prefix and ends in _flow; matching against this screen name
     * needs the full string.
     */
    public static final String PIN_SET_ACCOUNT_DETAILS = "security_pin_set_account_details_flow";
    public static final String PROMOTIONS = "promotions";
    /**
     * The value is "bonus_history" rather than one built from the constant name, so events for
     * this screen appear under that string.
     */
    public static final String PROMOTIONS_HISTORY = "bonus_history";
    public static final String REPAYMENT_ACCOUNT = "repayment_account";
    public static final String REPAYMENT_FAILED = "repayment_failed";
    public static final String REPAYMENT_RECEIPT = "repayment_receipt";
    public static final String SELECT_ACCOUNT = "select_account";
    public static final String SIM_TOOLKIT = "sim_toolkit";
    public static final String SPLASH = "splash";
    public static final String VERIFY_IDENTITY = "verify_identity";
    public static final String CONFIRM_REPAYMENT = "confirm_repayment";
    public static final String REJECTION = "rejection";
    public static final String REPAYMENT_AMOUNT = "repayment_amount";
    public static final String COUNTRY_SELECT = "country_select";
    public static final String WELCOME = "welcome";
    public static final String REPAYMENT_COMMITMENT = "repayment_commitment";
    public static final String SAVINGS_WITHDRAWAL = "savings_withdrawal";
    public static final String SAVINGS_DEPOSIT = "savings_deposit";
    public static final String SAVINGS_DEPOSIT_CONFIRMATION = "savings_deposit_confirmation";
    public static final String SAVINGS_WITHDRAWAL_CONFIRMATION = "savings_withdrawal_confirmation";
    public static final String LINK_EXTERNAL_ACCOUNT_INSTRUCTIONS = "link_external_account_instructions";
    /**
     * This is ADD_FINANCIAL_ACCOUNT's value plus a _sign_up_flow suffix, which keeps the sign-up
     * screen distinct from the regular manage screen.
     */
    public static final String ADD_FINANCIAL_ACCOUNT_SIGN_UP_FLOW = "manage_financial_accounts_sign_up_flow";
    public static final String ONBOARDING_WITH_IDENTITY_VERIFICATION_OVERVIEW = "onboarding_with_identity_verification_overview";
    public static final String SAVINGS_TRANSACTION_HISTORY = "savings_transaction_history";
    public static final String PAY_EARLY = "pay_early";
    public static final String PAY_VIA_DEEP_LINK = "pay_via_deep_link";
    public static final String CONFIRM_QR_TEXT = "confirm_qr_text";
    public static final String DATA_SYNC = "data_sync";
    public static final String LOAN_DISBURSED = "loan_disbursed";
    public static final String LOAN_TRANSACTIONS = "loan_transactions";
    public static final String WAIT = "wait";
    public static final String UPGRADE_REQUIRED = "upgrade_required";
    public static final String WEB_FORM_KYC = "web_form_kyc";
    public static final String LOAN_LATE = "loan_late";
    public static final String LOAN_HISTORY = "loan_history";
    public static final String PERMISSIONS_REQUIRED = "permissions_required";
    public static final String UNSUPPORTED_COUNTRY = "unsupported_country";
    public static final String DUPLICATE_ACCOUNT_FOUND = "duplicate_account_found";
    /**
     * This value differs from DUPLICATE_ACCOUNT_FOUND only by the _error suffix, so the error
     * screen is counted separately.
     */
    public static final String DUPLICATE_ACCOUNT_FOUND_ERROR = "duplicate_account_found_error";
}
