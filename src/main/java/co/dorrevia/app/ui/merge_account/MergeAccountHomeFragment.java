/*
 * Entry screen of the merge account flow, gated on the stored account details when the view is
 * created. Missing details are reported silently and the activity reopens with no product.
 * Exhausted recovery attempts send the user to the failure screen through the pop-backstack
 * action, with the exhausted flag set. Only in the remaining case are the two buttons wired: one
 * goes to the account chooser, the other to national ID confirmation.
 */
package co.dorrevia.app.ui.merge_account;

import android.os.Bundle;
import android.view.View;

import analytics.ui.UiEventTracker;

import androidx.core.os.BundleKt;

import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.FragmentViewBindingDelegate;
import co.dorrevia.core.util.FragmentViewBindingKt;

import com.melvavo.branch.branch_demo_android.R;

import databinding.FragmentMergeAccountHomeBinding;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.navigation5.FragmentNavigationKt;

import app.analytics5.ElementType;

public final class MergeAccountHomeFragment extends HiltMergeAccountHomeFragment {

    private final FragmentViewBindingDelegate bindingDelegate =
            FragmentViewBindingKt.viewBinding(this, ViewBindingFactory.INSTANCE);
    static final KProperty<Object>[] bindingProperties = new KProperty[]{
            Reflection.property1(
                    new PropertyReference1Impl(MergeAccountHomeFragment.class, "binding",
                            "getBinding()Lcom/melvavo/branch/branch_demo_android/databinding/FragmentMergeAccountHomeBinding;",
                            0))
    };
    /**
     * Holder object with no members of its own.
     */
    public static final MergeAccountHomeFragment.Companion Companion = new
            MergeAccountHomeFragment.Companion(null);
    public MergeAccountHomeFragment() {
        super(R.layout.fragment_merge_account_home);
    }
    private void setupClickListeners() {
        getBinding().accessYourAccountButton.setOnClickListener(v -> onAccessAccountClick(MergeAccountHomeFragment.this, v));
        getBinding().noAccountSproutLink.setOnClickListener(v -> onNoOtherAccountClick(MergeAccountHomeFragment.this, v));
    }

    private static final void onAccessAccountClick(MergeAccountHomeFragment fragment, View it) {
        fragment.getAnalyticsHelper2().getUiEventTracker().trackElementClick(
                fragment.screenName(), "access_your_account_button", ElementType.BUTTON);
        // The details are read again at click time instead of relying on the earlier check, so a
        // clear after the view was created still takes the fallback.
        if (fragment.getSharedPreferences2().getPreexistingUserAccountDetails() == null) {
            ErrorReporter.reportSilently(new Exception("Merge Account Details is already null"));
            ((MergeAccountActivity)
                    fragment.requireActivity()).openProduct(null);
        } else {
            FragmentNavigationKt.navigateDefaults(fragment, R.id.action_to_chooseAccountToAccessFragment, null, null, null, 14, null);
        }
    }

    private static final void onNoOtherAccountClick(MergeAccountHomeFragment fragment, View it) {
        fragment.getAnalyticsHelper2().getUiEventTracker().trackElementClick(
                fragment.screenName(), "no_other_account_button", ElementType.BUTTON);
        // No details check here; ConfirmNationalIdNumberFragment handles missing details itself.
        FragmentNavigationKt.navigateDefaults(fragment, R.id.action_to_confirmNationalIdNumberFragment, null, null, null, 14, null);
    }

    private void checkRecoveryAttempts() {
        // Preferences are read twice, once for the null check and once for the attempts flag.
        if (getSharedPreferences2().getPreexistingUserAccountDetails() == null) {
            ErrorReporter.reportSilently(new Exception("Merge Account Details is already null"));
            ((MergeAccountActivity) requireActivity()).openProduct(null);
        } else if (getSharedPreferences2().getPreexistingUserAccountDetails().hasExhaustedRecoveryAttempts()) {
            // Passing true makes the failure screen show its retries-exhausted texts and report
            // "merge_account_failure".
            FragmentNavigationKt.navigateDefaults(this, R.id.action_to_mergeAccountFailureFragment_popBackstack,
                    BundleKt.bundleOf(TuplesKt.to("extra_has_exhausted_recovery_attempts", true)),
                    null, null, 12, null);
        } else {
            // Only this branch attaches listeners; in the other two the buttons stay unwired while
            // navigation or the activity change happens.
            setupClickListeners();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkRecoveryAttempts();
    }

    private FragmentMergeAccountHomeBinding getBinding() {
        return (FragmentMergeAccountHomeBinding) bindingDelegate.getValue(this,
                bindingProperties[0]);
    }

    @Override
    public String screenName() {
        return "merge_account_home";
    }
    /**
     * Holder with no members; only used to create the Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Function object that turns the fragment's view into FragmentMergeAccountHomeBinding via
     * bind.
     */
    private static final class ViewBindingFactory extends FunctionReferenceImpl
            implements
            Function1 {
        public static final ViewBindingFactory
                INSTANCE = new ViewBindingFactory();

        ViewBindingFactory() {
            super(1, FragmentMergeAccountHomeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/melvavo/branch/branch_demo_android/databinding/FragmentMergeAccountHomeBinding;", 0);
        }

        @Override
        public final FragmentMergeAccountHomeBinding invoke(Object view) {
            return FragmentMergeAccountHomeBinding.bind((View) view);
        }
    }
}
