/*
 * Shows the stored national ID label and number and asks the user whether they are correct. The
 * details come from shared preferences; when they are missing, the fragment reports a silent
 * exception and has MergeAccountActivity open with no product. "Yes" navigates to the merge
 * failure screen, while "No" opens a detail bottom sheet. The sheet's outcome comes back through
 * onStatus, and an unsuccessful status while a sheet is active runs onEditProfileClick. That
 * method clears the stored details and opens the product they held.
 */
package co.dorrevia.app.ui.merge_account;

import analytics.ui.UiEventTracker;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;

import app.base.StatusListener;

import co.dorrevia.core.data.model.MergeUserAccountDetails;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.FragmentViewBindingDelegate;
import co.dorrevia.core.util.FragmentViewBindingKt;

import com.melvavo.branch.branch_demo_android.R;

import databinding.FragmentConfirmNationalIdNumberBinding;

import app.dialog2.DialogLauncher;
import app.dialog2.MessageDialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.navigation5.FragmentNavigationKt;

import app.analytics5.ElementType;

public final class ConfirmNationalIdNumberFragment extends HiltConfirmNationalIdNumberFragment implements StatusListener {

    private final FragmentViewBindingDelegate bindingDelegate =
            FragmentViewBindingKt.viewBinding(this, ViewBindingFactory.INSTANCE);
    static final KProperty<Object>[] bindingProperties = new KProperty[]{
            Reflection.property1(
                    new PropertyReference1Impl(ConfirmNationalIdNumberFragment.class, "binding",
                            "getBinding()Lcom/melvavo/branch/branch_demo_android/databinding/FragmentConfirmNationalIdNumberBinding;",
                            0))
    };
    /**
     * Launcher for the bottom sheet, read through getBottomSheetUtility; it has to be set before
     * the No button is tapped.
     */
    public DialogLauncher bottomSheetUtility;

    /**
     * Sheet opened by showIncorrectSheet; while non-null, a status callback is treated as that
     * sheet's result, and onStatus clears it after each status.
     */
    private MessageDialogFragment activeSheet;
    public ConfirmNationalIdNumberFragment() {
        super(R.layout.fragment_confirm_national_id_number);
    }

    /**
     * Shared fallback for missing details: logs a non-fatal exception, then reopens the activity
     * with a null product.
     */
    private void handleMissingDetails() {
        ErrorReporter.reportSilently(new Exception("Merge Account Details is already null"));
        ((MergeAccountActivity)
                requireActivity()).openProduct(null);
    }

    private void bindNationalIdDetails() {
        MergeUserAccountDetails details =
                getSharedPreferences2().getPreexistingUserAccountDetails();
        // Returning early leaves the layout's default texts in place when no details exist.
        if (details == null) {
            handleMissingDetails();
            return;
        }
        FragmentConfirmNationalIdNumberBinding binding =
                getBinding();
        // The label is formatted into the description string and also shown on its own above the
        // number.
        binding.descriptionText.setText(
                getString(R.string.confirm_national_id_number_description,
                        details.getNationalIdNumberLabel()));
        binding.nationalIdNumberLabel.setText(details.getNationalIdNumberLabel());
        binding.nationalIdNumber.setText(details.getNationalIdNumber());
        // Tints the content block's background with the cyan_50 color list.
        ViewCompat.setBackgroundTintList(binding.contentLayout,
                ContextCompat.getColorStateList(requireContext(), R.color.cyan_50));
    }
    private void onEditProfileClick() {
        getAnalyticsHelper2().getUiEventTracker().trackElementClick(
                screenName(), "edit_profile_button", ElementType.BUTTON);
        // Details are re-read at click time, so a second call after the clear below takes the
        // missing-details path.
        MergeUserAccountDetails details =
                getSharedPreferences2().getPreexistingUserAccountDetails();
        if (details == null) {
            handleMissingDetails();
        } else {
            // The product is read before the details are cleared; after saving null it could no
            // longer be reached.
            co.dorrevia.core.data.model.Product product = details.getProduct();
            // Clears the stored details before handing the product to the activity.
            getSharedPreferences2().savePreexistingUserAccountDetails(null);
            ((MergeAccountActivity) requireActivity()).openProduct(product);
        }
    }
    private void setClickListeners() {
        FragmentConfirmNationalIdNumberBinding binding =
                getBinding();
        binding.yesButton.setOnClickListener(v -> onCorrectClick(ConfirmNationalIdNumberFragment.this, v));
        binding.noButton.setOnClickListener(v -> onIncorrectClick(ConfirmNationalIdNumberFragment.this, v));
    }

    /**
     * "Yes" (the number is correct) leads to the merge failure screen, without arguments, so it
     * shows the non-exhausted variant.
     */
    private static final void onCorrectClick(ConfirmNationalIdNumberFragment fragment, View it) {
        fragment.getAnalyticsHelper2().getUiEventTracker().trackElementClick(
                fragment.screenName(), "correct_button", ElementType.BUTTON);
        FragmentNavigationKt.navigateDefaults(fragment, R.id.action_to_mergeAccountFailureFragment, null, null, null, 14, null);
    }

    private static final void onIncorrectClick(ConfirmNationalIdNumberFragment fragment, View it) {
        fragment.getAnalyticsHelper2().getUiEventTracker().trackElementClick(
                fragment.screenName(), "incorrect_button", ElementType.BUTTON);
        fragment.showIncorrectSheet();
    }

    private void showIncorrectSheet() {
        DialogLauncher bottomSheetUtil = getBottomSheetUtility();
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Keeps the returned sheet so onStatus can tell that this sheet produced the next status;
        // the title, message and button text come from string resources.
        this.activeSheet = DialogLauncher.showDetailSheet$default(bottomSheetUtil,
                childFragmentManager, getString(R.string.confirm_national_id_number_sheet_title),
                getString(R.string.confirm_national_id_number_sheet_message),
                null,
                getString(R.string.confirm_national_id_number_sheet_button),
                null,
                null, null, 232, null);
    }

    @Override
    public void onStatus(String tag, boolean success) {
        // Edit profile runs only when a sheet is active and success is false; a successful status,
        // or one with no active sheet, does nothing more. The tag is ignored.
        if (this.activeSheet != null ? !success : false) onEditProfileClick();
        // Reset on every status so a later callback without a new sheet is ignored.
        this.activeSheet = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the details are missing, binding returns early, yet the click listeners are still
        // attached afterwards.
        bindNationalIdDetails();
        setClickListeners();
    }

    private FragmentConfirmNationalIdNumberBinding getBinding() {
        return (FragmentConfirmNationalIdNumberBinding) bindingDelegate.getValue(this,
                bindingProperties[0]);
    }

    public final DialogLauncher getBottomSheetUtility() {
        return bottomSheetUtility;
    }

    @Override
    public String screenName() {
        return "merge_account_confirm_national_id_number";
    }

    /**
     * Function object that turns the fragment's view into FragmentConfirmNationalIdNumberBinding
     * via bind.
     */
    private static final class ViewBindingFactory extends FunctionReferenceImpl
            implements
            Function1 {
        public static final ViewBindingFactory
                INSTANCE = new ViewBindingFactory();

        ViewBindingFactory() {
            super(1, FragmentConfirmNationalIdNumberBinding.class, "bind", "bind(Landroid/view/View;)Lcom/melvavo/branch/branch_demo_android/databinding/FragmentConfirmNationalIdNumberBinding;", 0);
        }

        @Override
        public final FragmentConfirmNationalIdNumberBinding invoke(Object view) {
            return FragmentConfirmNationalIdNumberBinding.bind((View) view);
        }
    }
}
