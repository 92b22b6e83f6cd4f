/*
 * Success screen of the merge flow. On view creation it hides the activity's navigation icon and
 * may replace the description with the "extra_description_text" argument. It wires the primary
 * button to log a click and reopen the activity with no product. It then shows a progress
 * indicator and registers a listener on loginSyncManager that only hides that indicator. The
 * manager is destroyed in onDestroy, so loginSyncManager must be set before onViewCreated and
 * stays in use until the fragment itself is destroyed.
 */
package co.dorrevia.app.ui.merge_account;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import analytics.ui.UiEventTracker;

import app.base.BaseTrackedFragment;

import co.dorrevia.core.util.ChangeNotifier;
import co.dorrevia.core.util.FragmentViewBindingDelegate;
import co.dorrevia.core.util.FragmentViewBindingKt;

import com.melvavo.branch.branch_demo_android.R;

import databinding.FragmentMergeAccountSuccessBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.analytics5.ElementType;

public final class MergeAccountSuccessFragment extends HiltMergeAccountSuccessFragment {
    /**
     * Notifier whose listener ends the progress state; it is read through getLoginSyncManager and
     * released in onDestroy.
     */
    public ChangeNotifier loginSyncManager;

    private final FragmentViewBindingDelegate bindingDelegate =
            FragmentViewBindingKt.viewBinding(this, ViewBindingFactory.INSTANCE);
    static final KProperty<Object>[] bindingProperties = new KProperty[]{
            Reflection.property1(
                    new PropertyReference1Impl(MergeAccountSuccessFragment.class, "binding",
                            "getBinding()Lcom/melvavo/branch/branch_demo_android/databinding/FragmentMergeAccountSuccessBinding;",
                            0))
    };

    /**
     * Holder object with no members of its own.
     */
    public static final MergeAccountSuccessFragment.Companion Companion =
            new MergeAccountSuccessFragment.Companion(null);
    public MergeAccountSuccessFragment() {
        super(R.layout.fragment_merge_account_success);
    }

    private void setupViews() {
        ((MergeAccountActivity) requireActivity()).hideNavigationIcon();
        Bundle arguments = getArguments();
        // Absent arguments, or a missing or null string, keep the layout's default description.
        if (arguments != null) {
            String descriptionText = arguments.getString("extra_description_text");
            if (descriptionText != null) {
                getBinding().descriptionText.setText(descriptionText);
            }
        }
        // Leaving the screen depends on this button; the sync listener does not navigate anywhere.
        getBinding().primaryButton.setOnClickListener(v -> onGoHomeButtonClick(MergeAccountSuccessFragment.this, v));
    }
    private void onGoHomeClick() {
        getAnalyticsHelper2().getUiEventTracker().trackElementClick(
                screenName(), "go_to_home_screen", ElementType.BUTTON);
        ((MergeAccountActivity)
                requireActivity()).openProduct(null);
    }
    private void startLoginSyncAndRedirect() {
        // Shows the progress indicator with default settings; onSyncComplete is the only place
        // that hides it.
        BaseTrackedFragment.showProgress$default(this, null, false, 3, null);
        // The Handler is created on the thread running onViewCreated and is passed along with the
        // callback.
        getLoginSyncManager().addListener(new Handler(),
                () -> onSyncComplete(this));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroyed only when the fragment itself is destroyed, not when its view is.
        getLoginSyncManager().destroy();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        // Views are set up first, so the progress indicator shows over an already filled screen.
        startLoginSyncAndRedirect();
    }

    private FragmentMergeAccountSuccessBinding getBinding() {
        return (FragmentMergeAccountSuccessBinding) bindingDelegate.getValue(this,
                bindingProperties[0]);
    }

    private static final void onGoHomeButtonClick(MergeAccountSuccessFragment fragment, View it) {
        fragment.onGoHomeClick();
    }

    /**
     * Listener body: just hides the progress indicator.
     */
    private static final void onSyncComplete(MergeAccountSuccessFragment fragment) {
        fragment.hideProgress();
    }

    public final ChangeNotifier getLoginSyncManager() {
        return loginSyncManager;
    }

    @Override
    public String screenName() {
        return "merge_account_success";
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
     * Function object that turns the fragment's view into FragmentMergeAccountSuccessBinding via
     * bind.
     */
    private static final class ViewBindingFactory extends FunctionReferenceImpl
            implements
            Function1 {
        public static final ViewBindingFactory
                INSTANCE = new ViewBindingFactory();

        ViewBindingFactory() {
            super(1, FragmentMergeAccountSuccessBinding.class, "bind", "bind(Landroid/view/View;)Lcom/melvavo/branch/branch_demo_android/databinding/FragmentMergeAccountSuccessBinding;", 0);
        }

        @Override
        public final FragmentMergeAccountSuccessBinding invoke(Object view) {
            return FragmentMergeAccountSuccessBinding.bind((View) view);
        }
    }
}
