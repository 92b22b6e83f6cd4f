/*
 * Holds the screen-name strings for the debit-card flow as constants, with one INSTANCE and a
 * private constructor so no other instance is made. DEBIT_CARDS equals the value
 * BranchDebitCardsHomeActivity.screenName() returns. Every other name carries the
 * branch_debit_cards_ prefix and names one step, such as requesting, verifying, activating,
 * changing the PIN of, blocking or unblocking a card.
 */
package co.dorrevia.debitcards.data.remote.event;

public final class ScreenName {
    public static final ScreenName INSTANCE = new ScreenName();
    public static final String DEBIT_CARDS = "debit_cards";
    public static final String DEBIT_CARDS_REQUEST_PHONE_NUMBER_OTP = "branch_debit_cards_request_phone_number_otp";
    public static final String DEBIT_CARDS_REQUEST_START = "branch_debit_cards_request_start";
    public static final String DEBIT_CARDS_REQUEST_STATUS = "branch_debit_cards_request_status";
    public static final String DEBIT_CARDS_MANAGE_CARD = "branch_debit_cards_manage_card";
    public static final String DEBIT_CARDS_VERIFY = "branch_debit_cards_verify_card";
    public static final String DEBIT_CARDS_ACTIVATE = "branch_debit_cards_activate_card";
    public static final String DEBIT_CARDS_PIN_CHANGE_START = "branch_debit_cards_pin_change_start";
    public static final String DEBIT_CARDS_PIN_CHANGE_CONFIRM = "branch_debit_cards_pin_change_confirm";
    public static final String DEBIT_CARDS_BLOCK_CARD_START = "branch_debit_cards_block_card_start";
    public static final String DEBIT_CARDS_BLOCK_CARD_SELECT_REASON = "branch_debit_cards_block_card_select_reason";
    public static final String DEBIT_CARDS_UNBLOCK_CARD_START = "branch_debit_cards_unblock_card_start";

    private ScreenName() {
    }
}
