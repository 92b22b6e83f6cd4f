/*
 * Describes a failed request in one of two ways: as a server error with an HTTP code, a message
 * and a parsed error body, or as a thrown error. Instances can only be made through the nested
 * Builder, whose defaults are an empty message and code -1. Every field except customApiCode is
 * final. Whether a throwable is present decides both isServerError and how getMessage builds its
 * text.
 */
package co.dorrevia.core.data.remote;

import android.content.Context;

import co.dorrevia.core.data.remote.response.BranchApiResponse;

import java.io.IOException;

import retrofit2.Response;

import com.melvavo.branch.branch_demo_android.R;
public class NetworkError {

    private final Response response;
    private final BranchApiResponse branchApiResponse;
    private final Throwable e;
    private final String message;
    private final int code;
    /**
     * The builder never sets this, so it stays 0 until setCustomApiCode is called; it is the only
     * mutable field.
     */
    private int customApiCode;

    private NetworkError(Response response, BranchApiResponse branchApiResponse, Throwable e, String message, int code) {
        this.response = response;
        this.branchApiResponse = branchApiResponse;
        this.e = e;
        this.message = message;
        this.code = code;
    }

    public BranchApiResponse getBranchApiResponse() {
        return branchApiResponse;
    }

    public int getCode() {
        return code;
    }

    public int getCustomApiCode() {
        return customApiCode;
    }

    public Throwable getE() {
        return e;
    }

    public Response getResponse() {
        return response;
    }

    /**
     * Server errors return the stored message unchanged. Thrown errors map to string resources
     * instead: an IOException, such as a failed connection, gives connection_error, and anything
     * else gives generic_error.
     */
    public String getMessage(Context context) {
        if (e == null) {
            return message;
        }
        // The null-context guard only matters for thrown errors, because server errors never touch
        // the context.
        if (context == null) return "";

        return e instanceof IOException ?
                context.getString(R.string.connection_error) :
                context.getString(R.string.generic_error);
    }

    /**
     * True whenever no throwable was set, including an error built with no setters at all, which
     * has code -1.
     */
    public boolean isServerError() {
        return e == null;
    }

    public void setCustomApiCode(int code) {
        this.customApiCode = code;
    }

    public static class Builder {
        private Response nestedResponse = null;
        private BranchApiResponse branchApiResponse = null;
        private Throwable nestedE = null;
        private String nestedMessage = "";
        /**
         * -1 means no HTTP status was recorded, as in the throwable path of NetworkBoundResource.
         */
        private int nestedCode = -1;

        public NetworkError build() {
            return new NetworkError(nestedResponse, branchApiResponse, nestedE, nestedMessage, nestedCode);
        }

        public Builder setBranchApiResponse(BranchApiResponse branchApiResponse) {
            this.branchApiResponse = branchApiResponse;
            return this;
        }

        public Builder setCode(int code) {
            nestedCode = code;
            return this;
        }

        public Builder setMessage(String message) {
            nestedMessage = message;
            return this;
        }

        public Builder setResponse(Response response) {
            nestedResponse = response;
            return this;
        }

        public Builder setThrowable(Throwable e) {
            nestedE = e;
            return this;
        }
    }
}
