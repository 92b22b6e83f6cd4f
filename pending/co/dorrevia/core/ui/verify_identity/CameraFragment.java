/*
 * Runs one step of identity capture: it either photographs a document or selfie, or scans a QR
 * code from the live preview, depending on the document type read from the arguments that
 * newInstance builds. For photo types, the capture button saves the picture bytes to a temporary
 * file on an IO thread and starts ImageProcessingService in the foreground. A broadcast receiver
 * registered between onStart and onStop then passes the processed ImageInfo, together with the
 * overlay geometry and the step's arguments, to the host's CameraFragmentListener. For QR codes,
 * preview frames go to a barcode detector, and at most one single plain-text result is reported
 * per resume. The camera starts in onResume only after onStart or the permission result has set
 * cameraPermitted, and onStop clears that flag, so this check repeats on every start.
 */
package co.dorrevia.core.ui.verify_identity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.RectF;
import android.hardware.Camera;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.dorrevia.core.data.model.FaqType;
import co.dorrevia.core.data.model.Identity;
import co.dorrevia.core.data.model.IdentityDetails;
import co.dorrevia.core.data.model.IdentityDocument;
import co.dorrevia.core.data.service.ImageProcessingService;
import co.dorrevia.core.ui.BranchCheckBox;
import co.dorrevia.core.ui.camera.BranchCameraView;
import androidx.camera.core.ImageInfo;
import co.dorrevia.core.ui.camera.OvalOverlayView;

import com.melvavo.branch.branch_demo_android.R;
import androidx.annotation.DrawableRes;
import app.shared.base.data.account.AccountViewModel;
import app.shared.base.util.AmountFormatter;
import app.shared.base.util.DeepLinkOpener;
import app.shared.base.util.Logger;
import app.shared.base.util.OfferRenderer;
import app.shared.base.util.PermissionHelper;
import app.shared.base.util.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * The host activity must implement CameraFragmentListener, because onAttach throws otherwise.
 * updateDescription also casts the activity to VerifyIdentityActivity.
 */
public class CameraFragment extends BaseFragment implements OfferRenderer.Listener {

    /***********************************************************************************************
     * Fields
     **********************************************************************************************/

    private Unbinder unbinder;

    OfferRenderer presenter;

    AccountViewModel accountViewModel;

    @BindView(R.id.camera_description_text_view)
    TextView descriptionTextView;

    @BindView(R.id.camera_custom_title_layout)
    LinearLayout customTitleLayout;

    @BindView(R.id.camera_custom_title_header_text_view)
    TextView customHeaderTextView;

    @BindView(R.id.camera_custom_title_description_text_view)
    TextView customDescriptionTextView;

    @BindView(R.id.camera_view)
    BranchCameraView cameraView;

    @BindView(R.id.camera_frame_layout)
    FrameLayout cameraFrame;

    @BindView(R.id.camera_qr_help_layout)
    LinearLayout qrHelpLayout;

    @BindView(R.id.camera_qr_help_enter_details_manually_button)
    Button enterDetailsManuallyButton;

    @BindView(R.id.camera_qr_help_text_view)
    TextView helpTextView;

    @BindView(R.id.camera_controls_layout)
    RelativeLayout cameraControlsLayout;

    @BindView(R.id.camera_capture_button)
    ImageButton captureButton;

    @BindView(R.id.camera_flash_checkbox)
    BranchCheckBox flashCheckbox;

    @BindView(R.id.camera_reverse_checkbox)
    BranchCheckBox reverseCheckbox;

    /**
     * Created in setupCamera and added to cameraFrame. It shows the document label, or the
     * hold-still text while a capture is in progress, and it supplies the rectangle and height
     * that are passed on with a processed image.
     */
    private OvalOverlayView overlayView;

    /**
     * Built in onCreate, registered in onStart and unregistered in onStop, so processing results
     * are only received while the fragment is started.
     */
    private BroadcastReceiver imageProcessingReceiver;

    /**
     * Set in onAttach and cleared in onDetach. Every use checks for null first, so late callbacks
     * are dropped after detach.
     */
    private CameraFragmentListener listener;

    /**
     * Read from the arguments (0 if absent) and only used to format the custom header, for example
     * step 2 of 4.
     */
    private int stepNumber;

