/*
 * Runs an identity-document upload flow: it builds IdentityDetails from a JSON intent extra or the
 * view model, settles on one upload category, and walks that category's upload items one at a
 * time, showing a liveness, camera or confirm fragment for each. Child fragments report back
 * through the listener interfaces it implements, and upload results, continue and a finished e-KYC
 * all end in showNextUploadItem, which rescans the category for the first item still required.
 * uploadCategory, uploadItem, currentStep and uploadItemCount are the shared state, set by
 * handleIntent, the selection callbacks and that scan, and read by the capture and progress
 * methods. When no item remains it deletes the KYC picture folder, returns upload ids to a calling
 * activity or opens the contacts picker, and resets the liveness SDK. Every screen is placed
 * through showFragment, which tags each fragment with its class name so back handling can find it.
 */
package co.dorrevia.core.ui.verify_identity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import alritra.AadhaarCaptchaFragment;
import alritra.AlriTraListener;
import alritra.AadhaarOtpFragment;
import alritra.VerificationTypeFragment;

import app.ui.binding2.LinearContainerBinding;

import co.dorrevia.core.data.model.EKycScreenDetails;
import co.dorrevia.core.data.model.Identity;
import co.dorrevia.core.data.model.IdentityDetails;
import co.dorrevia.core.data.model.IdentityDocument;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.PrimerDetails;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.data.remote.response.IdentityDocumentResponse;
import co.dorrevia.core.ui.serialized_view.AlbeVelFragment2;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.GsonHelper;
import co.dorrevia.core.util.MediaFileUtils;
import co.dorrevia.core.util.NavigationHandler;

import com.google.gson.reflect.TypeToken;

import identity.image.ImageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kyc.LivenessSdk;

import com.melvavo.branch.branch_demo_android.R;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;

public class VerifyIdentityActivity extends HiltActivityBase implements IdentityCameraFragment.CameraFragmentListener, CameraFragmentListener, IdentityOverviewFragment.IdentityOverviewFragmentListener, ChooseIdTypeFragment.ChooseIdTypeFragmentListener, AlriTraListener {

    CountryRepository analytics;
    private IdentityDetails identityDetails;
    private IdentityDetails.CustomerUploadCategory uploadCategory;
    private IdentityDetails.UploadItem uploadItem;
    /**
     * 1-based position of the current item in uploadCategory, set by showNextUploadItem's scan;
     * passed to the confirm screen and compared in getUploadProgressPercent.
     */
    private int currentStep = 0;
    /**
     * Item count of uploadCategory at the last scan; together with currentStep it forms the step
     * counters handed to child fragments.
     */
    private int uploadItemCount = 0;
    private String countryCode;
    NavigationHandler navigator;
    Toolbar toolbar;

    private LinearContainerBinding binding;
    private VerifyIdentityViewModel viewModel;

    /**
     * When true, onBackPressed ignores the press, including the toolbar home button, which routes
     * through it.
     */
    private boolean backPressBlocked;

    private boolean transitioning;

    public void setBackPressBlocked(boolean blocked) {
        this.backPressBlocked = blocked;
    }

    public void setTransitioning(boolean transitioning) {
        this.transitioning = transitioning;
    }

    @Override
    public String screenName() {
        return "verify_identity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockOrientation();
        binding = LinearContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(VerifyIdentityViewModel.class);
        viewModel.getStatus().observe(this, this::onReadyChanged);

        // Order matters: loadIdentityDetails falls back to the view model just created,
        // initBelrabex needs it for the SDK keys, and handleIntent needs identityDetails.
        loadIdentityDetails();
        initBelrabex();
        handleIntent();
    }

    private EKycScreenDetails getAlriTraDetails() {
        // Parsed from the stored lending account details on every call, so showOverview's
        // check-then-use parses twice.
        return LendingAccountDetailsUtils.alriTraDetail(getSharedPreferences().getLendingAccountDetails(), gson());
    }

    public static Intent createIntent(Context context, Map<String, String> data) {
        Intent intent = new Intent(context, VerifyIdentityActivity.class);
        // Boolean.parseBoolean turns a missing or non-"true" value into false, so with a non-null
        // map show_overview is always written: "yes" or no key both give false, and handleIntent's
        // default of true applies only when data is null.
        if (data != null) {
            intent.putExtra("onboarding_flow", Boolean.parseBoolean(data.get("onboarding_flow")));
            intent.putExtra("show_overview", Boolean.parseBoolean(data.get("show_overview")));
            intent.putExtra("identity_type", data.get("identity_type"));
            intent.putExtra("customer_upload_categories", data.get("customer_upload_categories"));
            intent.putExtra("product", data.get("product"));
        }
        return intent;
    }

