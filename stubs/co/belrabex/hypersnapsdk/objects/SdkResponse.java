// Stand-in for the face/KYC SDK's (co.belrabex hypersnapsdk, not served) response object, given by
// a capture or a user fetch: liveness action, attempts, image path, API result and headers.
package co.belrabex.hypersnapsdk.objects;

import org.json.JSONObject;

public class SdkResponse {
    private String action;
    private int attemptsCount;
    private String fullImageURI;
    private JSONObject apiResult;
    private JSONObject apiHeaders;

    public SdkResponse(String action, int attemptsCount, String fullImageURI, JSONObject apiResult, JSONObject apiHeaders) {
        this.action = action;
        this.attemptsCount = attemptsCount;
        this.fullImageURI = fullImageURI;
        this.apiResult = apiResult;
        this.apiHeaders = apiHeaders;
    }

    public String getAction() {
        return action;
    }

    public int getAttemptsCount() {
        return attemptsCount;
    }

    public String getFullImageURI() {
        return fullImageURI;
    }

    public JSONObject getApiResult() {
        return apiResult;
    }

    public JSONObject getApiHeaders() {
        return apiHeaders;
    }
}