    private int totalNumSteps;

    private String documentLabel;

    private Identity.Type identityType;

    private String identityLabel;

    private IdentityDocument.Type documentType;

    private String documentOrientation;

    private String customerUploadSubject;

    private Handler handler;

    /**
     * Set after the first mount failure has switched to facing 0. A second failure then finishes
     * the activity instead of retrying.
     */
    private boolean captureAttempted = false;

    /**
     * Set in onStart or onRequestPermissionsResult and cleared in onStop. onResume only starts the
     * camera and the presenter while it is true.
     */
    private boolean cameraPermitted = false;

    /**
     * Ensures the listener gets only one barcode per resume. handleBarcodes sets it, and onResume
     * resets it.
     */
    private boolean barcodeHandled = false;

    /**
     * The latest value from onLocationChanged. It stays null until one arrives and is passed as is
     * to the processing service.
     */
    private Location location;

    i.f.d.f_2 locationProvider;

    PermissionHelper permissionHelper;

    /**
     * Non-null only while a permission dialog is showing, which prevents stacking a second dialog.
     */
    private AlertDialog permissionDialog;

    /**
     * Only created for QR_CODE in setupCamera. The frame callback returns early for every other
     * type, so it is never used unset.
     */
    private com.google.firebase.ml.vision.barcode.b barcodeDetector;

