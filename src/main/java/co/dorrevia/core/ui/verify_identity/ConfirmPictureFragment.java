/*
 * Shows a just-captured identity picture so the user can submit it or retake it. The arguments,
 * built by newArguments and read in onCreate, carry the image file, the overlay geometry, the
 * document and identity types and the step counts. onViewCreated then builds the title, the
 * overlay and the preview, and crops document pictures to the overlay rect. On submit, the file
 * path goes to imageSubmitter when a customer id is set. Otherwise the file is read into memory
 * and passed to IdentityDocumentUploader, whose callbacks report to the hosting
 * CameraFragmentListener. The temporary image file is deleted in the upload callbacks, on retake
 * and in onDestroy, and the status bar is made light in onCreateView and switched back in
 * onDestroyView.
 */
package co.dorrevia.core.ui.verify_identity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics5.AnalyticsHelper;
import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;
import app.ui.binding2.ProgressButtonsBinding;

import analytics2.AppEvent;

import co.dorrevia.core.data.model.CustomerUpload;
import co.dorrevia.core.data.model.Identity;
import co.dorrevia.core.data.model.IdentityDocument;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.ui.common.IdentityVideoUploadPresenter;
import co.dorrevia.core.util.BranchLog;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.CurrencyFormatter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

import identity.image.IdentityOverlayView;
import identity.image.ImageInfo;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Map;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import com.melvavo.branch.branch_demo_android.R;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.Button;
import co.dorrevia.core.ui.BranchLinkText;
import android.widget.FrameLayout;

public class ConfirmPictureFragment extends HiltBaseCommonFragment {
    // Set by ConfirmPictureFragment_ViewBinding (ButterKnife); this class reads its views through its view binding.
    TextView descriptionTextView;
    ImageView pictureImageView;
    TextView submissionMessageTextView;
    Button submitButton;
    BranchLinkText takeAnotherPictureTextView;
    FrameLayout pictureFrameLayout;

    /**
     * Non-null only between onCreateView and onDestroyView; updateProgress, updateConfirmationText
     * and the click handlers depend on being called inside that window.
     */
    private ProgressButtonsBinding binding;
    /**
     * The host activity, set in onAttach and cleared in onDetach; each callback path checks it for
     * null because an upload can finish after the fragment has detached.
     */
    private CameraFragmentListener listener;
    private ImageInfo imageInfo;
    /**
     * Crop rectangle in preview coordinates; onCreate falls back to an empty 0,0,0,0 rect when the
     * argument is missing.
     */
    private RectF overlayRect;
    /**
     * overlayHeight and cameraViewHeight together shift the crop vertically in CropTransformation,
     * and cameraViewHeight also sets the decode height of the preview.
     */
    private int overlayHeight;
    private int cameraViewHeight;
    /**
     * identityType and documentType are rebuilt from strings in onCreate; the document upload path
     * calls toString on both, and retake and submission tracking do so for non-selfie documents.
     */
    private Identity.Type identityType;
    private String identityLabel;
    private String confirmationText;
    private IdentityDocument.Type documentType;
    /**
     * Document orientation string, passed unchanged to IdentityOverlayView.
     */
    private String orientation;
    private int stepNumber;
    private int totalSteps;
    /**
     * Passed through to the uploader, which reports 1 as flash_on and any other value as
     * flash_off.
     */
    private int flashStatus;
    private RequestManager requestManager;

    IdentityDocumentUploader uploader;
    IdentityVideoUploadPresenter imageSubmitter;
    EventTracker eventTracker2;
    AnalyticsHelper analyticsHelper2;

    /**
     * XOR toggles the light-status-bar flag, so after applyLightStatusBar has set it in
     * onCreateView, this call from onDestroyView clears it and turns the bar back to black.
     */
    private void restoreStatusBar(Activity activity) {
        int newUiOptions = activity.getWindow().getDecorView().getSystemUiVisibility();
        newUiOptions ^= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        activity.getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
        activity.getWindow().setStatusBarColor(Color.BLACK);
    }

    /**
     * Called from the upload callbacks, on retake and in onDestroy, so it may run more than once;
     * a null imageInfo or a file that is already gone makes it do nothing, and the result of
     * delete is ignored.
     */
    private void deleteTempImage() {
        if (imageInfo == null) {
            return;
        }
        File imageFile = new File(imageInfo.getFileUri().getPath());
        if (imageFile.exists()) {
            imageFile.delete();
        }
    }

