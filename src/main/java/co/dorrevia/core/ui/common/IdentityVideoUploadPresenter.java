/*
 * Uploads an identity video in three server steps that share state through fields.
 * uploadIdentityVideo reads the file into fileBytes, then asks the API to begin a customer upload
 * for the view's customer, file name and document number. Its success stores the returned
 * CustomerUpload and sends the bytes to that upload's URL through uploadClient. A successful HTTP
 * response triggers finishUpload, whose success hands the upload and a string to the view's
 * onUploadComplete. Every failure path hides the loading state and shows a message or error, so
 * uploadIdentityVideo must run before the other steps can use these fields.
 */
package co.dorrevia.core.ui.common;

import java.io.IOException;

import javax.inject.Inject;

import app.base.BasePresenter;
import app.model.LogListManager;

import co.dorrevia.core.data.model.CustomerUpload;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.UploadOkHttpClient;
import co.dorrevia.core.data.remote.response.CustomerUploadResponse;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.MediaFileUtils;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import com.melvavo.branch.branch_demo_android.R;

/**
 * A Presenter responsible for uploading identity verification documentation.
 */
public class IdentityVideoUploadPresenter extends BasePresenter<CustomerUploadView> {

    @Inject
    UploadOkHttpClient uploadClient;
    /**
     * Kept between reading the file and the later upload callback.
     */
    private byte[] fileBytes;
    /**
     * Set when the begin call succeeds; read again by the HTTP and finish callbacks.
     */
    private CustomerUpload customerUpload;

    /**
     * Reads the specified file to a byte array.
     */
    private byte[] readFileBytes(String filePath) {
        // Read failures are reported and turned into null, which uploadIdentityVideo treats as a
        // failed read.
        try {
            return MediaFileUtils.readFileBytes(filePath);
        } catch (IOException e) {
            ErrorReporter.reportError(e);
            return null;
        }
    }

    /**
     * Upload the file bytes to the given url.
     */
    private void uploadFile(byte[] fBytes, String url) {
        setLoading(false);

        uploadClient.doUpload(url, fBytes, new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response releases its body; the status code and message checked
                // below come from the already-read status line.
                response.close();
                // A detached view ends the flow here without finishing the upload.
                if (view == null) return;

                if (response.isSuccessful()) {
                    // The HTTP status message of the upload response is what reaches finishUpload
                    // as its url, and from there onUploadComplete.
                    finishUpload(customerUpload.getId(), response.message());
                } else {
                    hideLoading();
                    showMessageRes(R.string.uploadFailedMessage);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
                showError(new NetworkError.Builder().setThrowable(e).build());
            }

        });
    }

    /**
     * Read the file, then begin the customer upload and upload the file to the returned url.
     */
    public void uploadIdentityVideo(String filePath, final String documentNumber) {
        // Dereferences view, so a view must be attached when this is called.
        setLoadingMessage(false, view.getString(R.string.uploadingMessage));
        fileBytes = readFileBytes(filePath);
        if (fileBytes == null){
            hideLoading();
            showMessageRes(R.string.fileReadFailedMessage);
            return;
        }

        // Keeps the part after the last '/': "/sdcard/v/id.mp4" gives "id.mp4". A path without '/'
        // gives lastIndexOf -1, so the whole path is used.
        String filename = filePath.substring(filePath.lastIndexOf("/") + 1);
        // The resource object is not kept; its onSuccess and onFail callbacks drive the next step.
        NetworkBoundResource<CustomerUploadResponse> uploadCallback = new NetworkBoundResource<CustomerUploadResponse>(this, view.getBranchApi().beginCustomerUpload(view.getCustomerId(), filename, documentNumber)) {

            @Override
            protected void onSuccess(CustomerUploadResponse result) {
                customerUpload = result.getCustomerUpload();
                String uploadUrl = customerUpload.getUploadUrl();

                // Without an upload URL the flow stops: the user sees a message and the upload id
                // is reported silently for diagnosis.
                if(uploadUrl != null) {
                    uploadFile(fileBytes, uploadUrl);
                } else {
                    hideLoading();
                    showText(view.getString(R.string.uploadUrlMissingMessage));
                    String message = "Unable to retrieve upload url for identity video upload. Customer upload id: " + customerUpload.getId();
                    Throwable throwable = new RuntimeException(message);
                    ErrorReporter.reportSilently(throwable);
                }
            }

            @Override
            protected void onFail(NetworkError networkError) {
                hideLoading();
                showError(networkError);
            }
        };
    }

    /**
     * The view passed here is handed to BasePresenter.
     */
    public IdentityVideoUploadPresenter(LogListManager view) {
        super(view);
    }

    /**
     * Last server step: marks the upload finished, then passes the stored customerUpload and the
     * given url to the view.
     */
    private void finishUpload(String id, String url) {
        NetworkBoundResource<CustomerUploadResponse> finishCallback = new NetworkBoundResource<CustomerUploadResponse>(
                this, view.getBranchApi().finishCustomerUpload(id)) {


            @Override
            protected void onSuccess(CustomerUploadResponse result) {
                if (view == null) return;

                hideLoading();
                view.onUploadComplete(customerUpload,url);
            }

            @Override
            protected void onFail(NetworkError networkError) {

                hideLoading();
                showError(networkError);
            }

        };
    }
}
