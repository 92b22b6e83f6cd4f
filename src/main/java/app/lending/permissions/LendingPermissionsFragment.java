/*
 * Permissions consent screen that shows a consent layout whose shape depends on the country code
 * the view model emits, asks for permissions through PermissionHelper, and reacts to the grant or
 * denial callbacks. After storage permission is granted it either runs a SIM operator check or
 * starts a device login. It observes that login's result to show progress, report a failure, or
 * subscribe to the login sync notifier. A change from that notifier moves to the next screen, and
 * the notifier is destroyed with the fragment. The view binding lives only between onCreateView
 * and onDestroyView.
 */
package app.lending.permissions;

import com.melvavo.branch.branch_demo_android.R;
import app.binding.PermissionsBinding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import analytics.ui.UiEventTracker;

import analytics2.AnalyticsKt;
import analytics2.AppEvent;

import app.analytics5.ElementType;
import app.deeplink.ResourceIds;

import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.util.ChangeNotifier;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.ViewExtensionsKt;
import co.dorrevia.lending.ui.permissions.LendingPermissionsViewModel;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;


public final class LendingPermissionsFragment extends HiltFragment implements PermissionHelper.PermissionCallback, ChangeNotifier.Listener {

    public PermissionHelper permissionsUtility;

    public ChangeNotifier loginSyncManager;

    /**
     * Resolved on first getValue; the null factory producer makes it use the fragment's default
     * factory, which HiltFragment supplies.
     */
    private final Lazy viewModel;

    private PermissionsBinding binding;

    public LendingPermissionsFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        KClass<LendingPermissionsViewModel> modelClass = Reflection.getOrCreateKotlinClass(LendingPermissionsViewModel.class);