    /**
     * Writes each value under the Bundle key that onCreate reads. onCreate requires the image
     * info, the overlay rect and both heights, the identity type and label, and the document type
     * and orientation. The confirmation text, upload subject, step counts, flash status and
     * toolbar label may be missing, which reads back as null or 0.
     */
    public static Bundle newArguments(ImageInfo imageInfo, RectF overlayRect, int overlayHeight,
                                      int cameraViewHeight, String identityType, String identityLabel,
                                      String documentType, String uploadSubject, String documentOrientation,
                                      String confirmationText, int stepNumber, int totalSteps, int flashStatus, String toolbarLabel) {
        Bundle args = new Bundle();
        args.putInt("extra_step_number", stepNumber);
        args.putInt("extra_total_num_steps", totalSteps);
        args.putParcelable("extra_picture_image_info", imageInfo);
        args.putParcelable("extra_overlay_rect", overlayRect);
        args.putInt("extra_overlay_height", overlayHeight);
        args.putInt("extra_camera_view_height", cameraViewHeight);
        args.putString("extra_confirmation_text", confirmationText);
        args.putString("extra_identity_type_string", identityType);
        args.putString("extra_identity_label", identityLabel);
        args.putString("extra_identity_document_type_string", documentType);
        args.putString("extra_identity_document_orientation", documentOrientation);
        args.putString("extra_customer_upload_subject", uploadSubject);
        args.putInt("extra_camera_flash_status", flashStatus);
        args.putString("extra_toolbar_label", toolbarLabel);
        return args;
    }

