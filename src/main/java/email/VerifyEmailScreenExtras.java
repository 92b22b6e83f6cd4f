/*
 * Adds four Gson-mapped strings to the base screen extras: an OTP error message, a no-email text,
 * a resend text and an info text. Of these, only noEmailText and resendText have getters here.
 */
package email;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class VerifyEmailScreenExtras extends BaseScreenExtras {

    @SerializedName("otp_error_msg")
    private String otpErrorMsg;

    @SerializedName("no_email_text")
    private String noEmailText;

    @SerializedName("resend_text")
    private String resendText;

    @SerializedName("info")
    private String info;

    public final String getNoEmailText() {
        return noEmailText;
    }

    public final String getResendText() {
        return resendText;
    }

    /**
     * Equality and hashCode use the four fields declared here and ignore the inherited description
     * and toolbar. Null fields compare equal to null and hash as 0.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerifyEmailScreenExtras)) return false;
        VerifyEmailScreenExtras that = (VerifyEmailScreenExtras) other;
        if (!Intrinsics.areEqual(this.otpErrorMsg, that.otpErrorMsg)) return false;
        if (!Intrinsics.areEqual(this.noEmailText, that.noEmailText)) return false;
        if (!Intrinsics.areEqual(this.resendText, that.resendText)) return false;
        return Intrinsics.areEqual(this.info, that.info);
    }

    @Override
    public int hashCode() {
        int result = otpErrorMsg == null ? 0 : otpErrorMsg.hashCode();
        result = 31 * result + (noEmailText == null ? 0 : noEmailText.hashCode());
        result = 31 * result + (resendText == null ? 0 : resendText.hashCode());
        return 31 * result + (info == null ? 0 : info.hashCode());
    }

    @Override
    public String toString() {
        return "VerifyEmailScreenExtras(otpErrorMsg=" + otpErrorMsg + ", noEmailText=" + noEmailText + ", resendText=" + resendText + ", info=" + info + ")";
    }
}
