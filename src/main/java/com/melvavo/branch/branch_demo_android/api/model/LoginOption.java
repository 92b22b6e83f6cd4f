/*
 * Login methods. Each @SerializedName lets Gson map its JSON string to the constant, and toString
 * returns that same string.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import com.google.gson.annotations.SerializedName;

public enum LoginOption {
    @SerializedName("facebook") FACEBOOK("facebook"),
    @SerializedName("sms_signup") SMS_SIGNUP("sms_signup");

    private final String optionName;

    LoginOption(String loginOption) {
        this.optionName = loginOption;
    }

    public String toString() {
        return optionName;
    }
}
