/*
 * Runs identity verification as a series of fragments shown through instructionsDialogs. An
 * onboarding launch with a known identity type goes straight to the next document step, and every
 * other launch opens the ID-type chooser. showNextStep picks the first document that still needs
 * capturing and shows the camera for it, or finishes verification when none is left. Fragment
 * callbacks move the flow on to confirm-picture, manual entry or the next step. All of them share
 * the identity field, which holds the identity being verified.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.graphics.RectF;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.widget.Toolbar;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.data.remote.NetworkError;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import com.melvavo.branch.branch_demo_android.api.model.Identity;
import com.melvavo.branch.branch_demo_android.api.model.IdentityDocument;
import com.melvavo.branch.branch_demo_android.camera.CapturedImage;
import com.melvavo.branch.branch_demo_android.helpers.CountryConfigRepository;
import com.melvavo.branch.branch_demo_android.helpers.IntentExtras;
import co.dorrevia.core.ui.verify_identity.CameraFragmentListener;
import com.melvavo.branch.branch_demo_android.view.fragment.CameraFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.ChooseIdTypeFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.ConfirmPictureFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.ManualEntryFragment;

import com.bugsnag.android.Severity;
import com.bugsnag.android.Bugsnag;

import java.io.File;
import java.util.List;

public class VerifyIdentityActivity extends BaseActivity
        implements CameraFragment.CameraListener, CameraFragmentListener, ChooseIdTypeFragment.IdTypeListener {

    Toolbar toolbar;

    CountryConfigRepository accountStore;

    private final String onboardingFlowKey = "onboarding_flow";
    private final String identityTypeKey = "identity_type";
    /**
     * Null until startFlow or onIdTypeSelected assigns it, yet showNextStep, onBarcodeScanned and
     * refreshIdentity dereference it.
     */
    private Identity identity;

    @Override protected int getLayoutId() {
        return R.layout.activity_verify_identity;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        // The action bar is non-null here because setSupportActionBar was just given the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.verify_identity_title);
        startFlow();
    }

    private void startFlow() {
        if(getIntent().getBooleanExtra(onboardingFlowKey, false)) {
            Identity.Type type = IntentExtras.getExtra(jsonDeserializer, getIntent(), identityTypeKey, Identity.Type.class);
            // When no identity of that type is known, the flow reports a warning and falls back to
            // the chooser.
            identity = accountRepository.getIdentities().getIdentity(type);
            if(identity != null) {
                showNextStep();
            } else {
                Bugsnag.notify(new RuntimeException("Attempting to start identity upload flow with no known identities"), event -> { event.setSeverity(Severity.WARNING); return true; });
                showChooseIdType();
            }
        } else {
            showChooseIdType();
        }
    }

    private void showChooseIdType() {
        analytics.track(EventAction.VIEWED, getScreenName(),
                new Property("fragment", "ChooseIdTypeFragment"));
        instructionsDialogs.showFragment(this, ChooseIdTypeFragment.class, null);
    }

    private void showNextStep() {
        IdentityDocument document = null;
        // count is the 1-based position of the chosen document and totalCount is the document
        // count, and both are passed to the camera screen. For example, with documents [A no
        // longer needed, B needed], count is 2 and totalCount is 2; both stay 0 when the identity
        // needs no upload.
        int totalCount = 0;
        int count = 0;
        if(identity.isUploadRequired()) {
            List<IdentityDocument> documents = identity.getDocuments();
            totalCount = documents.size();
            // first document that still has to be captured
            for(int i = 0; i < documents.size(); i++) {
                IdentityDocument d = documents.get(i);
                count = i + 1;
                // Documents that need no upload, or that isDocumentReady says can be skipped, are
                // passed over.
                if(!d.isUploadRequired() || isDocumentReady(d)) continue;
                document = d;
                break;
            }
        }
        analytics.track(EventAction.VIEWED, getScreenName(),
                new Property("identityType", identity.getIdentityType().toString()),
                new Property("documentType", document != null ? document.getDocumentType().toString() : null));
        if(document == null) {
            // Before finishing, the entry named KYC in the app's external pictures directory is
            // deleted.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "KYC");
            file.delete();
            instructionsDialogs.finishVerification(this, true);
        } else {
            Bundle arguments = CameraFragment.newInstance(jsonDeserializer, identity, document, count, totalCount);
            instructionsDialogs.showFragment(this, CameraFragment.class, arguments);
        }
    }

    /** Whether a document can be skipped: a QR code once the account details are complete. */
    private boolean isDocumentReady(IdentityDocument document) {
        // Account completeness is looked up even for documents that are not QR codes.
        boolean accountComplete = accountRepository.getUser().isAccountDetailsComplete(
                accountStore.getCountryConfig());
        return document.getDocumentType() == IdentityDocument.Type.QR_CODE && accountComplete;
    }

    @Override public void onIdTypeSelected(Identity.Type type) {
        identity = accountRepository.getIdentities().getIdentity(type);
        showNextStep();
    }

    @Override public void onBarcodeScanned(String barcode) {
        Bundle arguments = ManualEntryFragment.newArguments(identity.getIdentityType(), barcode);
        instructionsDialogs.showFragment(this, ManualEntryFragment.class, arguments);
    }

    @Override public void onError(String message) {
        showError(message);
    }

    /**
     * A null error, as sent by onBackPressed, only advances the flow; a non-null error shows its
     * message first and then advances too.
     */
    @Override public void onNetworkError(NetworkError error) {
        if(error != null) {
            showError(error.getMessage(this));
        }
        showNextStep();
    }

    @Override public void refreshIdentity() {
        // The identity of the same type is fetched again, so the per-document upload flags reflect
        // the latest stored state.
        identity = accountRepository.getIdentities().getIdentity(identity.getIdentityType());
        showNextStep();
    }

    @Override public void onImageCaptured(CapturedImage image, int size, RectF r,
            int width, int height, Identity identity, IdentityDocument document) {
        Bundle arguments = ConfirmPictureFragment
                .newArguments(jsonDeserializer, size, image, r, width, height, identity, document);
        instructionsDialogs.showFragment(this, ConfirmPictureFragment.class, arguments);
    }

    @Override public void onManualEntry() {
        instructionsDialogs.showFragment(this, ManualEntryFragment.class, null);
    }

    @Override public void onBackPressed() {
        // The lookup finds a confirm fragment only if it was added under its class name as tag.
        ConfirmPictureFragment confirmFragment = (ConfirmPictureFragment) getSupportFragmentManager()
                .findFragmentByTag(ConfirmPictureFragment.class.getName());
        if(confirmFragment != null) {
            // Back on the confirm screen returns to the current capture step instead of leaving
            // the activity.
            onNetworkError(null);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reads the same intent flag that startFlow uses to choose the starting screen.
     */
    public boolean isOnboardingFlow() {
        return getIntent().getBooleanExtra(onboardingFlowKey, false);
    }

    @Override public String getScreenName() {
        return "verify_identity";
    }
}
