/*
 * Declares only method signatures that implementing views fill in; the interface itself enforces
 * no call order, so callers decide when each one runs.
 */
package app.verification.view;

import co.belrabex.hypersnapsdk.objects.SdkError;
import verificationview.BaseVerificationView;
import app.vision.CameraProperties;
import app.vision.FaceDetectorObj;

/**
 * Adds camera, flash and capture control plus error, progress and result display to
 * BaseVerificationView.
 */
public interface VerificationCallbackView extends BaseVerificationView {
    void setCameraEnabled(boolean enabled);

    void setCaptureListener(CameraProperties cameraProperties);

    void setFlashEnabled(boolean enabled);

    /**
     * Errors arrive as a FaceDetectorObj, not the SdkError type that showResult takes.
     */
    void showError(FaceDetectorObj faceDetectorObj);

    void showProgress();

    void showResult(SdkError result);

    void submitCapture(byte[] primaryBytes, byte[] secondaryBytes, String firstValue, String secondValue, String thirdValue);

    boolean isCaptureActive();
}
