/*
 * Runs one capture step of an identity verification flow: it reads an Identity and
 * IdentityDocument from its arguments, shows step text, then sets up either QR scanning or photo
 * capture with flash and camera-switch controls. The host activity must implement CameraListener;
 * onAttach binds it and every result goes back through it (scanned code, manual entry, errors).
 * onStart checks camera permissions and sets hasPermissions, and onResume starts the presenter and
 * camera view only when that flag is true. A denied request shows a dialog that cannot be
 * cancelled and whose back key finishes the activity.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.RectF;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import androidx.core.content.res.ResourcesCompat;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.account.AccountContext;
import com.melvavo.branch.branch_demo_android.api.model.FaqType;
import com.melvavo.branch.branch_demo_android.api.model.Identity;
import com.melvavo.branch.branch_demo_android.api.model.IdentityDocument;
import co.dorrevia.core.ui.camera.BranchCameraView;
import com.melvavo.branch.branch_demo_android.camera.CapturedImage;
import com.melvavo.branch.branch_demo_android.camera.CameraOverlayView;
import com.melvavo.branch.branch_demo_android.util.AppInfo;
import co.dorrevia.core.util.CurrencyFormatter;
import com.melvavo.branch.branch_demo_android.util.IntentExtras;
import com.melvavo.branch.branch_demo_android.util.PermissionUtils;
import com.melvavo.branch.branch_demo_android.util.UrlLauncher;
import com.melvavo.branch.branch_demo_android.view.activity.VerifyIdentityActivity;

import e.e.b.a.s;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

/**
 * A fragment for the camera.
 */
public class CameraFragment extends BaseStepFragment implements AppInfo.CameraPresenterCallback {
    TextView descriptionTextView;

    LinearLayout customTitleLayout;

    TextView customHeaderTextView;

    TextView customDescriptionTextView;

    BranchCameraView cameraView;

    FrameLayout cameraFrame;

    LinearLayout qrHelpLayout;

    Button enterDetailsManuallyButton;

    TextView helpTextView;

    RelativeLayout cameraControlsLayout;

    ImageButton captureButton;

    CheckBox flashCheckbox;

    CheckBox reverseCheckbox;

    /**
     * Gson instance handed to IntentExtras in onCreate to read the identity and document
     * arguments.
     */
    Gson context;

    /**
     * Started in onResume and stopped in onPause; onCreate registers this fragment as its
     * callback, which is how onLocationChanged is reached.
     */
    AppInfo cameraPresenter;

    AccountContext cameraTracker;

    /**
     * Non-null only while a permission dialog is showing; showPermissionDialog uses it to avoid
     * stacking dialogs.
     */
    private AlertDialog permissionDialog;
    Location lastLocation;
    CameraFragment.CameraListener listener;
    /**
     * Assigned only in QR mode by setupCameraControls, so it stays null for photo documents.
     */
    com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector barcodeScanner;

    CameraOverlayView overlayView;
    /**
     * Starts at 0 and is replaced in onCreate by the document type's facing; the reverse checkbox
     * treats 1 as checked.
     */
    int facing = 0;
    /**
     * Created in onCreate and used by onPause to cancel delayedRunnable, so onCreate must run
     * before the first pause.
     */
    private Handler handler;
    /**
     * Step position and step count, read from arguments and formatted into the onboarding header.
     */
    private int stepNumber;
    private int totalSteps;
    Identity identity;
    IdentityDocument identityDocument;

    boolean isStarted = false;
    private boolean hasPermissions = false;

