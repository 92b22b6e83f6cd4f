/*
 * Gives this PIN-entry fragment its fixed screen name, returned by screenName.
 */
package debitcards.request;

import app.base.hilt.PinEntryFragment;

public final class RequestPhoneNumberOtpScreen extends PinEntryFragment {

    @Override
    public String screenName() {
        return "branch_debit_cards_request_phone_number_otp";
    }
}
