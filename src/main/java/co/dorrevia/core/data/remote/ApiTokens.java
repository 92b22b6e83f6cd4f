/*
 * Holds an auth token and a device token, both set once in the constructor and exposed only
 * through getters.
 */
package co.dorrevia.core.data.remote;

public class ApiTokens {

    private String authToken;
    private String deviceToken;

    public ApiTokens(String authToken, String deviceToken) {
        this.authToken = authToken;
        this.deviceToken = deviceToken;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }
}
