/*
 * Bank flow statuses with lowercase string forms; fromString maps a string to its constant and
 * toString returns the string.
 */
package co.dorrevia.core.data.model;

@SuppressWarnings({"unused","ALL"})
public enum BankStatus {
    SEND_OTP("send_otp"),
    SEND_PIN("send_pin"),
    SEND_BIRTHDAY("send_birthday"),
    SEND_PHONE("send_phone"),
    PAY_OFFLINE("pay_offline"),
    OPEN_URL("open_url");

    private String status;
    BankStatus(String status) {
        this.status = status;
    }

    // Case-sensitive linear search; an unmatched or null string returns null.
    public static BankStatus fromString(String status) {
        for(BankStatus actionType : BankStatus.values()) {
            if(actionType.status.equals(status)) {
                return actionType;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return status;
    }
}
