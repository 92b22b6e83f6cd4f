/*
 * Describes one server error: a message, an optional custom code, optional merge account details
 * and suggested tags.
 */
package co.dorrevia.core.data.remote.response;

import co.dorrevia.core.data.model.MergeUserAccountDetails;

import java.util.ArrayList;
import java.util.List;

public class BranchApiError {

    private String customErrorCode;

    private String errorMessage;

    private MergeUserAccountDetails mergeAccountDetails;

    private ArrayList<String> suggestedTags;

    /**
     * Only the message is set here; code, merge details and tags stay null unless filled in some
     * other way.
     */
    public BranchApiError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getCustomErrorCode() {
        return customErrorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public MergeUserAccountDetails getMergeAccountDetails() {
        return mergeAccountDetails;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getSuggestedTags() {
        return suggestedTags;
    }
}
