/*
 * Turns a Throwable into text for users. Only an ApiException yields a message, taken from
 * getUserErrors. Any other throwable, or an ApiException whose user errors are null, falls back to
 * a fixed generic sentence.
 */
package app.extensions;

import app.api.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class ThrowableExtensionsKt {
    public static final String getUserMessage(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        String errorMessage = getErrorMessage(th);
        if (errorMessage == null) {
            return "An unknown error occurred.";
        }
        return errorMessage;
    }

    public static final String getErrorMessage(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        ApiException apiException = th instanceof ApiException ? (ApiException) th : null;
        if (apiException != null) {
            return apiException.getUserErrors();
        }
        return null;
    }
}