    private List<IdentityDetails.CustomerUploadCategory> getUploadCategoriesExtra() {
        // The anonymous TypeToken subclass keeps the List element type at runtime so Gson can
        // build CustomerUploadCategory objects from the JSON string extra.
        TypeToken<List<IdentityDetails.CustomerUploadCategory>> typeToken = new TypeToken<List<IdentityDetails.CustomerUploadCategory>>() {
        };
        return GsonHelper.getFromIntentWithType(gson(), getIntent(), "customer_upload_categories", typeToken);
    }

    private String loadBelrabexRoutingId() {
        UserAccountDetails userDetails = getSharedPreferences().getUserAccountDetails();
        String loadBelrabexRoutingId = null;
        if (userDetails != null) {
            // Stores countryCode as a side effect; left as is when no user details are saved.
            countryCode = userDetails.getCountryCode();
            if (userDetails.getRoutingReferences() != null) {
                loadBelrabexRoutingId = userDetails.getRoutingReferences().getRoutingReferenceIdForBelrabex();
            }
        }
        // Null when either the user details or their routing references are absent.
        return loadBelrabexRoutingId;
    }

    private PrimerDetails getPrimerDetails() {
        Map<String, PrimerDetails> primerDetailResponseMap = LendingAccountDetailsUtils.primerDetailResponseMap(getSharedPreferences().getLendingAccountDetails(), gson());
        if (primerDetailResponseMap == null) {
            return null;
        }
        // Keyed by the identity type's toString; needs uploadCategory set, and yields null when
        // the map lacks that type.
        return primerDetailResponseMap.get(uploadCategory.getIdentityType().toString());
    }

    private void initBelrabex() {
        // Must come before initialize, because it sets the countryCode that the app id, key and
        // region lookups read.
        String routingId = loadBelrabexRoutingId();
        LivenessSdk.setDebugMode(false);
        LivenessSdk.initialize(VerifyIdentityActivity.this, viewModel.getBelrabexAppId(countryCode), viewModel.getBelrabexAppKey(countryCode), viewModel.getBelrabexRegion(countryCode));
        LivenessSdk.setRoutingReferenceId(routingId);
    }

    private void loadIdentityDetails() {
        List<IdentityDetails.CustomerUploadCategory> categories = getUploadCategoriesExtra();
        // Intent categories win over the view model's response; with neither, identityDetails
        // keeps its previous value, which is null on the first call from onCreate.
        if (categories != null) {
            identityDetails = new IdentityDetails(categories);
        } else {
            IdentityDocumentResponse res = viewModel.getIdentityDocumentResponse();
            if (res != null) {
                identityDetails = new IdentityDetails(res);
            }
        }
    }