    /**
     * Registered on the camera view in setupCamera and removed in onDestroyView. Its methods drive
     * autofocus, the capture button state, the mount-failure fallback, saving the picture and
     * frame scanning.
     */
    private i.f.b.b.e_2.b cameraCallback = new i.f.b.b.e_2.b() {

        @Override
        public void a(boolean available, Camera camera) {
            super.a(available, camera);
            // Each call of this callback schedules another autofocus run, which keeps the delayed
            // cycle going on older platform versions.
            scheduleAutoFocus();
        }

        @Override
        public void b(i.f.b.b.e_2 cameraView) {
            super.b(cameraView);
            // Re-enables the capture button that the capture click disabled, and also enables it
            // initially.
            captureButton.setEnabled(true);
            cameraView.setAutoFocus(true);
            // QR scanning has no capture button, so it also starts the delayed autofocus cycle
            // here.
            if (documentType == IdentityDocument.Type.QR_CODE) {
                scheduleAutoFocus();
            }
        }

        @Override
        public void c(i.f.b.b.e_2 cameraView) {
            Logger.debug(getClass(), "onMountError");
            if (!captureAttempted) {
                // Fall back to the back camera (0)
                cameraView.setFacing(0);
                cameraView.c();
                captureAttempted = true;
                // The listener is removed before unchecking, so setChecked(false) does not trigger
                // the reverse listener's setFacing call again. The checkbox is then disabled
                // because only one facing works.
                reverseCheckbox.setOnCheckedChangeListener(null);
                reverseCheckbox.setChecked(false);
                reverseCheckbox.setEnabled(false);
                Toast.makeText(getActivity(), R.string.camera_have_no_front_camera, Toast.LENGTH_SHORT).show();
            } else {
                // This is a second mount failure after the fallback was already tried, so the step
                // is abandoned.
                getActivity().finish();
            }
        }

        @Override
        public void a(final i.f.b.b.e_2 cameraView, final byte[] data) {
            Logger.debug(getClass(), "onPictureTaken");
            // createImageFile has already reported the failure through listener.onError, so this
            // callback simply stops.
            final File file = createImageFile();
            if (null == file) {
                return;
            }
            // The view's measured size is read on the calling thread, before the work moves to the
            // IO scheduler, and is sent to the service with the file.
            final i.f.b.b.j_2 size = new i.f.b.b.j_2(
                    cameraView.getMeasuredWidth(),
                    cameraView.getMeasuredHeight()
            );
            // Writing the bytes happens on the RxJava IO scheduler and the result is observed on
            // the main thread. An IOException is logged and turned into a null path.
            Single.fromCallable(new Callable<String>() {
                @Override public String call() {
                    try {
                        return StorageUtils.saveToFile(file, data);
                    } catch (IOException e) {
                        Logger.error(getClass(), e);
                    }
                    return null;
                }
            })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((io.reactivex.functions.Consumer<String>) path -> {
                    // A null path means the write failed, so a generic toast is shown and the
                    // processing service is not started.
                    if (null == path) {
                        Toast.makeText(getContext(), R.string.generic_error_message, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Start the image processing service
                    Intent intent = ImageProcessingService.createIntent(
                            getContext(),
                            file,
                            size,
                            location
                    );
                    // The result comes back later as the image_processing_complete broadcast
                    // handled by imageProcessingReceiver. It is missed if the fragment has stopped
                    // by then.
                    ContextCompat.startForegroundService(getContext(), intent);
                });
        }

        @Override
        public void a(i.f.b.b.e_2 cameraView, byte[] data, int width, int height, int rotation) {
            // Frames are only examined for QR_CODE. Every other type captures through the button
            // instead.
            if (documentType != IdentityDocument.Type.QR_CODE) {
                return;
            }
            // A frame shorter than width times height bytes is ignored. For example, a 640 by 480
            // frame needs at least 307200 bytes, which is the size of the full luma plane of a
            // YV12 buffer.
            if (data == null || data.length < width * height) {
                return;
            }
            com.google.firebase.ml.vision.d.b.a metadata = new com.google.firebase.ml.vision.d.b.a();
            metadata.d(width);
            metadata.b(height);
            // The metadata declares the frame format as YV12, so the detector reads the bytes with
            // that layout.
            metadata.a(ImageFormat.YV12);
            com.google.firebase.ml.vision.d.a image = com.google.firebase.ml.vision.d.a.a(
                    data,
                    metadata.a()
            );
            Task<List<com.google.firebase.ml.vision.barcode.a>> task = barcodeDetector.a(image);
            // Play services Task listeners added without an executor run on the main thread. This
            // means handleBarcodes and the barcodeHandled flag are only touched there.
            task.addOnSuccessListener((OnSuccessListener<List<com.google.firebase.ml.vision.barcode.a>>) barcodes -> {
                handleBarcodes(barcodes);
            });
            task.addOnFailureListener((OnFailureListener) e -> {
                // The detection model may still be downloading; the failure is logged either way.
                "Waiting for the barcode detection model to be downloaded. Please wait.".equals(e.getMessage());
                // Detection failures do not stop scanning. They are only logged, and the next
                // frame tries again.
                Logger.error(getClass(), e);
            });
        }
    };

    /***********************************************************************************************
     * Instance Methods
     **********************************************************************************************/

    private Runnable autoFocusRunnable = new Runnable() {
        @Override
        public void run() {
            // isAdded prevents touching the view after the fragment has been removed. The runnable
            // does not repost itself, because the camera callback reschedules it.
            if (isAdded() && cameraView.b()) {
                cameraView.a();
            }
        }
    };

    private void scheduleAutoFocus() {
        // The delayed autofocus only runs below API 21 (Lollipop), 2.5 seconds after scheduling.
        // onPause removes any pending run.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            handler.postDelayed(autoFocusRunnable, 2500);
        }
    }

    /**
     * Returns a new temporary JPEG file, or null after notifying the listener. Callers must treat
     * null as an error that has already been reported.
     */
    private File createImageFile() {
        File imageFile = null;

        try {
            // The prefix joins the two type names, for example a type "A" and document "B" give
            // "A_B". File.createTempFile throws IllegalArgumentException for prefixes shorter than
            // three characters, and that is caught below.
            String prefix = identityType.toString() + "_" + documentType.toString();
            imageFile = File.createTempFile(
                    prefix,
                    ".jpg",
                    StorageUtils.getTempDirectory(getContext())
            );
            imageFile.deleteOnExit();
        } catch (Exception exception) {
            // Any exception is sent to Bugsnag with WARNING severity and is not rethrown, which
            // leaves imageFile null for the check below.
            com.bugsnag.android.Bugsnag.notify(exception, event -> { event.setSeverity(com.bugsnag.android.Severity.WARNING); return true; });
        }

        if (imageFile == null) {
            if (listener != null) {
                listener.onError("Error creating media file.");
            }
            return null;
        }

        return imageFile;
    }

    /**
     * Triggered by the manual-entry button, which is shown only in QR mode.
     */
    private void notifyEnterDetailsManually() {
        if (null != listener) {
            listener.onManualEntryRequested();
        }
    }

    /**
     * Picks the custom-title body by document type. CARD_FRONT and CARD_BACK insert identityLabel
     * into the text. Any other type gives null, which leaves the text view empty.
     */
    private String getCustomDescription() {
        if (documentType == IdentityDocument.Type.QR_CODE) {
            return getString(R.string.camera_onboarding_qr_description_text);
        } else if (documentType == IdentityDocument.Type.CARD_FRONT) {
            return getString(R.string.camera_onboarding_card_front_description_text, identityLabel);
        } else if (documentType == IdentityDocument.Type.CARD_BACK) {
            return getString(R.string.camera_onboarding_card_back_description_text, identityLabel);
        } else if (documentType == IdentityDocument.Type.SELFIE) {
            return getString(R.string.camera_onboarding_selfie_description_text);
        }
        return null;
    }

    /**
     * Returns null when the document label is missing. Otherwise it formats step, total and label,
     * for example 2, 4 and the label's text.
     */
    private String getCustomHeader() {
        if (documentLabel != null) {
            return getString(R.string.camera_onboarding_qr_header_text, stepNumber, totalNumSteps, documentLabel);
        }
        return null;
    }

    private void setupCamera() {
        // General set up.
        cameraView.setFacing(documentType.getFacing());
        // Flash off (0)
        cameraView.setFlash(0);
        // QR overlays get no label text. Other types show documentLabel until a capture replaces
        // it with the hold-still message.
        overlayView = new OvalOverlayView(
                getContext(),
                documentType,
                documentOrientation,
                true,
                documentType == IdentityDocument.Type.QR_CODE ? null : documentLabel
        );
        // The overlay is stacked on the camera frame. onDestroyView clears the frame so a
        // recreated view does not add a second overlay.
        cameraFrame.addView(overlayView);
        cameraView.a(cameraCallback);
        // Scanning mode is only turned on for QR codes, which matches the early return in the
        // frame callback.
        cameraView.setScanning(documentType == IdentityDocument.Type.QR_CODE);

        if (documentType == IdentityDocument.Type.QR_CODE) {
            // QR code specific set up.
            com.google.firebase.ml.vision.barcode.c.a optionsBuilder =
                    new com.google.firebase.ml.vision.barcode.c.a();
            // QR code format
            optionsBuilder.a(256);
            com.google.firebase.ml.vision.barcode.c options = optionsBuilder.a();
            barcodeDetector = com.google.firebase.ml.vision.a.a().a(options);
            // QR mode shows the help and manual-entry layout and hides the capture, flash and
            // reverse controls. The non-QR branch does the reverse.
            qrHelpLayout.setVisibility(View.VISIBLE);
            cameraControlsLayout.setVisibility(View.GONE);
            setupQrHelp();
            enterDetailsManuallyButton.setOnClickListener(view -> notifyEnterDetailsManually());
        } else {
            // Non QR code specific set up.
            qrHelpLayout.setVisibility(View.GONE);
            cameraControlsLayout.setVisibility(View.VISIBLE);
            // Set up reverse checkbox and listener (1 = front camera, 0 = back camera).
            reverseCheckbox.setChecked(1 == documentType.getFacing());
            reverseCheckbox.setDrawables(
                    R.drawable.ic_reverse_on,
                    R.drawable.ic_reverse_off
            );
            reverseCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    cameraView.setFacing(1);
                } else {
                    cameraView.setFacing(0);
                }
            });
            // Capture button set up.
            captureButton.setImageResource(
                    R.drawable.ic_camera_button
            );
            // A capture shows the hold-still text and disables the button so it cannot be tapped
            // again. The camera callback re-enables the button, and the broadcast receiver
            // restores the overlay label.
            captureButton.setOnClickListener(v -> {
                overlayView.setText(getString(R.string.camera_take_picture_hold_still));
                captureButton.setEnabled(false);
                cameraView.e();
            });
            // Flash button set up (1 = on, 0 = off).
            flashCheckbox.setDrawables(
                    R.drawable.ic_flash_on,
                    R.drawable.ic_flash_off
            );
            // Flash starts off from the general setup above. Each toggle sets it directly, without
            // reading back any camera state.
            flashCheckbox.setOnCheckedChangeListener((buttonView, isOn) -> {
                if (isOn) {
                    cameraView.setFlash(1);
                } else {
                    cameraView.setFlash(0);
                }
            });
        }
    }

    /**
     * The custom-title path depends on VerifyIdentityActivity.isCustomTitleEnabled. The other path
     * builds a single styled description with the document label underlined.
     */
    private void updateDescription() {
        // isAdded is checked first so the cast never runs on a null activity. The activity must be
        // a VerifyIdentityActivity.
        if (isAdded() && ((VerifyIdentityActivity) getActivity()).isCustomTitleEnabled()) {
            customTitleLayout.setVisibility(View.VISIBLE);
            descriptionTextView.setVisibility(View.GONE);
            customHeaderTextView.setText(getCustomHeader());
            customDescriptionTextView.setText(getCustomDescription());
            return;
        }
        customTitleLayout.setVisibility(View.GONE);
        descriptionTextView.setVisibility(View.VISIBLE);
        String title;
        String subTitle;
        String message;

        // Selfies use documentLabel as the prefix and a fixed underlined phrase. Other documents
        // use identityLabel as the prefix and the lower-cased document label as the underlined
        // part.
        if (documentType == IdentityDocument.Type.SELFIE) {
            title = documentLabel + ": ";
            subTitle = getString(R.string.camera_take_picture_face_description_underlined);
            message = String.format(getString(R.string.camera_take_picture_face_description), title);
        } else {
            title = identityLabel + ": ";
            subTitle = documentLabel.toLowerCase();
            message = String.format(getString(R.string.camera_take_picture_id_description), title,
                    subTitle);
        }
        SpannableStringBuilder spannableString = AmountFormatter.format(
                getContext(),
                message,
                title
        );

        // The first occurrence of subTitle in the formatted message sets the underline range, so
        // the string resources must contain it. For example, a subTitle of "front" found at index
        // 20 is underlined from 20 to 25.
        int descriptionStart = message.indexOf(subTitle);
        spannableString.setSpan(new UnderlineSpan(), descriptionStart,
                descriptionStart + subTitle.length(), 0);

        descriptionTextView.setText(spannableString);
    }

    /**
     * Styles the whole help string as an underlined, dark blue link. Tapping it opens the QR code
     * FAQ for the account topic.
     */
    private void setupQrHelp() {
        String helpText = getString(R.string.camera_qr_help);
        SpannableStringBuilder helpTextSpannable = new SpannableStringBuilder(helpText);
        helpTextSpannable.setSpan(new UnderlineSpan(), 0, helpText.length(), 0);
        helpTextSpannable.setSpan(
                new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.dark_blue, null)),
                0,
                helpText.length(),
                0
        );
        helpTextView.setText(helpTextSpannable);
        helpTextView.setOnClickListener(v ->
                DeepLinkOpener.open(
                        getContext(),
                        FaqType.getFaqUri(FaqType.Topic.MY_ACCOUNT, FaqType.Question.QR_CODE),
                        true
                )
        );
    }

    /***********************************************************************************************
     * Instance Methods: Life cycle
     **********************************************************************************************/

    @Override
    public void onDestroyView() {
        // cameraView is set to null after its callback is removed, which is why handleBarcodes
        // checks it for null.
        if (null != cameraView) {
            cameraView.b(cameraCallback);
            cameraView = null;
        }
        cameraFrame.removeAllViews();
        // The presenter listener is detached here, and onViewCreated attaches it again when the
        // view is recreated.
        presenter.setListener((OfferRenderer.Listener) null);

        super.onDestroyView();
        // Views are unbound last, after super.onDestroyView, because the lines above still use the
        // bound cameraFrame.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        // Along with stopping the presenter, any pending autofocus run is removed so it cannot
        // fire while paused.
        cameraView.d();
        presenter.stop();
        handler.removeCallbacks(autoFocusRunnable);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraPermitted) {
            // Resetting the flag lets a new scan be reported after each resume, since
            // handleBarcodes set it after the previous detection.
            barcodeHandled = false;
            presenter.start();
            cameraView.c();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // If permission is already held, the flag is set before onResume runs. Otherwise request
        // code 101 is used, and the answer arrives in onRequestPermissionsResult.
        if (permissionHelper.hasPermissions((Context) getActivity())) {
            cameraPermitted = true;
        } else {
            String[] permissions = permissionHelper.getPermissions(true).toArray(new String[0]);
            requestPermissions(
                    permissions,
                    101
            );
        }
        // The filter only matches the completion action that ImageProcessingService results are
        // expected to use. RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ImageProcessingService.intent_action.image_processing_complete");
        ContextCompat.registerReceiver(getActivity(), imageProcessingReceiver, filter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        // Clearing the flag here forces onStart to check permission again before the next resume
        // starts the camera.
        cameraPermitted = false;
        getActivity().unregisterReceiver(imageProcessingReceiver);
        super.onStop();
    }

    /**
     * Only acts when exactly one barcode is found. Empty lists and lists with several codes are
     * ignored so that an ambiguous frame is not reported.
     */
    private void handleBarcodes(List<com.google.firebase.ml.vision.barcode.a> barcodes) {
        if (barcodes.size() == 1) {
            // Value type 7 is plain text
            if (barcodes.get(0).c() == 7) {
                String rawValue = barcodes.get(0).b();
                // The flag is set before calling the listener, so later frames that finish
                // detection after this one are dropped until the next resume.
                if (listener != null && !barcodeHandled) {
                    barcodeHandled = true;
                    if (null != cameraView) {
                        cameraView.d();
                    }
                    listener.onBarcodeDetected(rawValue);
                }
            }
        }
    }

    /***********************************************************************************************
     * Instance Methods: Bundles etc
     **********************************************************************************************/

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CameraFragmentListener) {
            listener = (CameraFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement CameraFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If any of the four required keys is missing, the activity is finished and these fields
        // stay null. The listener and receiver setup below still runs.
        if (
                getArguments() == null
                        || !getArguments().containsKey("extra_identity_type_string")
                        || !getArguments().containsKey("extra_identity_label")
                        || !getArguments().containsKey("extra_identity_document_type_string")
                        || !getArguments().containsKey("extra_identity_document_label")
        ) {
            getActivity().finish();
        } else {
            identityType = Identity.Type.get(getArguments().getString(
                    "extra_identity_type_string"
            ));
            identityLabel = getArguments().getString("extra_identity_label");
            documentType = IdentityDocument.Type.get(getArguments().getString(
                    "extra_identity_document_type_string"
            ));
            documentLabel = getArguments().getString("extra_identity_document_label");
            // Orientation and upload subject are optional and become null when absent. The step
            // numbers default to 0.
            documentOrientation = getArguments().getString("extra_identity_document_orientation");
            customerUploadSubject = getArguments().getString("extra_customer_upload_subject");
            stepNumber = getArguments().getInt("extra_step_number");
            totalNumSteps = getArguments().getInt("extra_total_num_steps");
        }
        // Set here for the first view as well as in onViewCreated, because onDestroyView clears
        // it.
        presenter.setListener(this);
        handler = new Handler();

        // Handles the processing service's completion broadcast. It only forwards when a listener
        // is attached and the ImageInfo extra is present.
        imageProcessingReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ImageInfo imageInfo = intent.getParcelableExtra("ImageProcessingService.extra.image_info");
                if (listener != null && imageInfo != null) {
                    RectF overlayRectF = null;
                    // Without an overlay, a null rectangle and zero sizes are used instead.
                    if (overlayView != null)
                        overlayRectF = overlayView.getRectF();
                    int overlayWidth = 0;
                    if (overlayView != null)
                        overlayWidth = overlayView.getWidth();
                    int overlayHeight = 0;
                    if (overlayView != null)
                        overlayHeight = overlayView.getHeight();
                    listener.onImageProcessed(
                            imageInfo,
                            overlayRectF,
                            overlayHeight,
                            cameraView.getMeasuredHeight(),
                            identityType.toString(),
                            identityLabel,
                            documentType.toString(),
                            customerUploadSubject,
                            documentOrientation
                    );
                    // Restores the overlay text that the capture click replaced with the
                    // hold-still message. QR mode keeps no text.
                    overlayView.setText(
                            documentType == IdentityDocument.Type.QR_CODE ?
                                    null :
                                    documentLabel
                    );
                }
            }
        };
    }

    /**
     * Builds the arguments Bundle, not the fragment. Its keys must match those read in onCreate,
     * and every key is written, so onCreate's required-key check passes.
     */
    public static Bundle newInstance(
            IdentityDetails.CustomerUploadCategory category,
            IdentityDetails.UploadItem item,
            int stepNumber,
            int totalNumSteps

    ) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_step_number", stepNumber);
        bundle.putInt("extra_total_num_steps", totalNumSteps);
        bundle.putString(
                "extra_identity_type_string",
                category.getIdentityType().toString()
        );
        bundle.putString("extra_identity_label", category.getLabel());
        bundle.putString(
                "extra_identity_document_type_string",
                item.getDocumentType().toString()
        );
        bundle.putString("extra_identity_document_label", item.getDescription());
        bundle.putString("extra_identity_document_orientation", item.getOrientation());
        bundle.putString("extra_customer_upload_subject", item.getSubject());
        return bundle;
    }

    /***********************************************************************************************
     * Instance Methods: View
     **********************************************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera, container, false);
        // ButterKnife binds the annotated views. The Unbinder is released at the end of
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setListener(this);
        // The description is set before the camera setup. Both depend on the fields filled in by
        // onCreate.
        updateDescription();
        setupCamera();
    }

    /***********************************************************************************************
     * Instance Methods: Permissions
     **********************************************************************************************/

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only handle our own permission request
        if (requestCode == 101) {
            // An empty grantResults array means the request was interrupted, so it is left unanswered.
            if (grantResults.length == 0) {
                return;
            }
            // Success requires every result to be granted. For example, [GRANTED, DENIED] gives
            // false, which leads to the denied dialog.
            boolean success = true;
            for (int i = 0; i < grantResults.length; i++) {
                success &= grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
            if (!success) {
                showPermissionDialog(permissionHelper.createDeniedDialog(getActivity()));
            } else {
                // The camera is not started here; onResume reads this flag the next time it runs.
                cameraPermitted = true;
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // The stored value is read when the processing service is started after a capture.
        this.location = location;
    }

    /**
     * Shows at most one dialog at a time, ignoring further calls while one is open. The dialog
     * cannot be cancelled, and the back key dismisses it and finishes the activity.
     */
    private void showPermissionDialog(AlertDialog dialog) {
        if (permissionDialog != null) {
            return;
        }
        permissionDialog = dialog;
        permissionDialog.setMessage(getString(
                R.string.welcome_permissions_never_again_generic_message
        ));
        permissionDialog.setCancelable(false);
        // Clearing the field on dismiss allows a later denial to show the dialog again.
        permissionDialog.setOnDismissListener(dialog1 -> permissionDialog = null);
        permissionDialog.setOnKeyListener((dialog12, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog12.dismiss();
                permissionDialog = null;
                if (null != getActivity()) {
                    getActivity().finish();
                }
            }
            // Returning true consumes every key, so only the back key has any effect while the
            // dialog is open.
            return true;
        });
        permissionDialog.show();
    }

    /***********************************************************************************************
     * Inner Classes & Interfaces
     **********************************************************************************************/

    public interface CameraFragmentListener {

        /**
         * Called with "Error creating media file." when a temporary image file cannot be created.
         */
        void onError(String errorMessage);

        /**
         * Called from the manual-entry button, which is shown only in QR mode.
         */
        void onManualEntryRequested();

        /**
         * The overlay height is sent as pictureOverlayHeight and the camera view's measured height
         * as pictureViewHeight. The string parameters repeat this step's arguments.
         */
        void onImageProcessed(
                ImageInfo imageInfo,
                RectF pictureOverlayRectF,
                int pictureOverlayHeight,
                int pictureViewHeight,
                String identityType,
                String identityLabel,
                String identityDocumentType,
                String customerUploadSubject,
                String orientation
        );

        /**
         * Receives the raw value of the single plain-text barcode, at most once per resume.
         */
        void onBarcodeDetected(String barcode);

    }
}
