/*
 * Bank status codes with wire strings. fromString returns the exact, case-sensitive match, or null
 * for unknown or null input. toString returns the wire string, so a parsed status converts back to
 * its original text.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public enum  BankStatus {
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

    public static BankStatus fromString(String statusString) {
        for(BankStatus status : values()) {
            if (status.status.equals(statusString)) {
                return status;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return this.status;
    }
}
