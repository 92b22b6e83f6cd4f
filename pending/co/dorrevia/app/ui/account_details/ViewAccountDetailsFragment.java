/*
 * Shows the signed-in user's account screen. onStart reads the user details from the account view
 * model supplied by the base class and writes the legal name. It then hands the model and the
 * country config to the embedded ViewAccountDetailsView and registers this fragment as that view's
 * EditListener. Finally it sets the sign-in options section's visibility from an experiment flag
 * and loads the avatar. Each edit callback logs a click event under the "my_account" screen name
 * and then navigates away. navigator, experiments and countryConfigProvider are not assigned in
 * this class, yet onStart and the callbacks use them without null checks, so they must be set
 * before onStart.
 */
package co.dorrevia.app.ui.account_details;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.dorrevia.app.ui.common.SecondaryActivity;
import co.dorrevia.core.data.model.Experiment;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.remote.event.EventAction;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import lib.app.core.util.CountryConfigProvider;
import lib.app.core.util.DeepLinkOpener;
import lib.app.core.util.ExperimentChecker;
import lib.app.core.util.LocaleUtils;
import lib.app.core.util.PreferenceStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.Collections;

public class ViewAccountDetailsFragment extends BaseAccountFragment implements ViewAccountDetailsView.EditListener {
    @BindView(R.id.view_account_details_photo_image_view) ImageView photoImageView;
    @BindView(R.id.view_account_details_view) ViewAccountDetailsView viewAccountDetailsView;
    @BindView(R.id.view_account_details_name_text_view) TextView nameTextView;
    @BindView(R.id.view_account_details_section_details_text_view) TextView financialAccountTextView;

    /**
     * Language recorded by onEditLanguage just before the language editor opens. It stays null
     * until then, and syncCurrentLanguage only ever changes it once it holds a value.
     */
    private String currentLanguage;

    Navigator navigator;
    ExperimentChecker experiments;
    CountryConfigProvider countryConfigProvider;
    PreferenceStore preferences;

    /**
     * Glide request manager tied to this fragment's lifecycle. It is created in onCreate so that
     * loadPhoto, which runs from onStart, always finds it set.
     */
    private RequestManager imageLoader;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_view_account_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = Glide.with(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binding runs on every onStart, not once, so coming back from an editor screen re-reads
        // the account model and redraws the name, PIN state, language and linked accounts.
        UserAccountDetails userAccountDetails = getAccountViewModel().getUserAccountDetails();
        nameTextView.setText(userAccountDetails.getLegalName());
        syncCurrentLanguage();
        viewAccountDetailsView.bindAccount(getAccountViewModel(), countryConfigProvider);
        // The listener is attached only after bindAccount; until then the view's onClick sees a
        // null listener and ignores clicks.
        viewAccountDetailsView.setOnEditClickedListener(this);
        // Must run after bindAccount: bindAccount never touches the sign-in options visibility, so
        // this is the only place it is decided.
        updateSignInOptionsVisibility();
        loadPhoto();
    }

    /**
     * Shows the gray avatar when the host has no profile photo. Does nothing at all when getActivity() is
     * null.
     */
    private void loadPhoto() {
        if (getActivity() != null) {
            // The host activity is cast to SecondaryActivity, so this fragment can only load a
            // photo inside that activity type; any other host makes the cast throw
            // ClassCastException.
            if (((SecondaryActivity) getActivity()).getProfilePhoto() != null) {
                // circleCropTransform crops the profile photo to a circle before Glide puts it
                // into photoImageView.
                imageLoader.load(((SecondaryActivity) getActivity()).getProfilePhoto())
                        .apply(RequestOptions.circleCropTransform())
                        .into(photoImageView);
            } else {
                photoImageView.setImageResource(R.drawable.ic_gray_avatar);
            }
        }
    }

    @Override
    public String getScreenName() {
        return "my_account";
    }

    private void updateSignInOptionsVisibility() {
        // The section is shown only when the SMS_SIGNUP_BY_COUNTRY experiment is on; otherwise it
        // is GONE and takes no layout space.
        if (experiments.isEnabled(Experiment.SMS_SIGNUP_BY_COUNTRY)) {
            viewAccountDetailsView.getViewHolder().getSignInOptionsView().setVisibility(View.VISIBLE);
        } else {
            viewAccountDetailsView.getViewHolder().getSignInOptionsView().setVisibility(View.GONE);
        }
    }

    private void syncCurrentLanguage() {
        // Refreshes the stored language only when onEditLanguage recorded one and the current
        // language differs. For example, recorded X and now Y makes the field Y; if nothing was
        // recorded, the field stays null.
        String locale = LocaleUtils.getCurrentLanguage(requireContext());
        if (currentLanguage != null && !currentLanguage.equals(locale)) {
            currentLanguage = locale;
        }
    }

    @Override
    public void onEditAutoDebit() {
        getEventTracker().track(EventAction.CLICKED, getScreenName(), "edit_auto_debit");
        navigator.navigateToManageAutoDebit(requireContext());
    }

    @Override
    public void onEditFinancialAccount(FinancialAccountCategory category) {
        getEventTracker().track(EventAction.CLICKED, getScreenName(), "edit_financial_account");
        // Only the clicked category is passed, as a one-element list. onManageFinancialAccounts
        // below passes every category from the country config instead, yet both log the same
        // "edit_financial_account" label.
        navigator.navigateToManageFinancialAccountsActivity(requireContext(), Collections.singletonList(category));
    }

    @Override
    public void onManageFinancialAccounts() {
        getEventTracker().track(EventAction.CLICKED, getScreenName(), "edit_financial_account");
        navigator.navigateToManageFinancialAccountsActivity(requireContext(), countryConfigProvider.getFinancialAccountCategories());
    }

    @Override
    public void onEditSignInOptions() {
        getEventTracker().track(EventAction.CLICKED, getScreenName(), "edit_sign_in_options");
        navigator.navigateToManageSignInOptions(getActivity());
    }

    @Override
    public void onEditPromotions() {
        getEventTracker().track(EventAction.CLICKED, getScreenName(), "edit_promotions");
        // The back press leaves this screen first; the promotion URI is opened after that, so the
        // promotion screen is not stacked on top of the account screen.
        requireActivity().onBackPressed();
        DeepLinkOpener.open(requireContext(), "branch://promotion");
    }

    @Override
    public void onEditLanguage() {
        // Records the language before the editor opens, which gives syncCurrentLanguage in a later
        // onStart a non-null value to compare against.
        currentLanguage = LocaleUtils.getCurrentLanguage(requireContext());
        getEventTracker().track(EventAction.CLICKED, getScreenName(), "edit_language");
        navigator.navigateToEditLanguage(requireContext());
    }

    @Override
    public void onEditSecurityPin() {
        getEventTracker().track(EventAction.CLICKED, getScreenName(), "edit_security_pin");
        navigator.navigateToPinEntry(getActivity(), false, true);
    }

    @Override
    public void onEditPersonalInfo() {
        getEventTracker().track(EventAction.CLICKED, getScreenName(), "edit_personal_info");
        navigator.navigateToPersonalInfo(requireContext());
    }
}
