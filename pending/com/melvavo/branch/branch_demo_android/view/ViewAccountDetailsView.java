/*
 * Builds the account settings screen from section views for sign-in, promotions, security,
 * language, personal info and the financial accounts, and sends each section's clicks to a single
 * listener. inflateContent inflates the layout and wraps it in a view holder. initLayout then
 * binds the holder's fields, so it depends on inflateContent having already set viewHolder.
 * populate must come after that binding. It registers this view as the click handler of every
 * section, fills in the texts and decides which account sections to show. onClick maps the clicked
 * section back to the matching EditClickListener call.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.BaseFinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.DebitCard;
import com.melvavo.branch.branch_demo_android.api.model.FinancialAccountCategory;
import com.melvavo.branch.branch_demo_android.helpers.ContextProvider;
import com.melvavo.branch.branch_demo_android.helpers.CountryConfigRepository;
import resource.LanguageNames;
import com.melvavo.branch.branch_demo_android.session.AccountContext;

import java.util.List;

public class ViewAccountDetailsView extends LayoutWithTopShadow
        implements View.OnClickListener {

    /**
     * This is null until inflateContent runs; populate and onClick both read it without a null
     * check.
     */
    ViewAccountDetailsViewHolder viewHolder;

    /**
     * May be null, and clicks are then ignored. onClick reads it at click time, so it can be set
     * before or after populate.
     */
    private EditClickListener editClickListener;

    public ViewAccountDetailsView(Context context) {
        super(context);
    }

    @Override
    protected void inflateContent(ViewGroup container) {
        View content
                = LayoutInflater.from(getContext()).inflate(R.layout.view_view_account_details, container);
        viewHolder = new ViewAccountDetailsViewHolder(content);
    }

    public ViewAccountDetailsViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Matching is by reference against the holder's sections, and the first match wins. The three
     * account sections share one callback and differ only by the category they pass. Sections not
     * in the chain do nothing.
     */
    @Override
    public void onClick(View v) {
        if (editClickListener != null) {
            if(v == viewHolder.signInOptionsView) {
                editClickListener.onSignInOptionsClicked();
            } else
            if(v == viewHolder.getMobileMoneyView()) {
                editClickListener.onAccountCategoryClicked(FinancialAccountCategory.MOBILE_MONEY);
            } else
            if(v == viewHolder.promotionsView) {
                editClickListener.onPromotionsClicked();
            } else if(v == viewHolder.getBankAccountView()){
                editClickListener.onAccountCategoryClicked(FinancialAccountCategory.BANK);
            } else if(v == viewHolder.getDebitCardView()){
                editClickListener.onAccountCategoryClicked(FinancialAccountCategory.DEBIT_CARD);
            } else if(v == viewHolder.getDepositAccountView()){
                editClickListener.onDepositAccountClicked();
            } else if(v == viewHolder.languageView){
                editClickListener.onLanguageClicked();
            } else if(v == viewHolder.securityView){
                editClickListener.onSecurityClicked();
            } else if(v == viewHolder.personalInfoView){
                editClickListener.onPersonalInfoClicked();
            }
        }
    }

    public void setOnEditClickedListener(EditClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    /**
     * Callbacks for the sections of the settings screen. Mobile money, bank and debit card clicks
     * all arrive through onAccountCategoryClicked with their category.
     */
    public interface EditClickListener {
        void onSignInOptionsClicked();
        void onAccountCategoryClicked(FinancialAccountCategory accountCategory);

        void onPromotionsClicked();

        void onLanguageClicked();

        void onPersonalInfoClicked();

        void onSecurityClicked();

        void onDepositAccountClicked();
    }

    public ViewAccountDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initLayout(Context context, AttributeSet attrs) {
        super.initLayout(context, attrs);
        // Fills the holder's fields from the inflated root. viewHolder.root throws
        // NullPointerException if inflateContent has not yet set viewHolder.
        ButterKnife.bind(viewHolder, viewHolder.root);
    }

    /**
     * Account sections are only ever made visible here, never hidden. A second call with different
     * data therefore leaves sections from the earlier call showing.
     */
    public void populate(AccountContext accountContext, CountryConfigRepository countryConfigRepository) {

        viewHolder.signInOptionsView.setOnClickListener(this);
        viewHolder.promotionsView.setOnClickListener(this);
        viewHolder.languageView.setOnClickListener(this);
        viewHolder.securityView.setOnClickListener(this);
        viewHolder.getMobileMoneyView().setOnClickListener(this);
        viewHolder.getBankAccountView().setOnClickListener(this);
        viewHolder.getDebitCardView().setOnClickListener(this);
        viewHolder.getDepositAccountView().setOnClickListener(this);
        viewHolder.personalInfoView.setOnClickListener(this);

        viewHolder.signInOptionsView.setDetails(
                getContext().getString(R.string.view_account_details_sign_in_options_description));

        viewHolder.promotionsView.setDetails(
                getContext().getString(R.string.view_account_details_promotions_description));

        viewHolder.personalInfoView.setDetails(
                getContext().getString(R.string.view_account_details_personal_description));


        // The security section shows one of two strings, depending on whether a PIN is set.
        viewHolder.securityView.setDetails(
                getContext().getString(
                        accountContext.isPinSet() ? R.string.view_account_details_pin_set : R.string.view_account_details_pin_not_set
                ));
        // The language section shows the LanguageNames display name for the language code
        // currently taken from the context.
        viewHolder.languageView.setDetails(
                LanguageNames.displayNames.get(
                        ContextProvider.getLanguageCode(getContext())
                )
        );

        viewHolder.languageView.dividerView.setVisibility(View.GONE);


        // getAccountSummary() is dereferenced without a check, so the context must always carry a
        // summary. The financial account itself may be null.
        BaseFinancialAccount financialAccount = accountContext.getAccountSummary().getFinancialAccount();
        List<DebitCard> debitCards = accountContext.getDebitCards();

        // With an account, a country config that has a financial account screen shows the deposit
        // section instead of any category section. For example, a BANK account with a null screen
        // shows the bank section with the account's display text. A category other than mobile
        // money or bank shows no account section.
        if(financialAccount != null) {
            if(countryConfigRepository.getCountryConfig().getFinancialAccountScreen() != null) {
                viewHolder.getDepositAccountView().setVisibility(View.VISIBLE);
                viewHolder.getDepositAccountView().setDetails(financialAccount.getDisplayText());
            } else
            if(financialAccount.getAccountCategory() == FinancialAccountCategory.MOBILE_MONEY) {
                viewHolder.getMobileMoneyView().setVisibility(View.VISIBLE);
                viewHolder.getMobileMoneyView().setDetails(financialAccount.getDisplayText());
            } else
            if(financialAccount.getAccountCategory() == FinancialAccountCategory.BANK) {
                viewHolder.getBankAccountView().setVisibility(View.VISIBLE);
                viewHolder.getBankAccountView().setDetails(financialAccount.getDisplayText());
            }
        } else {
            // Without any account, the mobile money section stands in and shows the "no account"
            // text.
            viewHolder.getMobileMoneyView().setVisibility(View.VISIBLE);
            viewHolder.getMobileMoneyView().setDetails(
                    getContext().getString(R.string.view_account_details_primary_no_account));
        }

        // The debit card section appears only for a non-empty list. For example, with three cards
        // and no default, index 2 (the last card) is shown and the info line is hidden. When a
        // default card exists, it is shown with a green auto-debit note whether or not it is in
        // the list.
        if(debitCards != null && debitCards.size() > 0) {
            viewHolder.getDebitCardView().setVisibility(View.VISIBLE);
            DebitCard defaultDebitCard = accountContext.getDefaultDebitCard();
            DebitCard displayDebitCard;

            if(defaultDebitCard == null) {
                //no default card: show the last one in the list
                displayDebitCard = debitCards.get(debitCards.size() - 1);
                viewHolder.getDebitCardView().getInfoTextView().setVisibility(View.GONE);
            } else {
                displayDebitCard = defaultDebitCard;
                viewHolder.getDebitCardView().getInfoTextView().setVisibility(View.VISIBLE);
                viewHolder.getDebitCardView().getInfoTextView().setText(R.string.view_account_details_auto_debit);
                viewHolder.getDebitCardView().getInfoTextView().setTextColor(
                        ResourcesCompat.getColor(getResources(), R.color.green, null));
            }
            viewHolder.getDebitCardView().setDetails(displayDebitCard.getDisplayText());
        }
    }

    /**
     * Holds the screen's sections. The fields stay null until ButterKnife.bind in initLayout fills
     * them from root. Only some fields have getters; the others are read directly inside this
     * package.
     */
    public class ViewAccountDetailsViewHolder {
        ViewAccountDetailsSectionView signInOptionsView;

        ViewAccountDetailsSectionView promotionsView;

        ViewAccountDetailsSectionView securityView;

        ViewAccountDetailsSectionView languageView;

        ViewAccountDetailsSectionView personalInfoView;

        ViewAccountDetailsSectionView mobileMoneyView;

        ViewAccountDetailsSectionView bankAccountView;

        ViewAccountDetailsSectionView debitCardView;

        ViewAccountDetailsSectionView depositAccountView;

        /**
         * The inflated content whose subtree the binding searches for the section views.
         */
        View root;

        ViewAccountDetailsViewHolder(View root) {
            this.root = root;
        }

        public ViewAccountDetailsSectionView getSignInOptionsView() {
            return signInOptionsView;
        }

        public ViewAccountDetailsSectionView getMobileMoneyView() {
            return mobileMoneyView;
        }

        public ViewAccountDetailsSectionView getBankAccountView() {
            return bankAccountView;
        }

        public ViewAccountDetailsSectionView getDebitCardView() {
            return debitCardView;
        }

        public ViewAccountDetailsSectionView getDepositAccountView() {
            return depositAccountView;
        }
    }
}
