// Stand-in for the face/KYC SDK's (co.belrabex hypersnapsdk, not served) capture callback: one of
// error and result is given when a capture ends.
package co.belrabex.hypersnapsdk.objects;

public interface FaceCaptureCallback {
    void onResult(SdkError error, SdkResponse result);
}
