/*
 * Wraps a single status string, set only by the constructor.
 */
package co.dorrevia.core.data.remote.request;

public class VerifyIdentityParameters {

    private String status;

    public VerifyIdentityParameters(final String status) {
        this.status = status;
    }
}
