/*
 * String constants naming screens, passed as the screenName of tracked events. The values are
 * plain snake_case strings rather than an enum, so nothing checks at compile time that a screen
 * name passed to Event is one of these. Unlike CoreEvents, this class has no private constructor.
 */
package co.dorrevia.core.data.remote.event;

public class ScreenName {

    public static final String SPLASH = "splash";
    public static final String UPGRADE_REQUIRED = "upgrade_required";
    public static final String PERMISSIONS_REQUIRED = "permissions_required";
    //Aadhaar
    public static final String AADHAAR_VERIFY_OPTIONS = "aadhaar_verify_options";
    public static final String PIN_ENTRY = "pin_entry";
    /**
     * The value carries a security_ prefix that the constant name lacks; records show the value,
     * not the name.
     */
    public static final String PIN_LOCK = "security_pin_lock";
    public static final String PIN_PROMPT = "pin_prompt";
    public static final String PIN_LOCKED = "pin_locked";
    /**
     * The value ends in _flow, which the constant name omits, so searching by the constant name
     * will not find these events.
     */
    public static final String PIN_SET_ACCOUNT_DETAILS = "security_pin_set_account_details_flow";
    public static final String WELCOME = "welcome";
    public static final String HOW_BRANCH_WORKS = "how_branch_works";
    public static final String REQUEST_STATEMENT = "request_statement";
    public static final String REQUEST_STATEMENT_SUCCESSFUL = "request_statement_successful";
    public static final String CUSTOMER_CARE = "customer_care";
    public static final String PERSONAL_INFO = "personal_info";
    public static final String NOTIFICATION = "notification";
    public static final String SHARE_RECEIPT = "share_receipt";
    public static final String TRANSACTION_DETAILS = "transaction_details";
    public static final String OTP = "otp";
    public static final String CAMERA = "camera";
    public static final String CONFIRM_PICTURE = "confirm_picture";
    public static final String EDIT_LANGUAGE = "edit_language";
    public static final String EDIT_PROFILE = "edit_profile";
    public static final String MANAGE_AUTO_DEBIT = "manage_auto_debit";
    public static final String DEEP_LINK_SERIALIZED_VIEW = "deep_link_serialized_view";
    public static final String SIM_TOOLKIT = "sim_toolkit";
    public static final String ADD_BANK_ACCOUNT = "add_bank_account";
    public static final String ADD_MOBILE_MONEY_ACCOUNT = "add_mobile_money_account";
    public static final String ONBOARDING_WITH_IDENTITY_PICKER = "onboarding_with_identity_picker";
    public static final String VERIFY_IDENTITY = "verify_identity";
    public static final String MANAGE_FINANCIAL_ACCOUNTS = "manage_financial_accounts";
    public static final String ADD_DEBIT_CARD = "add_debit_card";
    public static final String EDIT_DEBIT_CARD = "edit_debit_card";
    public static final String ACCESS_YOUR_ACCOUNT = "access_your_account";
    public static final String ADD_SIGN_IN_OPTIONS = "add_sign_in_options";
    public static final String HISTORY = "history";
    public static final String PROMOTIONS = "promotions";
    /**
     * The value uses bonus_history rather than a form of the constant name.
     */
    public static final String PROMOTIONS_HISTORY = "bonus_history";
    public static final String ACCOUNT_DETAILS_LOAD = "account_details_load";
    public static final String PHONE_NUMBER_LOGIN = "phone_number_login";
    public static final String WALLETS_TRANSACTION_HISTORY = "wallets_transaction_history";
    public static final String INVESTMENT_TRANSACTION_HISTORY = "investment_transaction_history";
    public static final String MANAGE_SIGN_IN_OPTIONS = "manage_sign_in_options";
    public static final String MAX_DEBIT_CARDS_RESTRICTION = "max_debit_cards_restriction";
    public static final String LOGIN_SUCCESS = "login_success";
    public static final String LIVENESS_CAMERA_LAUNCHER = "liveness_camera_launcher";
    public static final String CHOOSE_ACCOUNT_TO_ACCESS = "choose_account_to_access";
    public static final String LOGIN_OPTIONS = "login_options";
    /**
     * The _v2 suffix is part of the recorded value, so these events are recorded apart from any
     * other home screen name.
     */
    public static final String HOME_V2 = "home_v2";
    /**
     * These two constants sit after the Aadhaar verify options constant but are listed at the end,
     * apart from it.
     */
    public static final String ENTER_AADHAAR_CAPTCHA = "enter_aadhaar_captcha";
    public static final String ENTER_AADHAAR_OTP = "enter_aadhaar_otp";
}