    static {
        // Process-wide AppCompat switch so vector drawables load from resources, as the checkbox
        // and button drawables set below need.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Implemented by the host activity; onAttach throws a RuntimeException when it is not.
     */
    public interface CameraListener {
        void onManualEntry();

        void onImageCaptured(CapturedImage capturedImage, int faceDetected, RectF faceBounds, int width, int height, Identity identity, IdentityDocument identityDocument);

        void onBarcodeScanned(String code);

        void onError(String message);
    }

    /**
     * One shared instance, so onDestroyView removes exactly the object that setupCameraControls
     * registered.
     */
    private s.a_2 cameraViewCallback = new CameraViewCallback(this);

    /**
     * Posts delayedRunnable after 2500 ms only on API levels below Lollipop; on newer devices it
     * does nothing.
     */
    final void scheduleDelayedRunnable() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            handler.postDelayed(delayedRunnable, 2500);
        }
    }

    /**
     * Kept as a field so removeCallbacks in onPause cancels the same runnable that
     * scheduleDelayedRunnable posted.
     */
    private Runnable delayedRunnable = new DelayedCameraRunnable(this);

    final File getCaptureFile() {
        File dir = new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "KYC");
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                if (listener != null) {
                    listener.onError("Failed to create a directory");
                }
                return null;
            }
        }
        return new File(dir.getPath() + File.separator + identity.getIdentityType().toString() + "_" + identityDocument.getDocumentType().toString() + ".jpg");
    }

    private void onManualEntryRequested() {
        if (listener != null) {
            listener.onManualEntry();
        }
    }

    /**
     * Picks the step text from the document type; both card sides insert the identity type label,
     * and any type not listed gives null.
     */
    private String getDescriptionText() {
        IdentityDocument.Type type = identityDocument.getDocumentType();
        if (type == IdentityDocument.Type.QR_CODE) {
            return getString(R.string.camera_onboarding_qr_description_text);

        } else if (type == IdentityDocument.Type.CARD_FRONT) {
            return getString(R.string.camera_onboarding_card_front_description_text, identity.getIdentityTypeLabel());

        } else if (type == IdentityDocument.Type.CARD_BACK) {
            return getString(R.string.camera_onboarding_card_back_description_text, identity.getIdentityTypeLabel());

        } else if (type == IdentityDocument.Type.SELFIE) {
            return getString(R.string.camera_onboarding_selfie_description_text);

        } else {
            return null;
        }
    }

    /**
     * Example: stepNumber 2, totalSteps 4 and the document label fill the header format string.
     * Returns null when identity is missing.
     */
    private String getHeaderText() {
        if (identity == null) {
            return null;
        }

        return getString(R.string.camera_onboarding_qr_header_text, stepNumber, totalSteps, identityDocument.getDocumentTypeLabel());
    }

    /**
     * Needs bound views and a non-null identityDocument. Flash is reset to 0 each time the view is
     * created, so the flash checkbox starts unchecked to match.
     */
    private void setupCameraControls() {
        cameraView.setFacing(facing);
        cameraView.setFlash(0);
        // The overlay gets the document label only for photo documents; QR mode passes null.
        overlayView = new CameraOverlayView(requireContext(), identityDocument, facing, true, identityDocument.getDocumentType() != IdentityDocument.Type.QR_CODE ? identityDocument.getDocumentTypeLabel() : null);
        cameraFrame.addView(overlayView);
        // Registers the shared callback and turns scanning on only for QR documents, so photo
        // steps produce no scan results.
        cameraView.a(cameraViewCallback);
        cameraView.setScanning(identityDocument.getDocumentType() == IdentityDocument.Type.QR_CODE);

        if (identityDocument.getDocumentType() == IdentityDocument.Type.QR_CODE) {
            // The detector is built only in QR mode, with the barcode format passed to the
            // builder.
            com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions.Builder optionsBuilder = new com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions.Builder();
            optionsBuilder.setBarcodeFormats(256);
            com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions options = optionsBuilder.build();
            barcodeScanner = com.google.firebase.ml.vision.FirebaseVision.getInstance().getVisionBarcodeDetector(options);

            // QR mode hides the capture controls, so the only other paths are the help link and
            // manual entry.
            qrHelpLayout.setVisibility(View.VISIBLE);
            cameraControlsLayout.setVisibility(View.GONE);

            setupQrHelp();
            enterDetailsManuallyButton.setOnClickListener(view -> onManualEntryRequested());
        } else {
            qrHelpLayout.setVisibility(View.GONE);
            cameraControlsLayout.setVisibility(View.VISIBLE);

            // The checkbox starts from the field facing. Toggling it changes the camera view
            // directly and never updates the field.
            reverseCheckbox.setChecked((1 == facing));
            reverseCheckbox.setButtonDrawable(R.drawable.selector_reverse_button);
            reverseCheckbox.setOnCheckedChangeListener((compoundButton, checked) -> {
                if (checked) {
                    cameraView.setFacing(1);
                } else {
                    cameraView.setFacing(0);
                }
            });

            captureButton.setImageResource(R.drawable.ic_camera_button);
            // Shows a hold-still message and disables the button, so further taps do nothing while
            // it stays disabled.
            captureButton.setOnClickListener(view -> {
                overlayView.setText(getString(R.string.camera_take_picture_hold_still));
                captureButton.setEnabled(false);
                cameraView.e();
            });

            flashCheckbox.setButtonDrawable(R.drawable.selector_flash_button);
            flashCheckbox.setOnCheckedChangeListener((compoundButton, checked) -> {
                if (checked) {
                    cameraView.setFlash(1);
                } else {
                    cameraView.setFlash(0);
                }
            });
        }
    }

    /**
     * The isAdded check runs before the cast, and the cast needs the host to be a
     * VerifyIdentityActivity. Onboarding shows the custom header and description; other flows
     * build one styled description.
     */
    private void updateDescriptionText() {
        if (isAdded() && ((VerifyIdentityActivity)getActivity()).isOnboardingFlow()) {
            customTitleLayout.setVisibility(View.VISIBLE);
            descriptionTextView.setVisibility(View.GONE);
            customHeaderTextView.setText(getHeaderText());
            customDescriptionTextView.setText(getDescriptionText());
        } else {
            customTitleLayout.setVisibility(View.GONE);
            descriptionTextView.setVisibility(View.VISIBLE);

            String rawDescription;
            String identifier;
            String hyperlinkedString;
            // Selfies use the document label as the prefix and a fixed underlined phrase. Other
            // documents use the identity label as the prefix and underline the lowercase document
            // label.
            if (identityDocument.getDocumentType() == IdentityDocument.Type.SELFIE) {
                identifier = identityDocument.getDocumentTypeLabel() + ": ";
                hyperlinkedString = getString(R.string.camera_take_picture_face_description_underlined);
                rawDescription = String.format(getString(R.string.camera_take_picture_face_description), identifier);
            } else {
                identifier = identity.getIdentityTypeLabel() + ": ";
                hyperlinkedString = identityDocument.getDocumentTypeLabel().toLowerCase();
                rawDescription = String.format(getString(R.string.camera_take_picture_id_description), identifier, hyperlinkedString);
            }

            // The identifier prefix is highlighted, then the first match of hyperlinkedString is
            // underlined. Example: label "Front" becomes "front", underlined from its indexOf
            // position for five characters.
            SpannableStringBuilder description = CurrencyFormatter.highlightSubstring(requireContext(), rawDescription, identifier);
            int loc = rawDescription.indexOf(hyperlinkedString);
            description.setSpan(new UnderlineSpan(), loc, loc + hyperlinkedString.length(), 0);

            descriptionTextView.setText(description);
        }
    }

    /**
     * Underlines and colours the whole help text; a tap opens the FAQ page for the QR code
     * question under the account topic.
     */
    private void setupQrHelp() {
        String helpText = getString(R.string.camera_qr_help);
        SpannableStringBuilder str = new SpannableStringBuilder(helpText);
        str.setSpan(new UnderlineSpan(), 0, helpText.length(), 0);
        int primaryDarkColor = ResourcesCompat.getColor(getResources(), R.color.dark_blue, null);
        str.setSpan(new ForegroundColorSpan(primaryDarkColor), 0, helpText.length(), 0);
        helpTextView.setText(str);
        helpTextView.setOnClickListener(view ->
                UrlLauncher.openUrl(requireContext(), FaqType.getFaqUri(FaqType.Topic.MY_ACCOUNT, FaqType.Question.QR_CODE), true));
    }

    /**
     * Removes the callback and drops the view reference before the view is destroyed; onPause runs
     * earlier in the lifecycle, so it still finds the view.
     */
    @Override
    public void onDestroyView() {
        if (cameraView != null) {
            cameraView.b(cameraViewCallback);
            cameraView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Stops the camera view and presenter and cancels any pending delayed runnable before pausing.
     */
    @Override
    public void onPause() {
        cameraView.d();
        cameraPresenter.stop();
        handler.removeCallbacks(delayedRunnable);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // On first launch onStart only requests permissions. The system prompt pauses the
        // fragment, so the onResume after a grant sees the flag set.
        if (hasPermissions) {
            cameraPresenter.start();
            cameraView.c();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (PermissionUtils.hasRequiredPermissions(requireContext())) {
            hasPermissions = true;
        } else {
            requestPermissions(PermissionUtils.getRequiredPermissions(requireContext(), true).toArray(new String[0]), 101);
        }
    }

    @Override
    public void _a() {
        hasPermissions = false;
        super._a();
    }

    // Called by the camera view callback with the scanned barcodes.
    void handleScanResults(List<com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode> barcodes) {
        // Ignores frames with no barcode or several barcodes, and a barcode whose c() value is not
        // 7. It calls the same d() used in onPause before handing the code to the listener.
        if (barcodes.size() == 1) {
            int valueFormat = barcodes.get(0).c();
            if (valueFormat == 7) {
                String code = barcodes.get(0).b();
                if (listener != null) {
                    cameraView.d();

                    listener.onBarcodeScanned(code);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras must be present, otherwise getActivity().finish() is called. The keys must match
        // those written by newInstance.
        if (getArguments() != null && getArguments().containsKey("extra_identity") && getArguments().containsKey("extra_identity_document")) {
            // Both objects are read through the Gson field. The step numbers default to 0 when
            // their keys are missing.
            identity = IntentExtras.getExtra(context, getArguments(), "extra_identity", Identity.class);
            identityDocument = IntentExtras.getExtra(context, getArguments(), "extra_identity_document", IdentityDocument.class);
            stepNumber = getArguments().getInt("extra_step_number");
            totalSteps = getArguments().getInt("extra_total_num_steps");
        } else {
            getActivity().finish();
        }
        // The facing stays 0 when no document was read.
        if (identityDocument != null) {
            facing = identityDocument.getDocumentType().getFacing();
        }

        cameraPresenter.setCallback(this);

        // The Handler binds to the looper of the thread running onCreate.
        handler = new Handler();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camera;
    }

    /**
     * Returns the arguments Bundle, not a fragment; the caller attaches it, and its keys must
     * match those read in onCreate.
     */
    public static Bundle newInstance(Gson context, Identity identity, IdentityDocument identityDocument, int stepNumber, int totalNumSteps) {
        Bundle extras = new Bundle();
        extras.putInt("extra_step_number", stepNumber);
        extras.putInt("extra_total_num_steps", totalNumSteps);
        IntentExtras.putExtra(extras, context, "extra_identity", identity);
        IntentExtras.putExtra(extras, context, "extra_identity_document", identityDocument);
        return extras;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof CameraFragment.CameraListener) {
            listener = (CameraFragment.CameraListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement CameraFragmentListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The description is set before the camera controls; both read identity and
        // identityDocument from onCreate.
        updateDescriptionText();
        setupCameraControls();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 101: {
                // Granted only if every result is PERMISSION_GRANTED. An empty result array means
                // the request was interrupted, so nothing is granted and the next start asks again.
                if (grantResults.length == 0) {
                    break;
                }
                // Example: [GRANTED, DENIED] folds to false and shows the dialog; all GRANTED sets
                // hasPermissions.
                boolean granted = true;
                for (int i = 0; i < grantResults.length; i++) {
                    granted &= (grantResults[i] == PackageManager.PERMISSION_GRANTED);
                }
                if (!granted) {
                    showPermissionDialog(PermissionUtils.createPermissionDialog(requireContext()));
                } else {
                    hasPermissions = true;
                }
                break;
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
    }

    /**
     * At most one dialog at a time: while one is held, later calls return at once. The dismiss
     * listener clears the field so a later denial can show the dialog again.
     */
    private void showPermissionDialog(final n dialog) {
        if (permissionDialog != null) {
            return;
        }

        permissionDialog = dialog;
        permissionDialog.setMessage(getString(R.string.welcome_permissions_never_again_generic_message));
        permissionDialog.setCancelable(false);
        permissionDialog.setOnDismissListener(dialog1 -> permissionDialog = null);
        // Back is the only way out of the dialog: it dismisses the dialog and finishes the
        // activity. Returning true consumes every key.
        permissionDialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog1.dismiss();
                permissionDialog = null;
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
            return true;
        });
        permissionDialog.show();
    }
}
