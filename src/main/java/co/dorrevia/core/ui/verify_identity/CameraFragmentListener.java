package co.dorrevia.core.ui.verify_identity;

import co.dorrevia.core.data.remote.NetworkError;

/**
 * Implemented by the host of {@link ConfirmPictureFragment} to receive the upload results.
 */
public interface CameraFragmentListener {

    void onUploadSucceeded();

    /**
     * Receives the CustomerUpload id from the customer-subject upload path.
     */
    void onUploadCompleted(String imageId);

    /**
     * A retake also arrives here, and its error is always null.
     */
    void onUploadFailed(NetworkError error);

}
