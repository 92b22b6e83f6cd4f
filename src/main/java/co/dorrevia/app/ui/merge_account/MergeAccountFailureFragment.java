/*
 * Failure screen with two variants chosen by the boolean argument
 * "extra_has_exhausted_recovery_attempts". When it is true, the screen hides the activity's
 * navigation icon and swaps the header and description to the retries-exhausted texts. Otherwise
 * the layout's own texts stay. In both variants the customer care button logs a click and asks
 * MergeAccountActivity to open customer care, and screenName reads the same flag to name the
 * variant in analytics.
 */
package co.dorrevia.app.ui.merge_account;

import android.os.Bundle;
import android.view.View;

import analytics.ui.UiEventTracker;

import co.dorrevia.core.util.FragmentViewBindingDelegate;
import co.dorrevia.core.util.FragmentViewBindingKt;

import com.melvavo.branch.branch_demo_android.R;

import databinding.FragmentMergeAccountFailureBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.analytics5.ElementType;

public final class MergeAccountFailureFragment extends HiltMergeAccountFailureFragment {

    private final FragmentViewBindingDelegate bindingDelegate =
            FragmentViewBindingKt.viewBinding(this, ViewBindingFactory.INSTANCE);
    static final KProperty<Object>[] bindingProperties = new KProperty[]{
            Reflection.property1(
                    new PropertyReference1Impl(MergeAccountFailureFragment.class, "binding",
                            "getBinding()Lcom/melvavo/branch/branch_demo_android/databinding/FragmentMergeAccountFailureBinding;",
                            0))
    };

    /**
     * Holder object with no members of its own.
     */
    public static final MergeAccountFailureFragment.Companion Companion =
            new MergeAccountFailureFragment.Companion(null);
    public MergeAccountFailureFragment() {
        super(R.layout.fragment_merge_account_failure);
    }
    private void setupViews() {
        Bundle args = getArguments();
        // Missing arguments or a missing key count as false, because getBoolean without a default
        // returns false.
        if (args != null ? args.getBoolean("extra_has_exhausted_recovery_attempts") : false) {
            ((MergeAccountActivity) requireActivity()).hideNavigationIcon();
            getBinding().headerText.setText(R.string.merge_account_failure_retries_exhausted_header);
            getBinding().descriptionText.setText(R.string.merge_account_failure_retries_exhausted_description);
        }
        // The button is wired in both variants.
        getBinding().contactCustomerCareButton.setOnClickListener(v -> onCustomerCareClick(MergeAccountFailureFragment.this, v));
    }

    private static final void onCustomerCareClick(MergeAccountFailureFragment fragment, View it) {
        fragment.getAnalyticsHelper2().getUiEventTracker().trackElementClick(
                fragment.screenName(), "customer_care_button", ElementType.BUTTON);
        ((MergeAccountActivity) fragment.requireActivity()).openCustomerCare();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private FragmentMergeAccountFailureBinding getBinding() {
        return (FragmentMergeAccountFailureBinding) bindingDelegate.getValue(this,
                bindingProperties[0]);
    }

    @Override
    public String screenName() {
        Bundle args = getArguments();
        // Example: MergeAccountHomeFragment passes true, giving "merge_account_failure";
        // ConfirmNationalIdNumberFragment navigates with no arguments, giving
        // "merge_account_cannot_access_my_account".
        return (args != null ? args.getBoolean("extra_has_exhausted_recovery_attempts") : false) ? "merge_account_failure" : "merge_account_cannot_access_my_account";
    }
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Function object that turns the fragment's view into FragmentMergeAccountFailureBinding via
     * bind.
     */
    private static final class ViewBindingFactory extends FunctionReferenceImpl
            implements
            Function1 {
        public static final ViewBindingFactory
                INSTANCE = new ViewBindingFactory();

        ViewBindingFactory() {
            super(1, FragmentMergeAccountFailureBinding.class, "bind", "bind(Landroid/view/View;)Lcom/melvavo/branch/branch_demo_android/databinding/FragmentMergeAccountFailureBinding;", 0);
        }

        @Override
        public final FragmentMergeAccountFailureBinding invoke(Object view) {
            return FragmentMergeAccountFailureBinding.bind((View) view);
        }
    }
}