        final Function0<? extends ViewModelStoreOwner> ownerProducer = fragmentSupplier;
        final Function0<ViewModelProvider.Factory> factoryProducer = null;
        // View models are kept in this fragment's own ViewModelStore, because the supplier always
        // returns this fragment as owner; creation extras are read from the fragment when the lazy
        // is resolved.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, modelClass, new ViewModelStoreSupplier(ownerProducer), () -> getDefaultViewModelCreationExtras(), factoryProducer);

    }

    /**
     * A name of only spaces trims to empty and counts as blank, so it gets the SIM check message
     * with nothing reported; any other non-empty name is reported under an "Unknown SIM" info
     * entry and shows the unknown-SIM message.
     */
    private void checkSimOperator() {
        CharSequence simOperator = getViewModel().getDeviceInfo();

        boolean isOperatorNameValid = (!TextUtils.isEmpty(simOperator) &&
                !TextUtils.isEmpty(simOperator.toString().trim()));
        if (isOperatorNameValid) {
            Map<String, CharSequence> simParams = new HashMap<>();
            simParams.put("sim_operator", simOperator);
            ErrorReporter.reportInfoWithSection(new Exception("Unknown SIM"), "Extra Details", simParams);
            showErrorMessage(R.string.unknown_sim_message);
        } else {
            showErrorMessage(R.string.sim_check_message);
        }
    }

    @Override
    public void onPermissionGranted() {
        // Only storage permission decides the outcome here; the denied flag saved to shared
        // preferences is its inverse.
        boolean isExternalGranted = getPermissionsUtility().hasStoragePermission();
        getSharedPreferences().setPermissionOneOrMoreDenied(!isExternalGranted);

        // With storage granted, the permission state is saved, then the view model decides between
        // the SIM check and a device login whose results go to handlePermissionState.
        if (isExternalGranted) {
            getPermissionsUtility().savePermissionState(getSharedPreferences());

            if (getViewModel().isPermissionPromptRequired()) {
                checkSimOperator();
            } else {
                getViewModel().loginWithDevice().observe(getViewLifecycleOwner(), it -> {
                    handlePermissionState(this, it);
                });
            }

        } else {
            // Without storage permission it still moves on to the next screen.
            getNavigator().navigateNext(getHostActivity());
        }
    }

    @Override
    public void onPermissionDenied(String[] permissions) {
        getPermissionsUtility().launchPermissionSettings(getHostActivity(), permissions);
    }

    @Override
    protected void trackScreenViewed() {
        super.trackScreenViewed();
        // Adds the page-opened event after the inherited screen tracking.
        getAnalyticsHelper().getDeviceEvents().logEvent(AppEvent.PHONE_PERMISSIONS_PAGE_OPENED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = PermissionsBinding.inflate(inflater, container, false);
        CoordinatorLayout mainLayout = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(mainLayout, "binding.root");
        return mainLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the login sync notifier that handlePermissionState may have subscribed this
        // fragment to; this is tied to onDestroy, not onDestroyView, so it outlives view
        // recreation.
        getLoginSyncManager().destroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the views; getBinding throws until onCreateView inflates
        // new ones.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Observation starts here because the binding from onCreateView is already set and the
        // view lifecycle owner exists.
        observeViewModel();
    }

    @Override
    public boolean isSelected() {
        return true;
    }

    @Override
    public void onDismiss2() {
        // Records the permanently-denied dialog as viewed in both the event tracker and the screen
        // tracker.
        getEventTracker().track(EventAction.VIEWED, screenName(), "denied_permission_permanently_dialog");
        getAnalyticsHelper().getScreenTracker().trackDialogViewed(screenName(), "denied_permission_permanently_dialog");
    }

    @Override
    public String screenName() {
        return "permissions_required";
    }

    @Override
    public int getSelectedIndex2() {
        return R.string.permissions_title;
    }

    private void setupViews() {
        // The action button is enabled only when both boxes are checked; each listener combines
        // its new state with the other box's current state.
        getBinding().firstCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onConsentCheckedChanged(this, buttonView, isChecked);
        });

        getBinding().secondCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onTermsCheckedChanged(this, buttonView, isChecked);
        });

        getBinding().subtitleText.setLinkTextColor(androidx.core.content.ContextCompat.getColor(requireContext(),
                R.color.link_color
        ));
        getBinding().subtitleText.setMovementMethod(LinkMovementMethod.getInstance());

        getBinding().actionButton.setText(getString(R.string.consent_button_label));
        // Sets the starting enabled state, since the listeners fire only on later changes.
        getBinding().actionButton.setEnabled(getBinding().firstCheckBox.isChecked() && getBinding().secondCheckBox.isChecked());

        ViewExtensionsKt.show(getBinding().continueButton);
        ViewExtensionsKt.show(getBinding().firstRow);
        ViewExtensionsKt.show(getBinding().secondRow);

        ViewExtensionsKt.show(getBinding().noteText);

        getBinding().continueButton.setOnClickListener(view -> {
            onViewConsentClicked(this, view);
        });

        NestedScrollView.OnScrollChangeListener scrollChangeListener =
                (NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    onConsentScrollChanged(this, view, scrollX,
                            scrollY,
                            oldScrollX,
                            oldScrollY
                    );
                };
        getBinding().scrollView.setOnScrollChangeListener(scrollChangeListener);

    }

    private void observeViewModel() {

        // Each country code emission re-runs onLanguageSelected, switching the layout between the
        // consent form and the plain grant form; the view lifecycle owner stops updates once the
        // view is gone.
        getViewModel().getCountryCode().observe(getViewLifecycleOwner(), language -> {
            onLanguageSelected(this, language);
        });

        getBinding().actionButton.setOnClickListener(view -> {
            onGrantPermissionClicked(this, view);
        });
    }

    private static void onConsentCheckedChanged(
            LendingPermissionsFragment this$0,
            CompoundButton buttonView,
            boolean isChecked
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBinding().actionButton.setEnabled(isChecked && this$0.getBinding().secondCheckBox.isChecked());
    }

    private static void onTermsCheckedChanged(
            LendingPermissionsFragment this$0,
            CompoundButton buttonView,
            boolean isChecked
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBinding().actionButton.setEnabled(isChecked && this$0.getBinding().firstCheckBox.isChecked());
    }

    private static void onViewConsentClicked(LendingPermissionsFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBinding().scrollView.setSmoothScrollingEnabled(true);
        this$0.getBinding().scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
    }

    private static void onConsentScrollChanged(
            LendingPermissionsFragment this$0,
            NestedScrollView v,
            int scrollX,
            int scrollY,
            int oldScrollX,
            int oldScrollY
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A 16-pixel margin in either direction ignores small scrolls: with oldScrollY 100, a
        // scrollY of 120 exceeds 116 and hides the button, 110 leaves it unchanged, and scrolling
        // back to 80, below 84, shows it again.
        if (scrollY > (oldScrollY + 16) && this$0.getBinding().continueButton
                .isShown()) {
            this$0.getBinding().continueButton.hide();
        }

        if (scrollY < (oldScrollY - 16) && !this$0.getBinding().continueButton
                .isShown()) {
            this$0.getBinding().continueButton.show();
        }

        // Reaching the top calls show() whatever the scroll distance.
        if (scrollY == 0) this$0.getBinding().continueButton.show();
    }

    private static void onLanguageSelected(LendingPermissionsFragment this$0, String countryCode) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only the code "ke" gets the full consent form with two checkboxes and a gated button;
        // any other value, null included, shows the grant label, enables the button at once and
        // hides the consent rows, note and continue button.
        if (Intrinsics.areEqual("ke", countryCode)) {
            this$0.setupViews();
        } else {
            this$0.getBinding().actionButton.setText(this$0.getString(R.string.grant_permission_label));
            this$0.getBinding().actionButton.setEnabled(true);
            ViewExtensionsKt.hide(this$0.getBinding().continueButton);
            ViewExtensionsKt.hide(this$0.getBinding().firstRow);
            ViewExtensionsKt.hide(this$0.getBinding().secondRow);
            ViewExtensionsKt.hide(this$0.getBinding().noteText);
        }
    }

    private static void onGrantPermissionClicked(LendingPermissionsFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Track action button interaction
        this$0.getAnalyticsHelper().getUiEventTracker().trackElementClick(this$0.screenName(),
                "grant_permission", ElementType.BUTTON);
        this$0.getAnalyticsHelper().getDeviceEvents().logEvent(AppEvent.PHONE_PERMISSIONS_INITIATED);

        // start get permissions dialog
        this$0.getPermissionsUtility().requestPermissions(this$0, this$0.getSharedPreferences(), null);

    }

    private static void handlePermissionState(LendingPermissionsFragment this$0, resource.Result it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Empty is treated as loading. Success subscribes this fragment to the login sync notifier
        // with callbacks on the main thread, so onChanged navigates there; any other result type
        // is ignored.
        if (it instanceof resource.Result.Empty) {
            this$0.showDefaultProgress();
        } else if (it instanceof resource.Result.Success) {
            this$0.hideProgress();
            this$0.getLoginSyncManager().addListener(
                    new Handler(Looper.getMainLooper()),
                    this$0
            );
        } else if (it instanceof resource.Result.Failure) {
            this$0.hideProgress();
            String errorMessage = ((resource.Result.Failure) it).getThrowable().getLocalizedMessage();
            // A failure with no localized message falls back to the generic error string; the
            // throwable is reported either way.
            if (errorMessage == null) {
                errorMessage = this$0.getString(R.string.generic_error_message);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(CoreR.string.generic_error_message)");
            }
            this$0.onMessage(errorMessage);
            ErrorReporter.reportError(((resource.Result.Failure) it).getThrowable());
        }
    }

    private final PermissionsBinding getBinding() {
        PermissionsBinding permissionsBinding = binding;
        // Throws NullPointerException when called before onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(permissionsBinding);
        return permissionsBinding;
    }

    private final LendingPermissionsViewModel getViewModel() {
        return (LendingPermissionsViewModel) viewModel.getValue();
    }

    @Override
    public void onChanged() {
        // Listener callback for the login sync notifier, which handlePermissionState registers on
        // success; each change moves to the next screen.
        getNavigator().navigateNext(getHostActivity());
    }

    public final PermissionHelper getPermissionsUtility() {
        PermissionHelper permissions = permissionsUtility;
        // Throws if the field has not yet been injected, which happens in onAttach; the trailing
        // return null is never reached.
        if (permissions != null) return permissions;
        Intrinsics.throwUninitializedPropertyAccessException("permissionsUtility");
        return null;
    }

    public final ChangeNotifier getLoginSyncManager() {
        ChangeNotifier changeNotifier = loginSyncManager;
        // Same injection guard as getPermissionsUtility.
        if (changeNotifier != null) return changeNotifier;
        Intrinsics.throwUninitializedPropertyAccessException("loginSyncManager");
        return null;
    }
}
