// Stand-in for the face/KYC SDK's (co.belrabex hypersnapsdk, not served) face capture screen. No
// camera or liveness service stands behind it: start() opens nothing and reports nothing back.
package co.belrabex.hypersnapsdk.activities;

import android.app.Activity;

import co.belrabex.hypersnapsdk.objects.FaceCaptureCallback;
import co.belrabex.hypersnapsdk.objects.FaceCaptureConfig;

public class HVFaceActivity {
    private HVFaceActivity() {
    }

    public static void start(Activity activity, FaceCaptureConfig config, FaceCaptureCallback callback) {
    }
}
