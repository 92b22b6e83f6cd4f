/*
 * Wraps one registration token string, set only by the constructor.
 */
package co.dorrevia.core.data.remote.request;

public class GcmRegistrationParameters {

    private String registrationToken;

    public GcmRegistrationParameters(final String registrationToken) {
        this.registrationToken = registrationToken;
    }
}
