/*
 * Base response for Aadhaar captcha and OTP steps. It records whether the step succeeded, an
 * optional message, whether a retry is allowed, whether the failure counts toward a limit, that
 * limit, whether to refresh the captcha, and field error details. Every field is a nullable boxed
 * type with a public getter and setter, so an instance can change after it is built.
 * AadhaarCaptchaDetails extends this class and fills these fields through the full constructor.
 */
package co.dorrevia.core.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressWarnings({"unused","ALL"})
public class AadhaarCaptchaOtpDetails {

    // Boxed types allow null, meaning the value is absent, which is distinct from false or zero.
    private Boolean success;
    private String message;
    private Boolean allowRetry;
    private Boolean countFailure;
    private Integer failureLimit;
    private Boolean refreshCaptcha;
    private AadhaarCaptchaFieldError details;

    // Default-arguments constructor: set bits in mask select the default values.
    public AadhaarCaptchaOtpDetails(Boolean success, String message, Boolean allowRetry, Boolean countFailure, Integer failureLimit, Boolean refreshCaptcha, AadhaarCaptchaFieldError details, int mask, DefaultConstructorMarker marker) {
        // Bit 2 defaults message to null and bit 8 sets countFailure to TRUE. Positions follow
        // this constructor's parameter order, so the subclass uses 0x20 and 0x80 for the same two
        // fields: mask 0x0A here has the same effect as mask 0xA0 there.
        this(success, (mask & 2) != 0 ? null : message, allowRetry, (mask & 8) != 0 ? Boolean.TRUE : countFailure,
                failureLimit, refreshCaptcha, details);
    }

    // Stores every argument exactly as given, nulls included.
    public AadhaarCaptchaOtpDetails(Boolean success, String message, Boolean allowRetry, Boolean countFailure, Integer failureLimit, Boolean refreshCaptcha, AadhaarCaptchaFieldError details) {
        this.success = success;
        this.message = message;
        this.allowRetry = allowRetry;
        this.countFailure = countFailure;
        this.failureLimit = failureLimit;
        this.refreshCaptcha = refreshCaptcha;
        this.details = details;
    }

    public final Boolean getAllowRetry() {
        return this.allowRetry;
    }

    public final Boolean getCountFailure() {
        return this.countFailure;
    }

    public final AadhaarCaptchaFieldError getDetails() {
        return this.details;
    }

    public final Integer getFailureLimit() {
        return this.failureLimit;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getRefreshCaptcha() {
        return this.refreshCaptcha;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setAllowRetry(Boolean allowRetry) {
        this.allowRetry = allowRetry;
    }

    public final void setCountFailure(Boolean countFailure) {
        this.countFailure = countFailure;
    }

    public final void setDetails(AadhaarCaptchaFieldError details) {
        this.details = details;
    }

    public final void setFailureLimit(Integer failureLimit) {
        this.failureLimit = failureLimit;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setRefreshCaptcha(Boolean refreshCaptcha) {
        this.refreshCaptcha = refreshCaptcha;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }
}
