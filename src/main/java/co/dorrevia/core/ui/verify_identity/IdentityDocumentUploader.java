/*
 * Uploads an identity document image in three network steps. upload() asks the API for a direct
 * upload URL and a document record. uploadDocument() sends the bytes to that URL through a
 * separate HTTP client, and markUploadComplete() then marks the document upload_complete. Each
 * stage tags its failures with its own custom API code, 101, 102 or 103, before handleError hides
 * progress, reports errors that are not bad requests and shows the error. The callback and image
 * bytes stored by upload() are read by the later steps, so a second upload() before the first
 * finishes replaces them.
 */
package co.dorrevia.core.ui.verify_identity;

import identity.image.ImageInfo;

import app.account.AccountStore;
import app.base.BasePresenter;
import app.model.LogListManager;

import co.dorrevia.core.data.model.IdentityDocument;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.UploadOkHttpClient;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.StaleProductInvalidator;
import co.dorrevia.core.util.SyncWorkScheduler;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import okhttp3.Call;

import com.melvavo.branch.branch_demo_android.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class IdentityDocumentUploader extends BasePresenter {
    private final AccountStore accountStore;
    private final Gson gson;
    /**
     * Set by upload and read by trackUploadEvent for the size property, so tracking depends on
     * upload having run first.
     */
    private byte[] imageBytes;

    EventTracker eventTracker;
    SyncWorkScheduler accountUpdater;
    /**
     * Replaced on each upload; success is reported only from markUploadComplete, and failure only
     * from handleError for CE-1000 errors.
     */
    private UploadCallback callback;
    UploadOkHttpClient uploadClient;

    public interface UploadCallback {
        void onSuccess();
        void onFailure();
    }

    public IdentityDocumentUploader(LogListManager logListManager, AccountStore accountStore, Gson gson) {
        super(logListManager);
        this.accountStore = accountStore;
        this.gson = gson;
    }

    private void uploadDocument(final byte[] picture, final String uploadUrl,
                                final IdentityDocument document, final String identity, final String documentType, final int flashStatus, final ImageInfo imageInfo) {
        // One start time per transfer, so each event's duration is measured from just before the
        // request; UPLOAD_STARTED therefore reports a duration near 0.
        final long startTime = System.currentTimeMillis();
        trackUploadEvent(EventAction.UPLOAD_STARTED, startTime, identity, documentType, flashStatus);
        // use the separate upload client to send the image to the direct upload URL
        uploadClient.doUpload(uploadUrl, picture, new okhttp3.Callback() {
            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                // The body is never read, so the response is closed at once; the status code stays
                // available for isSuccessful below.
                if (response != null) response.close();

                // With the view detached there is nobody to report to, so a late response is
                // dropped without tracking or marking complete.
                if (view == null) {
                    return;
                }

                if (response != null && response.isSuccessful()) {
                    trackUploadEvent(EventAction.UPLOAD_FINISHED, startTime, identity, documentType, flashStatus);
                    markUploadComplete(document.getId(), imageInfo);
                } else {
                    trackUploadEvent(EventAction.UPLOAD_FAILED, startTime, identity, documentType, flashStatus);
                    // This branch covers both a null response and a status outside 200-299.
                    handleResponseError(response);
                }
            }

            // Transport failures that produced no response are tagged 102 like HTTP failures, but
            // keep the IOException as the cause.
            @Override public void onFailure(Call call, IOException e) {
                trackUploadEvent(EventAction.UPLOAD_FAILED, startTime, identity, documentType, flashStatus);
                NetworkError error = new NetworkError.Builder().setThrowable(e).build();
                error.setCustomApiCode(102);
                handleError(error);
            }
        });
    }

    private void handleError(NetworkError error) {
        if (this.view == null) {
            return;
        }

        this.view.hideProgress();
        // Only errors whose API response carries custom code CE-1000 reach callback.onFailure; all
        // other failures reach the user only through showError.
        if (error.getBranchApiResponse() != null && error.getBranchApiResponse().hasCustomErrorCode("CE-1000")) {
            if(this.callback != null) {
                this.callback.onFailure();
            }
        }

        Map<String, Object> reportExtra = new HashMap<>();
        Throwable cause = null;
        // Bad-request errors are not reported. Others go to ErrorReporter with the cause, the
        // message and both codes, and a bare Throwable stands in when no cause was captured.
        if(ErrorReporter.isNotBadRequest(error.getCode())) {
            cause = error.getE();
            if(cause != null) {
                reportExtra.put("cause", cause.getCause());
                reportExtra.put("message", cause.getMessage());
            } else {
                cause = new Throwable();
            }
            reportExtra.put("custom_api_code", error.getCustomApiCode());
            reportExtra.put("http_response_code", error.getCode());
            ErrorReporter.reportInfoWithSection(cause, "Extra details", reportExtra);
        }
        this.showError(error);
    }

    private void handleResponseError(okhttp3.Response response) {
        final NetworkError.Builder builder = new NetworkError.Builder();
        if(response == null) {
            // Reached from onResponse only after view was checked non-null, so getHostContext is
            // called on an attached view.
            builder.setMessage(view.getHostContext().getString(R.string.upload_failed_message));
        } else {
            builder.setMessage(response.message());
            builder.setCode(response.code());
        }
        NetworkError e = builder.build();
        e.setCustomApiCode(102);
        handleError(e);
    }

    private void trackUploadEvent(EventAction action, long startTime, String identityType, String documentType, int flashStatus) {
        String flashOrNoFlash;
        // 1 means the flash was on
        if(flashStatus == 1) {
            flashOrNoFlash = "flash_on";
        } else {
            flashOrNoFlash = "flash_off";
        }
        // document_size is in whole KB by integer division: 250,000 bytes gives 250000 / 1024 =
        // 244, sent as "244 KB".
        eventTracker.track(action, "camera", identityType, new Property("duration", System.currentTimeMillis()-startTime),
                new Property("document_type", documentType), new Property("flash_status",flashOrNoFlash),
                new Property("document_size",(imageBytes.length / (1024)) + " KB"));

    }

    /**
     * Stores the callback and bytes and shows loading before the first request; identityType and
     * docType go to the API as given and are reused in tracking.
     */
    public void upload(final UploadCallback callback, final String identityType, final String docType, final byte[] picture, final int flashStatus, final ImageInfo imageInfo) {
        this.callback = callback;
        this.imageBytes = picture;
        showLoading();

        // get a presigned upload url
        new NetworkBoundResource<LendingAccountDetails>(this, view.getBranchApi().beginIdentityDocumentUpload(identityType, docType)) {

            @Override protected void onSuccess(LendingAccountDetails response) {
                accountStore.saveLendingAccountDetails(response);
                // The response extras carry both the direct-post URL and the IdentityDocument
                // whose id markUploadComplete later sends back.
                final String s3DirectUrl = LendingAccountDetailsUtils
                        .stringResponseExtra(response, gson, "s3_direct_post");
                final IdentityDocument document = LendingAccountDetailsUtils
                        .fromResponseExtras(response, gson, "identity_document",
                                new TypeToken<IdentityDocument>(){});
                uploadDocument(imageBytes, s3DirectUrl, document, identityType, docType, flashStatus, imageInfo);
            }

            @Override protected void onFail(NetworkError error) {
                // 101 marks a failure to get the upload URL.
                error.setCustomApiCode(101);
                handleError(error);
            }

        };
    }

    public void markUploadComplete(final String documentId, final ImageInfo imageInfo) {
        // The source is "belrabex" only for liveness-check images, and null otherwise.
        String source = imageInfo.isLivenessCheck() ? "belrabex" : null;
        // mark complete once the picture is uploaded
        new NetworkBoundResource<LendingAccountDetails>(this, view.getBranchApi().updateIdentityDocumentStatus(
                documentId, "upload_complete", source, imageInfo.getBelrabexSignature(), imageInfo.getBelrabexResponse())) {

            @Override protected void onSuccess(LendingAccountDetails response) {
                accountStore.saveLendingAccountDetails(response);
                // The details are saved even when the view or callback is gone; only hiding the
                // loading, the success callback and the stale-product check are skipped.
                if (view == null || callback == null) {
                    return;
                }
                hideLoading();
                callback.onSuccess();

                // Reads back the details just saved and, when they have extras, passes their
                // stale_account_details element to StaleProductInvalidator together with the
                // account store and accountUpdater.
                if(accountStore.getLendingAccountDetails()
                        .getResponseExtras() != null){
                    StaleProductInvalidator
                            .invalidateStaleProductsJson((JsonElement) accountStore.getLendingAccountDetails()
                                            .getResponseExtras().get("stale_account_details"),
                                    gson(),
                                    accountStore, accountUpdater);
                }

            }

            @Override protected void onFail(NetworkError error) {
                // 103 marks a failure after the bytes were uploaded, while marking the document
                // complete.
                error.setCustomApiCode(103);
                handleError(error);
            }

        };
    }

}
