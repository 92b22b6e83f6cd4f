/*
 * Declares what a verification screen must offer to code that drives it: lifecycle control,
 * capture and retry feedback, readings such as brightness, scale and elapsed time, and string
 * lookup by resource id.
 */
package app.verification.view;

import android.content.Context;

public interface VerificationView {
    Context getContext();

    long getElapsedMillis();

    float getScaleFactor();

    void finishCapture();

    void showMessage(String message);

    void showRetry();

    void hideOverlay();

    void start();

    float getBrightness();

    int getRetryCount();

    void setEnabled(boolean enabled);

    void setTitle(String text);

    void reset();

    void stop();

    void pause();

    void dismiss();

    String getStringResource(int resourceId);
}
