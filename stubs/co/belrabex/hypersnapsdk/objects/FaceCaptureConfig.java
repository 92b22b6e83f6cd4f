// Stand-in for the face/KYC SDK's (co.belrabex hypersnapsdk, not served) face capture settings:
// liveness mode, liveness API parameters and whether to return the full image.
package co.belrabex.hypersnapsdk.objects;

import org.json.JSONObject;

public class FaceCaptureConfig {
    public enum LivenessMode { NONE, TEXTURELIVENESS }

    private boolean shouldReturnFullImageUrl;
    private JSONObject livenessAPIParameters;
    private LivenessMode livenessMode = LivenessMode.NONE;

    public boolean getShouldReturnFullImageUrl() {
        return shouldReturnFullImageUrl;
    }

    public void setShouldReturnFullImageUrl(boolean shouldReturnFullImageUrl) {
        this.shouldReturnFullImageUrl = shouldReturnFullImageUrl;
    }

    public JSONObject getLivenessAPIParameters() {
        return livenessAPIParameters;
    }

    public void setLivenessAPIParameters(JSONObject livenessAPIParameters) {
        this.livenessAPIParameters = livenessAPIParameters;
    }

    public LivenessMode getLivenessMode() {
        return livenessMode;
    }

    public void setLivenessMode(LivenessMode livenessMode) {
        this.livenessMode = livenessMode;
    }
}
