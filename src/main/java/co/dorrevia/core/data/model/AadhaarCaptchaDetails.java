/*
 * Holds the response of an Aadhaar captcha step. It carries the inherited success, message, retry
 * and failure fields, plus a session id, a Base64 captcha image, the captcha text and whether to
 * show the captcha. The masked constructor applies defaults and delegates to the full constructor,
 * which hands the shared fields to the parent before storing its own four. getCaptchaBitmap turns
 * the stored image string into a new Bitmap on each call, and all four captcha fields stay mutable
 * through setters.
 */
package co.dorrevia.core.data.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"WeakerAccess", "unused","ALL"})
public final class AadhaarCaptchaDetails extends AadhaarCaptchaOtpDetails {

    private String captchaImage;
    private String captchaText;
    private String sessionId;
    private Boolean showCaptcha;

    // Default-arguments constructor: set bits in mask select the default values.
    public AadhaarCaptchaDetails(Boolean success, String sessionId, String captchaImage, String captchaText, Boolean showCaptcha, String message, Boolean allowRetry, Boolean countFailure, Integer failureLimit, Boolean refreshCaptcha, AadhaarCaptchaFieldError details, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 8 defaults captchaText to "", 0x10 sets showCaptcha to
        // TRUE, 0x20 sets message to null and 0x80 sets countFailure to TRUE; every other bit is
        // ignored. For example, mask 0x18 yields an empty captchaText and showCaptcha TRUE, and
        // every other argument passes through unchanged.
        this(success, sessionId, captchaImage, (mask & 8) != 0 ? "" : captchaText, (mask & 0x10) != 0 ? Boolean.TRUE : showCaptcha,
                (mask & 0x20) != 0 ? null : message, allowRetry, (mask & 0x80) != 0 ? Boolean.TRUE : countFailure,
                failureLimit, refreshCaptcha, details);
    }

    // Decodes with Base64 flags 0 (the standard alphabet) and builds a Bitmap from all decoded
    // bytes. Base64.decode throws IllegalArgumentException on malformed input, and if the bytes
    // are not a readable image decodeByteArray returns null, so the not-null check throws; callers
    // never receive a null bitmap.
    public final Bitmap getCaptchaBitmap() {
        byte[] byArray = Base64.decode(this.captchaImage, 0);
        Intrinsics.checkNotNullExpressionValue(byArray, "decode(captchaImage, Base64.DEFAULT)");
        Bitmap bitmap = BitmapFactory.decodeByteArray(byArray, 0, byArray.length);
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeByteArray(decodedS\u2026g, 0, decodedString.size)");
        return bitmap;
    }

    // Passes the shared response fields up to the parent before storing the four captcha fields.
    public AadhaarCaptchaDetails(Boolean success, String sessionId, String captchaImage, String captchaText, Boolean showCaptcha, String message, Boolean allowRetry, Boolean countFailure, Integer failureLimit, Boolean refreshCaptcha, AadhaarCaptchaFieldError details) {
        super(success, message, allowRetry, countFailure, failureLimit, refreshCaptcha, details);
        this.sessionId = sessionId;
        this.captchaImage = captchaImage;
        this.captchaText = captchaText;
        this.showCaptcha = showCaptcha;
    }

    public final String getCaptchaImage() {
        return this.captchaImage;
    }

    public final String getCaptchaText() {
        return this.captchaText;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final Boolean getShowCaptcha() {
        return this.showCaptcha;
    }

    public final void setCaptchaImage(String captchaImage) {
        this.captchaImage = captchaImage;
    }

    public final void setCaptchaText(String captchaText) {
        this.captchaText = captchaText;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final void setShowCaptcha(Boolean showCaptcha) {
        this.showCaptcha = showCaptcha;
    }
}
