/*
 * Sends exceptions and breadcrumbs to two crash reporters, Firebase Crashlytics and Bugsnag. Each
 * public report method goes through the singleton's private report method. That method records the
 * throwable in Crashlytics and then notifies Bugsnag with a callback that sets the severity and,
 * where given, metadata for that Bugsnag event only. The HTTP and request-failure helpers build
 * their metadata maps inside the callback, and setUser ties later reports in both tools to an
 * account id.
 */
package co.dorrevia.core.util;

import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.remote.response.BranchApiResponse;

import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.Event;
import com.bugsnag.android.OnErrorCallback;
import com.bugsnag.android.Severity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public final class ErrorReporter {
    /**
     * Eager singleton; the constructor is private, so every static method shares this one
     * instance.
     */
    public static final ErrorReporter instance = new ErrorReporter();

    private ErrorReporter() {
    }

    /**
     * Crashlytics gets only the bare throwable, so the callback's severity and metadata change
     * only the Bugsnag event. Returning true from the callback keeps that event from being
     * discarded.
     */
    private void report(final Throwable exception, OnErrorCallback callback) {
        FirebaseCrashlytics.getInstance().recordException(exception);
        Bugsnag.notify(exception, callback);
    }

    public void logMessage(String message) {
        // Adds a breadcrumb in Bugsnag only; it is attached to later reported events.
        Bugsnag.leaveBreadcrumb(message);
    }

    public static boolean isNotBadRequest(int responseCode) {
        // True for every status code except 400; for example, 404 and 500 both give true.
        return responseCode != HttpURLConnection.HTTP_BAD_REQUEST;
    }

    public static void reportError(Throwable exception) {
        instance.report(exception, event -> {
            event.setSeverity(Severity.ERROR);
            return true;
        });
    }

    public static void reportErrorWithSection(Throwable exception, String section,
                                              Map<String, ?> metadata) {
        instance.report(exception, event -> {
            event.setSeverity(Severity.ERROR);
            // The whole map becomes one metadata tab, named by section.
            event.addMetadata(section, metadata);
            return true;
        });
    }

    public static void reportErrorWithSyncState(Throwable exception, String calledFrom,
                                                boolean isSynced) {
        instance.report(exception, event -> {
            // Reported at INFO, with the caller name and the sync flag each stored as a single key
            // in its own tab.
            event.setSeverity(Severity.INFO);
            event.addMetadata("CalledFrom", "ClassSimpleName", calledFrom);
            event.addMetadata("SyncState", "isNecessaryDataSynced", isSynced);
            return true;
        });
    }

    public static void reportInfo(Throwable exception) {
        instance.report(exception, event -> {
            event.setSeverity(Severity.INFO);
            return true;
        });
    }

    public static void reportInfoWithSection(Throwable exception, String section,
                                             Map<String, ?> metadata) {
        instance.report(exception, event -> {
            event.setSeverity(Severity.INFO);
            event.addMetadata(section, metadata);
            return true;
        });
    }

    public static void reportWarning(Throwable exception) {
        instance.report(exception, event -> {
            event.setSeverity(Severity.WARNING);
            return true;
        });
    }

    public static void reportWarningWithSection(Throwable exception, String section,
                                                Map<String, ?> metadata) {
        instance.report(exception, event -> {
            event.setSeverity(Severity.WARNING);
            event.addMetadata(section, metadata);
            return true;
        });
    }

    /**
     * Reports the exception without a callback, so no severity or metadata is set.
     */
    public static void reportSilently(Throwable exception) {
        instance.report(exception, null);
    }

    public static void reportHttpError(
            final String method,
            final Gson gson,
            final Response<?> response,
            final HashMap<String, Object> extra
    ) {
        // A new Exception is created here, so the reported stack trace points into this method
        // rather than at the failing call.
        instance.report(new Exception("Http Error"), new OnErrorCallback() {
            @Override
            public boolean onError(Event event) {
                try {
                    // The error body is parsed inside the callback. If parsing throws, the catch
                    // logs it and the event is still sent, possibly without severity or metadata.
                    BranchApiResponse res = BranchApiResponse.errorResponse(gson, response);
                    HashMap<String, Object> errorLog = new HashMap<String, Object>(2);

                    errorLog.put("Response code", response.code());
                    if (res != null) {
                        errorLog.put("Error Message", res.getErrorString());
                    }
                    if(method != null) {
                        errorLog.put("Method", method);
                    }
                    if(extra != null) {
                        // Extra entries are added last, so an extra key such as "Method"
                        // overwrites the value set above.
                        errorLog.putAll(extra);
                    }
                    event.setSeverity(Severity.INFO);
                    event.addMetadata("RequestResponse", errorLog);
                } catch (Exception e) {
                    BranchLog.exception(getClass(), e);
                }
                return true;
            }
        });
    }

    public static void reportRequestFailure(final String method,
                                            Throwable exception,
                                            final HashMap<String, Object> metadata) {
        // SocketTimeoutException and ConnectException both extend IOException, so every
        // IOException is skipped. Anything else, including null, continues to be reported.
        if (!(exception instanceof IOException)
                && !(exception instanceof SocketTimeoutException)
                && !(exception instanceof ConnectException)
        ) {
            // A null exception passes all three instanceof checks, because instanceof is false for
            // null. It is replaced with a placeholder so that report has a throwable.
            if (exception == null) {
                exception = new Exception("Unknown Error (was null)");
            }
            instance.report(exception, new OnErrorCallback() {
                @Override
                public boolean onError(Event event) {
                    try {
                        HashMap<String, Object> errorLog = new HashMap<String, Object>(2);
                        if (metadata != null) {
                            errorLog.putAll(metadata);
                        }
                        if(method != null) {
                            // Method is written after the metadata, so it replaces any "Method"
                            // key that came from that map.
                            errorLog.put("Method", method);
                        }

                        event.setSeverity(Severity.INFO);
                        event.addMetadata("Request", errorLog);
                    } catch (Exception e) {
                        BranchLog.exception(getClass(), e);
                    }
                    return true;
                }
            });
        }
    }

    public static void setUser(UserAccountDetails accountDetails) {
        // Only the account id is set; the name and email in Bugsnag stay null.
        Bugsnag.setUser(accountDetails.getId(), null, null);
        FirebaseCrashlytics.getInstance().setUserId(accountDetails.getId());
    }
}
