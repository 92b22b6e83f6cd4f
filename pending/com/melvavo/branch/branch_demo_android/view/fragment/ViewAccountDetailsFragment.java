/*
 * Shows the user's account settings screen and sends each settings tap to an editing flow.
 * onCreate creates a Glide request manager tied to this fragment. Every onStart refills the legal
 * name, the details view, the SMS signup row and the profile photo, and registers this fragment as
 * the view's edit listener. Each click callback first tracks a CLICKED analytics event under the
 * "my_account" screen name, then hands off to AccountActions or to MainActivity. onStart
 * dereferences the bound view fields, so the generated binder must have run before it.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.model.Experiment;
import com.melvavo.branch.branch_demo_android.api.model.FinancialAccountCategory;
import com.melvavo.branch.branch_demo_android.api.model.UserAccountDetails;
import com.melvavo.branch.branch_demo_android.navigation.AccountActions;
import com.melvavo.branch.branch_demo_android.helpers.AccountRouter;
import com.melvavo.branch.branch_demo_android.helpers.ContextProvider;
import com.melvavo.branch.branch_demo_android.helpers.CountryConfigRepository;
import com.melvavo.branch.branch_demo_android.helpers.FeatureFlags;
import com.melvavo.branch.branch_demo_android.view.ViewAccountDetailsView;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestManager;

import java.util.Collections;

public class ViewAccountDetailsFragment extends BaseFragment implements ViewAccountDetailsView.EditClickListener {
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_view_account_details;
    }

    @Override
    public int getTitleResId() {
        return R.string.view_account_details_title;
    }

    @Override
    public String getScreenName() {
        return "my_account";
    }

    /**
     * Package-private and not assigned in this class; onStart and the click handlers dereference
     * them, so they must be supplied before either runs.
     */
    AccountActions accountActions;
    AccountRouter accountRouter;
    CountryConfigRepository sessionManager;
    FeatureFlags featureFlags;

    /**
     * Package-private so ViewAccountDetailsFragment$$ViewBinder can assign them on bind and null
     * them on unbind.
     */
    ViewAccountDetailsView viewAccountDetailsView;
    TextView nameTextView;
    ImageView photoImageView;
    TextView financialAccountTextView;

    /**
     * Starts null and is first set by onLanguageClicked; refreshLanguageCode compares against it
     * on later starts.
     */
    private String languageCode;
    private RequestManager requestManager;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Glide.with(this) ties image requests to the fragment's lifecycle, so pending loads stop
        // when the fragment stops.
        requestManager = com.bumptech.glide.Glide.with(this);
    }

    @Override
    public boolean shouldRetainOnDestroy() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        final UserAccountDetails userAccountDetails = loanDataStore.getUserAccountDetails();
        nameTextView.setText(userAccountDetails.getLegalName());
        refreshLanguageCode();
        // populate and the listener are applied on every start, so the view reflects store changes
        // made while another screen was open.
        viewAccountDetailsView.populate(loanDataStore, sessionManager);
        viewAccountDetailsView.setOnEditClickedListener(this);
        updateSmsSignupVisibility();
        loadPhoto();
    }

    private void loadPhoto() {
        // With no attached activity nothing is loaded; the cast assumes the host is MainActivity
        // and would throw ClassCastException otherwise.
        if (getActivity() != null) {
            if (((MainActivity) getActivity()).getProfilePhoto() != null) {
                // circleCropTransform crops the stored photo to a circle before it is placed in
                // photoImageView.
                requestManager.load((((MainActivity) getActivity()).getProfilePhoto()))
                        .apply(RequestOptions.circleCropTransform())
                        .into(photoImageView);
            } else {
                photoImageView.setImageResource(R.drawable.ic_gray_avatar);
            }
        }
    }

    private void updateSmsSignupVisibility() {
        // GONE rather than INVISIBLE removes the SMS signup row from layout, so no empty gap
        // remains when the experiment is off.
        if (featureFlags.isEnabled(Experiment.SMS_SIGNUP_BY_COUNTRY)) {
            viewAccountDetailsView.getViewHolder().getSmsSignupView().setVisibility(View.VISIBLE);
        } else {
            viewAccountDetailsView.getViewHolder().getSmsSignupView().setVisibility(View.GONE);
        }
    }

    // Only updates the stored language once one has been recorded and it has since changed.
    private void refreshLanguageCode() {
        String newLanguageCode = ContextProvider.getLanguage(getContext());
        // Example: stored "en" and device now "fr" makes the stored value "fr"; while still null,
        // it stays null.
        if (languageCode != null && !languageCode.equals(newLanguageCode)) {
            languageCode = newLanguageCode;
        }
    }

    @Override
    public void onLanguageClicked() {
        // Records the language before opening the editor, giving refreshLanguageCode a baseline to
        // compare with when the screen starts again.
        languageCode = ContextProvider.getLanguage(getContext());
        analytics.track(EventAction.CLICKED, getScreenName(), "edit_language");
        accountActions.editLanguage(getContext());
    }

    @Override
    public void onPromotionsClicked() {
        analytics.track(EventAction.CLICKED, getScreenName(), "edit_promotions");
        ((MainActivity)getActivity()).openFragment(PromotionsFragment.class, null);
    }

    @Override
    public void onPersonalInfoClicked() {
        analytics.track(EventAction.CLICKED, getScreenName(), "edit_personal_info");
        accountActions.editPersonalInfo(getContext());
    }

    @Override
    public void onSecurityPinClicked() {
        analytics.track(EventAction.CLICKED, getScreenName(), "edit_security_pin");
        accountActions.editSecurityPin(getActivity(), false, true);
    }

    @Override
    public void onSignInOptionsClicked() {
        analytics.track(EventAction.CLICKED, getScreenName(), "edit_sign_in_options");
        accountActions.editSignInOptions(getActivity());
    }

    @Override
    public void onDepositAccountClicked() {
        analytics.track(EventAction.CLICKED, getScreenName(), "edit_financial_account");
        // Offers every financial account category from sessionManager, whereas
        // onAccountCategoryClicked restricts the editor to the one tapped category.
        accountActions.editFinancialAccount(getContext(), sessionManager.getFinancialAccountCategories());
    }

    @Override
    public void onAccountCategoryClicked(FinancialAccountCategory accountCategory) {
        analytics.track(EventAction.CLICKED, getScreenName(), "edit_financial_account");
        // Uses the same "edit_financial_account" label as onDepositAccountClicked, so analytics
        // cannot tell the two entry points apart.
        accountActions.editFinancialAccount(getContext(), Collections.singletonList(accountCategory));
    }
}