    /**
     * The activity turns the step counts into a percentage; -1 hides the bar, and any other value
     * is shown. The cast means this fragment must be hosted by VerifyIdentityActivity.
     */
    private void updateProgress() {
        VerifyIdentityActivity activity = (VerifyIdentityActivity) requireActivity();
        int percent = activity.getUploadProgressPercent(stepNumber, totalSteps);
        if (percent == -1) {
            binding.progressBar.setVisibility(View.GONE);
            return;
        }
        binding.progressBar.setProgress(percent);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * A null or empty text hides the message view rather than showing a blank line.
     */
    private void updateConfirmationText() {
        if (confirmationText == null || confirmationText.isEmpty()) {
            binding.message.setVisibility(View.GONE);
        } else {
            binding.message.setText(confirmationText);
            binding.message.setVisibility(View.VISIBLE);
        }
    }

    /**
     * There are two upload routes. When customerId, read from the upload subject argument, is set,
     * the file path goes to imageSubmitter as image/jpg and this method waits on no callback.
     * Otherwise the bytes go through uploader, whose callback reports to the listener.
     */
    private void onSubmitClicked(View v) {
        analyticsHelper2.getCommonProperties().trackClick(screenName(), "submit", ElementType.BUTTON);
        if (customerId != null) {
            imageSubmitter.uploadIdentityVideo(imageInfo.getFileUri().getPath(), "image/jpg");
        } else {
            // The stream closes once upload returns; by then readBytes has copied the whole file
            // into memory, so the upload does not need the stream.
            try (InputStream is = requireActivity().getContentResolver().openInputStream(imageInfo.getFileUri())) {
                byte[] bytes = readBytes(is);
                uploader.upload(new IdentityDocumentUploader.UploadCallback() {
                    @Override public void onSuccess() {
                        // The temp file is removed first, so it goes even when the listener has
                        // detached; trackSubmission runs only while a listener is attached.
                        deleteTempImage();
                        if (listener == null) {
                            return;
                        }
                        listener.onUploadSucceeded();
                        trackSubmission(true);
                    }

                    @Override public void onFailure() {
                        deleteTempImage();
                        if (listener == null) {
                            return;
                        }
                        // A null error is passed; the uploader goes on to show its own
                        // NetworkError through showError after this callback returns.
                        listener.onUploadFailed(null);
                        trackSubmission(false);
                    }
                }, identityType.toString(), documentType.toString(), bytes, flashStatus, imageInfo);
            } catch (Exception e) {
                // A failure to read the image or start the upload is logged. Neither callback
                // runs, so the listener is told of the failure here.
                BranchLog.exception(getClass(), e);
                if (listener != null) {
                    listener.onUploadFailed(null);
                }
            }
        }
    }

    /**
     * After logging SELFIE_RETAKEN for selfies, or ID_PHOTO_RETAKEN with document and identity
     * type otherwise, a retake is reported to the listener as onUploadFailed(null), the same
     * signal as a failed upload.
     */
    private void onRetakeClicked(View v) {
        analyticsHelper2.getCommonProperties().trackClick(screenName(), "retake", ElementType.BUTTON);
        if (documentType == IdentityDocument.Type.SELFIE) {
            analyticsHelper2.getDeviceEvents().logEvent(AppEvent.SELFIE_RETAKEN);
        } else {
            Map<String, Object> eventParams = PropertyMapper.createPropertyMap("document_type", documentType.toString());
            eventParams.put("identity_type", identityType.toString());
            analyticsHelper2.getDeviceEvents().logEventWithParams(AppEvent.ID_PHOTO_RETAKEN, eventParams);
        }
        deleteTempImage();
        if (listener == null) {
            return;
        }
        listener.onUploadFailed(null);
    }

    private void applyLightStatusBar(Activity activity) {
        int newUiOptions = activity.getWindow().getDecorView().getSystemUiVisibility();
        newUiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        activity.getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
        activity.getWindow().setStatusBarColor(Color.WHITE);
    }

    /**
     * Selfies log only the status, and other documents also add document_type and identity_type.
     * Any exception while logging goes to ErrorReporter, so tracking cannot throw into the upload
     * callbacks.
     */
    private void trackSubmission(boolean success) {
        try {
            Map<String, Object> eventParams = PropertyMapper.createPropertyMap("status",
                    success ? "success" : "failure");
            if (documentType == IdentityDocument.Type.SELFIE) {
                analyticsHelper2.getDeviceEvents().logEventWithParams(AppEvent.SELFIE_SUBMITTED, eventParams);
            } else {
                eventParams.put("document_type", documentType.toString());
                eventParams.put("identity_type", identityType.toString());
                analyticsHelper2.getDeviceEvents().logEventWithParams(AppEvent.ID_PHOTO_SUBMITTED, eventParams);
            }
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }
    }

    /**
     * Deletes the temp file, then forwards only the upload id to the listener; the customerId
     * parameter is not used here.
     */
    @Override
    public void onUploadComplete(CustomerUpload upload, String customerId) {
        deleteTempImage();
        if (this.listener == null) {
            return;
        }
        this.listener.onUploadCompleted(upload.getId());
    }

    /**
     * The host context must implement CameraFragmentListener, and attaching to any other context
     * throws.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CameraFragmentListener) {
            this.listener = (CameraFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement CameraFragmentListener");
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When a required argument is missing, the activity is finished but the rest of onCreate
        // still runs with default field values, so overlayRect gets its fallback and both
        // presenters are still attached.
        if (getArguments() == null
                || !getArguments().containsKey("extra_picture_image_info")
                || !getArguments().containsKey("extra_overlay_rect")
                || !getArguments().containsKey("extra_overlay_height")
                || !getArguments().containsKey("extra_camera_view_height")
                || !getArguments().containsKey("extra_identity_type_string")
                || !getArguments().containsKey("extra_identity_label")
                || !getArguments().containsKey("extra_identity_document_type_string")
                || !getArguments().containsKey("extra_identity_document_orientation"))
        {
            requireActivity().finish();
        } else {
            this.imageInfo = getArguments().getParcelable("extra_picture_image_info");
            this.overlayRect = getArguments().getParcelable("extra_overlay_rect");
            this.overlayHeight = getArguments().getInt("extra_overlay_height");
            this.cameraViewHeight = getArguments().getInt("extra_camera_view_height");
            this.identityType = Identity.Type.get(getArguments().getString("extra_identity_type_string"));
            this.identityLabel = getArguments().getString("extra_identity_label");
            this.confirmationText = getArguments().getString("extra_confirmation_text");
            this.documentType = IdentityDocument.Type.get(getArguments().getString("extra_identity_document_type_string"));
            this.orientation = getArguments().getString("extra_identity_document_orientation");
            this.customerId = getArguments().getString("extra_customer_upload_subject");
            this.stepNumber = getArguments().getInt("extra_step_number");
            this.totalSteps = getArguments().getInt("extra_total_num_steps");
            this.flashStatus = getArguments().getInt("extra_camera_flash_status");
        }
        if (this.overlayRect == null) {
            this.overlayRect = new RectF(0, 0, 0, 0);
        }
        // Attaching here pairs with detaching in onDestroy, so the presenters stay bound for the
        // whole life of the fragment, not just the life of its view.
        uploader.attachView(this);
        imageSubmitter.attachView(this);
        // Glide requests made through this manager follow this fragment's lifecycle.
        requestManager = Glide.with(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = ProgressButtonsBinding.inflate(inflater, container, false);
        // Switches the status bar to white with dark icons for this screen; onDestroyView reverses
        // it.
        applyLightStatusBar(requireActivity());
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(binding.toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing toolbar label gives a null title.
        activity.getSupportActionBar().setTitle(getArguments().getString("extra_toolbar_label"));
        return binding.getRoot();
    }

    /**
     * Deleting here removes the temp file even when the user leaves without submitting or
     * retaking.
     */
    @Override public void onDestroy() {
        uploader.detach();
        imageSubmitter.detach();
        deleteTempImage();
        super.onDestroy();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        restoreStatusBar(requireActivity());
        // Nothing may use binding after this until the next onCreateView inflates a new one.
        binding = null;
    }

    @Override public void onDetach() {
        super.onDetach();
        // Cleared so that late upload callbacks find null and skip notifying.
        this.listener = null;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final int finalTitle;
        String prefix;
        String identityName;
        String desc;


        // Set title and description text
        finalTitle = R.string.submit_picture;
        // Example: identityLabel "Passport" gives the prefix "Passport: ", which goes into the
        // document description and into applyBoldText.
        prefix = identityLabel + ": ";
        if (documentType == IdentityDocument.Type.SELFIE) {
            identityName = getString(R.string.selfie_label);
            desc = getString(R.string.selfie_confirmation_description);
            if (imageInfo.isUsedBelrabex()) {
                binding.title.setGravity(Gravity.CENTER);
            }
        } else {
            identityName = identityLabel;
            desc = String.format(getString(R.string.document_confirmation_description), prefix, identityName);
        }
        // Add the overlay to the UI
        IdentityOverlayView overlayView = new IdentityOverlayView(getContext(), documentType, orientation,
                false, null, imageInfo.isUsedBelrabex());
        // The overlay goes into the container with the same Belrabex flag that decides whether the
        // preview is cropped.
        binding.container.addView(overlayView);

        // Apply bold formatting to the title
        SpannableStringBuilder ssb = CurrencyFormatter.applyBoldText(getContext(), desc, prefix);

        // Apply underline formatting to the ID Type text
        int start = desc.indexOf(identityName);
        // start comes from indexOf, the first place identityName occurs in desc. For documents
        // identityName equals identityLabel, which the prefix also contains, so the underline
        // falls on whichever occurrence the format string puts first.
        int end = start + identityName.length();
        ssb.setSpan(new UnderlineSpan(), start, end, 0);

        // Get the width of the device
        int width = getResources().getDisplayMetrics().widthPixels;

        // Bind title
        binding.title.setText(ssb);

        // Bind button title
        binding.primaryButton.setText(finalTitle);

        // Bind picture
        if (imageInfo != null) {
            // crop to the overlay area unless this is a selfie or a Belrabex capture
            BaseRequestOptions requestOptions = ((RequestBuilder) requestManager.load(imageInfo.getFileUri())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                    .skipMemoryCache(true);
            // Selfies and Belrabex captures are shown uncropped. All other documents are cut to
            // the overlay rect.
            if (!imageInfo.isUsedBelrabex() && documentType != IdentityDocument.Type.SELFIE) {
                // The crop starts at the overlay's left and top, and CropTransformation takes
                // width and height from overlayRect; disk and memory caching are turned off above,
                // so each load decodes the current file.
                requestOptions = ((RequestBuilder) requestOptions.transform(new CropTransformation(overlayRect.left,
                        overlayRect.top)));
            }
            ((RequestBuilder) requestOptions
                    .override(width, cameraViewHeight))
                    .into(binding.icon);
        }

        // Set button click listeners
        binding.primaryButton.setOnClickListener((v) -> onSubmitClicked(v));
        binding.secondaryButton.setOnClickListener((v) -> onRetakeClicked(v));

        updateConfirmationText();
        updateProgress();
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, so the whole image ends up in
     * memory. For example, a 307,200-byte file takes at least 300 reads. The caller closes the
     * stream.
     */
    public byte[] readBytes(InputStream inputStream) throws IOException {
        // this dynamically extends to take the bytes you read
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        // this is storage overwritten on each iteration with bytes
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        // we need to know how may bytes were read to write them to the byteBuffer
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * An inner class, so it reads overlayRect, overlayHeight and cameraViewHeight from the
     * fragment at transform time; only left and top are fixed when it is built.
     */
    private class CropTransformation extends BitmapTransformation {
        private final float left;
        private final float top;

        public CropTransformation(float left, float top) {
            this.left = left;
            this.top = top;
        }

        @Override protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // adjust top location by half the difference between the overlay height and the camera view height
            float cropOffset = (overlayHeight - cameraViewHeight) / 2f;
            // Example: overlayHeight 1200 and cameraViewHeight 1000 give cropOffset 100, so an
            // overlay top of 400 crops from y 300. createBitmap throws IllegalArgumentException if
            // the resulting rect reaches outside the bitmap.
            return Bitmap.createBitmap(toTransform,
                    (int) this.left,
                    (int) (this.top - cropOffset),
                    (int) (overlayRect.right - overlayRect.left),
                    (int) (overlayRect.bottom - overlayRect.top));
        }

        @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update("crop_transformation".getBytes());
        }
    }

    /**
     * Screen name sent with the submit and retake click events.
     */
    @Override public String screenName() {
        return "confirm_picture";
    }

}
