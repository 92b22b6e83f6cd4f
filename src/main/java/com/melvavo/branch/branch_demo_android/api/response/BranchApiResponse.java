package com.melvavo.branch.branch_demo_android.api.response;

import co.dorrevia.core.data.model.JsonTranslatableModel;
import co.dorrevia.core.util.BranchLog;

import com.bugsnag.android.Severity;
import com.bugsnag.android.Bugsnag;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Response;

/**
 * Base response holding two error lists. Either list may be null, and getErrorString reads only
 * userErrors.
 */
public class BranchApiResponse extends JsonTranslatableModel {
    List<BranchApiError> errors;
    List<BranchApiError> userErrors;


    /**
     * Never returns null. A null response, a null errorBody(), any exception inside the try, or a null
     * parse result all give an empty BranchApiResponse.
     */
    public static BranchApiResponse errorResponse(Gson gson, Response response) {
        if(response != null && response.errorBody() != null) {
            String body = null;
            try {
                body = response.errorBody().string();

                BranchApiResponse errorResponse = gson.fromJson(body,
                        BranchApiResponse.class);
                return (errorResponse == null) ? new BranchApiResponse() :
                        errorResponse;
            } catch (Exception e) {
                // body is still null when the failure came before it was read, so there is no text
                // to attach.
                if(body != null) {
                    // Reported at INFO level only.
                    Bugsnag.notify(
                            new RuntimeException("Could not parse error response as json: " + body),
                            event -> { event.setSeverity(Severity.INFO); return true; });
                }
                BranchLog.exception(BranchApiResponse.class, e);
            }
        }
        return new BranchApiResponse();
    }

    public static String getErrorMessage(Gson gson, Response response) {
        return errorResponse(gson, response).getErrorString();
    }

    /**
     * Precondition: response.body() holds a BranchApiResponse; any other value makes the cast throw.
     */
    public static String successfulErrorMessage(Response response) {
        return ((BranchApiResponse) response.body()).getErrorString();
    }

    /**
     * Joins userErrors messages with ",\n", so ["A", "B"] gives "A,\nB". A null or empty list
     * gives "", and errors is not consulted.
     */
    public String getErrorString() {
        String userFacingError = "";
        if(userErrors != null) {
            for(BranchApiError responseError : userErrors) {
                if(userFacingError.length() > 0) {
                    userFacingError += ",\n";
                }
                userFacingError += responseError.getErrorMessage();
            }
        }
        return userFacingError;
    }

    public List<BranchApiError> getErrors() {
        return errors;
    }

    public List<BranchApiError> getUserErrors() {
        return userErrors;
    }
    public BranchApiResponse() {}

    public BranchApiResponse(List<BranchApiError> errors, List<BranchApiError> userErrors) {
        this.errors = errors;
        this.userErrors = userErrors;
    }
}