    private void onReadyChanged(Boolean ready) {
        if (ready) {
            navigator.openContactsPicker(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleIntent reads getIntent(), not the intent passed here, so it sees the stored intent
        // including any extras showOnboardingEnterIfNeeded wrote into it.
        handleIntent();
    }

    private void showAadhaarEnterScreen(String aadharNumber) {
        EKycScreenDetails details = getAlriTraDetails();
        // Without AlriTra details nothing is shown and the current screen stays.
        if(details != null) {
            showFragment(AadhaarCaptchaFragment.class, AadhaarCaptchaFragment.Companion.createArguments(details.getTitle(),
                    details.getAadhaarEnterDescription(), aadharNumber));
        }
    }

    private void showOtpScreen(String sessionId, String aadhaarNumber) {
        EKycScreenDetails details = getAlriTraDetails();
        if(details != null) {
            showFragment(AadhaarOtpFragment.class, AadhaarOtpFragment.Companion.createArguments(details.getTitle(),
                    details.getOtpEnterDescription(), aadhaarNumber, sessionId));
        }
    }

    private void showOverview() {
        // Aadhaar goes to the verification-type choice only when AlriTra details exist; every
        // other type, and Aadhaar without details, goes to the primer screen.
        if ((uploadCategory.getIdentityType() == Identity.Type.AADHAAR && getAlriTraDetails() != null)) {
            showFragment(VerificationTypeFragment.class, VerificationTypeFragment.Companion.createArguments(getAlriTraDetails()));
        } else {
            showPrimerScreen();
        }
    }

    private void showDescriptionScreen() {
        Bundle args = new Bundle();
        // ChooseIdTypeFragment gets the whole IdentityDetails as JSON; the choice returns through
        // onIdTypeSelected.
        args.putString("identity_details", gson().toJson(identityDetails));
        args.putString("description", LendingAccountDetailsUtils.stringExtra(getSharedPreferences().getLendingAccountDetails(), gson(), "description"));
        args.putBoolean("show_toolbar", true);
        showFragment(ChooseIdTypeFragment.class, args);
    }

    @Override
    public void onIdTypeSelected(Identity.Type identityType) {
        uploadCategory = identityDetails.getCustomerUploadCategory(identityType);
        showOverview();
    }

    private void showPrimerScreen() {
        Bundle args = new Bundle();
        // getPrimerDetails needs uploadCategory, so this only works after a category is chosen;
        // missing details serialize as the JSON text null.
        args.putString("primer_detail", gson().toJson(getPrimerDetails()));
        args.putBoolean("show_toolbar", true);
        showFragment(IdentityOverviewFragment.class, args);
    }

    private void handleIntent() {
        // With no details to upload the view model's status hands on to the loans tab instead.
        if (identityDetails == null) return;
        // Onboarding path: the identity_type extra picks the category, but a lone category
        // replaces that lookup even when the types differ.
        if (getIntent().getBooleanExtra("onboarding_flow", false)) {
            Identity.Type identityType = GsonHelper.getFromIntent(gson(), getIntent(), "identity_type", Identity.Type.class);
            uploadCategory = identityDetails.getCustomerUploadCategory(identityType);
            if (identityDetails.getCustomerUploadCategories().size() == 1) {
                uploadCategory = identityDetails.getCustomerUploadCategories().get(0);
            }
            if (uploadCategory != null) {
                // Defaults to true; false skips the overview and goes straight to the upload
                // items.
                if (getIntent().getBooleanExtra("show_overview", true)) {
                    showOverview();
                } else {
                    showNextUploadItem();
                }
            } else {
                // No category could be resolved, so the user is asked to choose one instead.
                ErrorReporter.reportSilently(new RuntimeException("Attempting to start identity upload flow with no known identities"));
                showDescriptionScreen();
            }
        } else if (identityDetails.getCustomerUploadCategories().size() == 1) {
            // Outside onboarding a single category is taken automatically; with several, the last
            // branch lets the user choose.
            uploadCategory = identityDetails.getCustomerUploadCategories().get(0);
            if (getIntent().getBooleanExtra("show_overview", true)) {
                showOverview();
            } else {
                showNextUploadItem();
            }
        } else {
            showDescriptionScreen();
        }
    }

    private void showNextUploadItem() {
        // show the onboarding enter screen first if one is configured
        if (!showOnboardingEnterIfNeeded()) return;

        // Counters are rebuilt from the first item on each call, so an item not marked uploaded is
        // offered again.
        currentStep = 0;
        uploadItem = null;
        uploadItemCount = 0;
        List<IdentityDetails.UploadItem> items = uploadCategory.getUploadItems();
        uploadItemCount = items.size();
        // find the first item of the identity type that still needs uploading
        for (int i = 0; i < uploadItemCount; i++) {
            // Counts items up to and including the first one still required: items [not required,
            // required, required] end with currentStep 2 and uploadItemCount 3; with none required
            // currentStep equals the count and uploadItem stays null.
            currentStep++;
            IdentityDetails.UploadItem item = items.get(i);
            if (item.isUploadRequired()) {
                uploadItem = item;
                break;
            }
        }

        // Both trackers send a null documentType once every item is done.
        getEventTracker().track(EventAction.VIEWED, screenName(),
                new Property("identityType", uploadCategory.getIdentityType().toString()),
                new Property("documentType", uploadItem != null ? uploadItem.getDocumentType().toString() : null));

        Map<String, Object> properties = PropertyMapper.createPropertyMap("identityType", uploadCategory.getIdentityType().toString());
        properties.put("documentType", (uploadItem != null ? uploadItem.getDocumentType().toString() : null));
        getAnalyticsHelper().getScreenTracker().trackScreen(screenName(), properties);

        // all items are uploaded
        if (uploadItem == null) {
            // delete image cache directory here
            File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "KYC");
            MediaFileUtils.deleteRecursively(dir);
            // Started for a result: the caller gets the uploaded item ids as JSON plus the
            // original product extra; otherwise the contacts picker opens.
            if (getCallingActivity() != null) {
                Intent result = new Intent();
                result.putExtra("co.dorrevia.core.util.Intents.resultExtra.uploadIds", gson().toJson(uploadCategory.getUploadedItemIds()));
                // pass the product back to the caller
                result.putExtra("product", getIntent().getStringExtra("product"));
                setResult(RESULT_OK, result);
                finish();
            } else {
                navigator.openContactsPicker(this);
            }
            // Runs in both branches, after finish(), which does not stop this method.
            LivenessSdk.reset();
        }
        // more items to upload
        else {
            int stp = currentStep;
            int ttl = uploadItemCount;
            PrimerDetails primerDetails = getPrimerDetails();
            // A positive primer totalSteps places this category's items at the end of a longer
            // flow: totalSteps 5, 3 items and currentStep 2 give step 4 of 5.
            if (primerDetails != null && primerDetails.getTotalSteps() > 0) {
                ttl = primerDetails.getTotalSteps();
                stp = ttl - uploadItemCount + currentStep;
            }
            // Only a selfie flagged for Belrabex uses liveness capture, and every other item,
            // selfies included, uses the camera.
            if (uploadItem.getDocumentType() == IdentityDocument.Type.SELFIE && uploadItem.shouldUseBelrabex()) {
                showFragment(LivenessCaptureFragment.class, LivenessCaptureFragment.buildArguments(uploadCategory, uploadItem, gson()));
            } else {
                showFragment(IdentityCameraFragment.class, IdentityCameraFragment.createArguments(uploadCategory, uploadItem, stp, ttl));
            }
        }
    }

    private void lockOrientation() {
        // lock orientation to portrait, except on API 26
        try {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception e) {
            // Reported without rethrowing, so onCreate carries on.
            ErrorReporter.reportSilently(new Exception("Crashing while setting orientation on API: " + Build.VERSION.SDK_INT));
        }
    }

    private boolean showOnboardingEnterIfNeeded() {
        AlbeVelData deviceData = LendingAccountDetailsUtils.onboardingEnterDetails(getSharedPreferences().getLendingAccountDetails(), gson());
        // Shown once per intent: the onboarding_enter_shown extra set below lets the next call
        // pass.
        if (deviceData != null && !getIntent().getBooleanExtra("onboarding_enter_shown", false)) {
            Intent intent = getIntent();
            // getIntent() returns the stored intent, so these changes alter it in place; it then
            // goes to WebViewFragment as the post-success intent, with the overview skipped.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            intent.putExtra("show_overview", false);
            intent.putExtra("onboarding_enter_shown", true);
            showFragment(WebViewFragment.class, new AlbeVelFragment2.AlbeVelFragmentBuilder(gson()).
                    setCurrentViewIndex(0).
                    setDataList(Collections.singletonList(deviceData)).
                    setPostSuccessIntent(intent).build());
            // False tells showNextUploadItem to stop, since the web screen now fills the
            // container.
            return false;
        }

        return true;
    }

    public void showFragment(Class toFragment, Bundle arguments) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentFactory ff = fm.getFragmentFactory();
        // Built through the manager's FragmentFactory, so any custom factory installed there
        // creates the instance.
        Fragment next = ff.instantiate(getClassLoader(), toFragment.getName());
        next.setArguments(arguments);
        // Each fragment is tagged with its class name; onBackPressed depends on these tags, and an
        // earlier instance of the same class is removed first.
        Fragment curr = fm.findFragmentByTag(toFragment.getName());
        FragmentTransaction ft = fm.beginTransaction();
        if (curr != null) {
            ft.remove(curr);
        }
        ft.replace(R.id.fragment_container, next, toFragment.getName());
        // Allows committing after state is saved, at the cost of possibly losing this transaction
        // on restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onImageCaptured(ImageInfo imageInfo, RectF surveyRect, int width, int height, String src, String uuid, String name, String ext, String fingerprint, String path, int rot, String docId) {
        // currentStep and uploadItemCount come from the last scan, so this must follow
        // showNextUploadItem.
        showFragment(ConfirmPictureFragment.class, ConfirmPictureFragment.newArguments(imageInfo, surveyRect, width, height, src, uuid, name, ext, fingerprint, path, currentStep, uploadItemCount, rot, docId));
    }

