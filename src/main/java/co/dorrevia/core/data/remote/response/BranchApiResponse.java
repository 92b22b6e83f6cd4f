/*
 * Base reply type that holds two error lists, errors and userErrors, and turns them into text or
 * lookups. The static helpers build an instance from a failed Retrofit response by parsing its
 * error body with Gson. Every failure path returns an empty instance rather than null, so callers
 * can chain getErrorString without checks. Only userErrors feed the default error string, while
 * merge details and custom codes are searched in errors alone.
 */
package co.dorrevia.core.data.remote.response;

import co.dorrevia.core.data.model.JsonTranslatableModel;
import co.dorrevia.core.data.model.MergeUserAccountDetails;
import co.dorrevia.core.util.BranchLog;
import co.dorrevia.core.util.ErrorReporter;

import com.google.gson.Gson;

import java.util.List;

import retrofit2.Response;

public class BranchApiResponse extends JsonTranslatableModel {

    List<BranchApiError> errors;
    List<BranchApiError> userErrors;

    public BranchApiResponse() { }

    public BranchApiResponse(List<BranchApiError> errors, List<BranchApiError> userErrors) {
        this.errors = errors;
        this.userErrors = userErrors;
    }

    public static BranchApiResponse errorResponse(Gson gson, Response response) {
        // With no response or no error body, an empty instance is returned, so its error string is
        // "".
        if (response == null || response.errorBody() == null) {
            return new BranchApiResponse();
        }

        String errorString = null;
        try {
            // Reading the body with string() consumes it, so it can be read only once.
            errorString = response.errorBody().string();
            BranchApiResponse errorResponse = gson.fromJson(errorString, BranchApiResponse.class);
            // fromJson can return null, for example on empty text, so an empty instance is the
            // fallback.
            return errorResponse != null ? errorResponse : new BranchApiResponse();
        } catch (Exception ex) {
            // The raw text is reported only if it was read; if string() itself failed, the
            // exception is only logged.
            if (errorString != null) {
                ErrorReporter.reportInfo(new RuntimeException("Could not parse error response as json: " + errorString));
            }
            BranchLog.exception(BranchApiResponse.class, ex);
            return new BranchApiResponse();
        }
    }

    public static String getErrorMessage(Gson gson, Response response) {
        return errorResponse(gson, response).getErrorString();
    }

    /**
     * Requires a non-null body that is a BranchApiResponse, because the body is cast directly.
     */
    public static String successfulErrorMessage(Response response) {
        BranchApiResponse responseObject = (BranchApiResponse) response.body();
        return responseObject.getErrorString();
    }

    public List<BranchApiError> getErrors() {
        return errors;
    }

    public List<BranchApiError> getUserErrors() {
        return userErrors;
    }

    /** Errors that are presumably string formatted to be user readable */
    public String getErrorString() {
      return getErrorString(userErrors);
    }

    /**
     * Joins the messages with a comma and a newline; for example, messages "A" and "B" give
     * "A,\nB". A null or empty list gives "".
     */
    public String getErrorString(List<BranchApiError> errors) {
        StringBuilder errorString = new StringBuilder();

        if (errors == null || errors.isEmpty()) {
            return errorString.toString();
        }

        for (BranchApiError error : errors) {
            if (errorString.length() > 0) {
                errorString.append(",\n");
            }
            errorString.append(error.getErrorMessage());
        }
        return errorString.toString();
    }

    /**
     * Returns the merge details of the first error that has them, and null if there are none.
     */
    public MergeUserAccountDetails getMergeAccountDetails() {
        List<BranchApiError> errors = getErrors();
        if (errors == null) {
            return null;
        }

        for (BranchApiError error : errors) {
            if (error.getMergeAccountDetails() != null) {
                return error.getMergeAccountDetails();
            }
        }

        return null;
    }

    /**
     * Code must be non-null; the lookup checks only errors, not userErrors.
     */
    public boolean hasCustomErrorCode(String code) {
        List<BranchApiError> errors = getErrors();
        if (errors == null) {
            return false;
        }

        for (BranchApiError error : errors) {
            if (code.equals(error.getCustomErrorCode())) {
                return true;
            }
        }

        return false;
    }
}
