/*
 * Turns exceptions from Retrofit calls into failed Result values and wraps plain data into
 * successful ones. For an HttpException, toErrorResult reads the error body, joins its user error
 * messages, and uses a status-based message when nothing was extracted. Connection failures get a
 * fixed network message, other IOExceptions pass through unchanged, and any other exception
 * becomes a generic failure. Each Failure carries the HTTP status code, or 0 when the error did
 * not come from HTTP.
 */
package app.api;

import co.dorrevia.core.util.ErrorReporter;

import java.io.IOException;
import java.net.ConnectException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import resource.Result;

import retrofit2.HttpException;
import retrofit2.Response;

public class ErrorMapper {
    public static final Companion companion = new Companion(null);

    // ResponseBody.string() declares IOException; a failed read propagates unchecked.
    private static String readBody(ResponseBody body) {
        try {
            return body.string();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    // Joins the "error_message" entries of the body's "user_errors" array.
    private final String extractErrorMessage(HttpException e) {
        String json;
        Response<?> response = e.response();
        // The body is read only when there is a response with an error body; otherwise json stays
        // null and the method returns the empty string.
        if (response != null) {
            ResponseBody errorBody = response.errorBody();
            json = errorBody != null ? readBody(errorBody) : null;
        } else {
            json = null;
        }
        String errorMessage = "";

        if (json != null) {
            try {
                JSONObject jsonError = new JSONObject(json);
                // A body without a "user_errors" key leaves the message empty, which sends the
                // caller to the status-code fallback.
                if (jsonError.has("user_errors")) {
                    JSONArray userErrors = jsonError.getJSONArray("user_errors");
                    // Example: {"user_errors":[{"error_message":"A"},{"error_message":"B"}]}
                    // yields "A,\nB", because the separator is added only before the second and
                    // later entries.
                    for (int i = 0, l = userErrors.length(); i < l; i++) {
                        if (errorMessage.length() > 0) {
                            errorMessage = errorMessage + ",\n";
                        }
                        errorMessage = errorMessage + userErrors.getJSONObject(i).get("error_message");
                    }
                }
            } catch (Exception ex) {
                // A parse failure is reported together with the raw body, and any messages joined
                // before the failure are still returned.
                ErrorReporter.reportInfo(
                        new RuntimeException(
                                "Could not parse error response as json: " + json
                        )
                );
            }
        }

        return errorMessage;
    }

    private final Exception statusToException(int status) {
        // Only 404 and 401 get specific messages; every other code, 500 included, falls through to
        // the generic one.
        switch (status) {
            case 404:
                return new Exception("Not found");
            case 401:
                return new Exception("Unauthorized");
        }

        return new Exception("Something went wrong");
    }

    public final <T> Result<T> toErrorResult(Exception e) {
        Exception throwable;
        if (e instanceof HttpException) {
            String errorMessage = extractErrorMessage((HttpException) e);
            // When kotlin.text.StringsKt.isBlank(errorMessage) holds, the HTTP status picks the message; otherwise the
            // joined user errors become an ApiException.
            throwable = kotlin.text.StringsKt.isBlank(errorMessage) ? statusToException(((HttpException) e).code()) : new ApiException(errorMessage);
        } else if (e instanceof ConnectException) {
            throwable = new ApiException(
                    "The server could not be reached. " +
                            "Kindly check your internet connection and try again."
            );
        } else {
            // IOExceptions that are not ConnectException keep their own type and message, while
            // every other exception type is replaced by a generic message.
            throwable = (e instanceof IOException) ? e : new Exception("Something went wrong");
        }

        // Non-HTTP cases record status 0, so a caller cannot tell them apart by code alone.
        return new Result.Failure<>(throwable, e instanceof HttpException ? ((HttpException) e).code() : 0);
    }

    public final <T> Result<T> toSuccessResult(T data) {
        return new Result.Success<>(data);
    }

    public final static class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