    @Override
    public void onUploadSucceeded() {
        // A success without an id still marks the item uploaded through onUploadCompleted.
        onUploadCompleted(null);
    }

    @Override
    public void onUploadFailed(NetworkError error) {
        if (error != null) {
            onMessage(error.getMessage(VerifyIdentityActivity.this));
        }
        // The item was not marked, so the rescan offers the same item again; onBackPressed reuses
        // this with a null error to leave the confirm screen.
        showNextUploadItem();
    }

    @Override
    public void onUploadCompleted(String customerUploadId) {
        if (customerUploadId != null) {
            // Requires uploadItem non-null, that is, a current item from the last scan.
            uploadItem.setCustomerUploadId(customerUploadId);
        }
        uploadItem.setUploaded();
        showNextUploadItem();
    }

    @Override
    public void onContinue() {
        getAnalyticsHelper().getClickTracker().trackClick(screenName(), "id_overview_next", ElementType.BUTTON);
        showNextUploadItem();
    }

    public boolean isOnboardingFlow() {
        return getIntent().getBooleanExtra("onboarding_flow", false);
    }

    @Override
    public void onBackPressed() {
        // Checks run in order: blocked, confirm screen present, camera absent (OTP goes back to
        // Aadhaar entry, otherwise default back), camera present (its survey is shown).
        if (backPressBlocked) {
            return;
        }
        Fragment result;
        IdentityCameraFragment camera;
        result = getSupportFragmentManager().findFragmentByTag(ConfirmPictureFragment.class.getName());
        if (result != null) {
            onUploadFailed(null);
        } else if ((camera = (IdentityCameraFragment) getSupportFragmentManager().findFragmentByTag(IdentityCameraFragment.class.getName())) == null) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(AadhaarOtpFragment.class.getName());
            if (fragment instanceof AadhaarOtpFragment) {
                // The number from the OTP screen is passed back to the entry screen.
                String aadhaarNumber = ((AadhaarOtpFragment) getSupportFragmentManager().findFragmentByTag(AadhaarOtpFragment.class.getName())).getAadhaarNumber();
                showAadhaarEnterScreen(aadhaarNumber);
            } else {
                super.onBackPressed();
            }
        } else {
            camera.showSurvey();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showError(String message) {
        onMessage(message);
    }

    public int getUploadProgressPercent(int offset, int total) {
        // Returns -1 for a total of 1 or any offset other than currentStep; otherwise a truncated
        // percent, e.g. offset 2 of 3 gives 66.
        if (total == 1 || offset != currentStep) return -1;
        return (int) (((float) offset / total) * 100f);
    }

    public void superOnBackPressed() {
        // Skips this activity's back rules and runs the default back handling directly.
        super.onBackPressed();
    }

    @Override
    public void onOtpRequested(String sessionId, String aadhaarNumber) {
        showOtpScreen(sessionId, aadhaarNumber);
    }

    @Override
    public void onChangeAadhaarNumber(String aadhaarNumber) {
        showAadhaarEnterScreen(aadhaarNumber);
    }

    @Override
    public void onEKycResult(boolean isSelfieDone) {
        if (isSelfieDone) {
            // loadIdentityDetails prefers the intent's categories, so the AADHAAR category may
            // come from the intent rather than the view model's response.
            if (viewModel.getIdentityDocumentResponse() != null) {
                loadIdentityDetails();
                uploadCategory = identityDetails.getCustomerUploadCategory(Identity.Type.AADHAAR);
            } else {
                // An empty AADHAAR category makes the next scan find no item, so the flow
                // completes at once unless the onboarding enter screen is shown first.
                uploadCategory = new IdentityDetails.CustomerUploadCategory(Identity.Type.AADHAAR.name(), Identity.Type.AADHAAR, new ArrayList<>());
            }
            showNextUploadItem();
        } else {
            // When isSelfieDone is false, the primer screen is shown again.
            showPrimerScreen();
        }
    }
}
