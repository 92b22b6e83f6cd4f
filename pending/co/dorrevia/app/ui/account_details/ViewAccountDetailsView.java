/*
 * Renders the account details screen as a shadowed container of sections: sign-in options,
 * promotions, PIN, language, personal info, linked financial accounts, debit card and auto-debit.
 * onContainerReady inflates the layout and creates the holder, and initView then binds the holder;
 * initView depends on onContainerReady having run first. bindAccount fills every section from an
 * AccountViewModel and the country configuration, and makes this view the click listener of all of
 * them. onClick turns the clicked section into exactly one EditListener callback, so the host
 * implements EditListener and never deals with raw clicks.
 */
package co.dorrevia.app.ui.account_details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dorrevia.core.data.model.AutoDebitEnrollment;
import co.dorrevia.core.data.model.BaseFinancialAccount;
import co.dorrevia.core.data.model.CountryConfiguration;
import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.ui.LayoutWithTopShadow;

import com.melvavo.branch.branch_demo_android.LanguageNames;
import com.melvavo.branch.branch_demo_android.R;

import lib.app.core.data.account.AccountViewModel;
import lib.app.core.util.CountryConfigProvider;
import lib.app.core.util.LocaleUtils;

import java.util.List;

public class ViewAccountDetailsView extends LayoutWithTopShadow implements View.OnClickListener {
    /**
     * One callback per section. The mobile money, bank and debit card sections go through
     * onEditFinancialAccount with their category, while the deposit account section calls
     * onManageFinancialAccounts.
     */
    public interface EditListener {
        void onEditSignInOptions();
        void onEditPromotions();

        void onEditLanguage();
        void onEditPersonalInfo();
        void onEditSecurityPin();
        void onManageFinancialAccounts();
        void onEditAutoDebit();
        void onEditFinancialAccount(FinancialAccountCategory category);
    }

    /**
     * Holds the ten section views that its binding class fills from rootView. Only six have
     * getters; promotions, security, language and personal info are read as fields within the
     * package.
     */
    public class ViewAccountDetailsViewHolder {
        @BindView(R.id.view_account_details_sign_in_options_view) ViewAccountDetailsSectionView signInOptionsView;
        @BindView(R.id.view_account_details_promotions_view) ViewAccountDetailsSectionView promotionsView;
        @BindView(R.id.view_account_details_security_view) ViewAccountDetailsSectionView securityView;
        @BindView(R.id.view_account_details_language_view) ViewAccountDetailsSectionView languageView;
        @BindView(R.id.view_account_details_personal_info_view) ViewAccountDetailsSectionView personalInfoView;
        @BindView(R.id.view_account_details_auto_debit_view) ViewAccountDetailsSectionView autoDebitView;
        @BindView(R.id.view_account_details_mobile_money_view) ViewAccountDetailsSectionView mobileMoneyView;
        @BindView(R.id.view_account_details_bank_account_view) ViewAccountDetailsSectionView bankAccountView;
        @BindView(R.id.view_account_details_debit_card_view) ViewAccountDetailsSectionView debitCardView;
        @BindView(R.id.view_account_details_deposit_account_view) ViewAccountDetailsSectionView depositAccountView;

        /**
         * The view that the binding searches for section IDs; onContainerReady sets it to the
         * container itself.
         */
        View rootView;

        ViewAccountDetailsViewHolder(View rootView) {
            this.rootView = rootView;
        }

        public ViewAccountDetailsSectionView getSignInOptionsView() {
            return signInOptionsView;
        }

        public ViewAccountDetailsSectionView getDepositAccountView() {
            return depositAccountView;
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

        public ViewAccountDetailsSectionView getAutoDebitView() {
            return autoDebitView;
        }
    }

    /**
     * Null until onContainerReady runs; bindAccount, onClick and getViewHolder all use it without
     * a check.
     */
    ViewAccountDetailsViewHolder viewHolder;
    /**
     * May be null, in which case onClick ignores every click.
     */
    private EditListener editListener;

    public ViewAccountDetailsView(Context context) {
        super(context);
    }

    public ViewAccountDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onContainerReady(ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With a non-null root, inflate attaches the layout to container and returns container, so
        // rootView is the container and the binding searches its whole subtree.
        View rootView = inflater.inflate(R.layout.view_view_account_details, container);
        viewHolder = new ViewAccountDetailsViewHolder(rootView);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        super.initView(context, attrs);
        ButterKnife.bind(viewHolder, viewHolder.rootView);
    }

    public ViewAccountDetailsViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setOnEditClickedListener(EditListener editListener) {
        this.editListener = editListener;
    }

    public void bindAccount(AccountViewModel account, CountryConfigProvider countryConfigProvider) {
        CountryConfiguration countryConfiguration = countryConfigProvider.getCountryConfiguration();

        // Every section gets this view as its click listener on each call; setting it again
        // replaces the same listener, so the repeated calls from the fragment's onStart add
        // nothing extra.
        viewHolder.signInOptionsView.setOnClickListener(this);
        viewHolder.promotionsView.setOnClickListener(this);
        viewHolder.languageView.setOnClickListener(this);
        viewHolder.securityView.setOnClickListener(this);

        viewHolder.getMobileMoneyView().setOnClickListener(this);
        viewHolder.getBankAccountView().setOnClickListener(this);
        viewHolder.getDebitCardView().setOnClickListener(this);
        viewHolder.getDepositAccountView().setOnClickListener(this);
        viewHolder.getAutoDebitView().setOnClickListener(this);

        viewHolder.personalInfoView.setOnClickListener(this);

        viewHolder.signInOptionsView.setDetails(getContext().getString(R.string.view_account_details_sign_in_options_description));
        viewHolder.promotionsView.setDetails(getContext().getString(R.string.view_account_details_promotions_description));
        viewHolder.personalInfoView.setDetails(getContext().getString(R.string.view_account_details_personal_description));

        String pinString;
        // The security section shows a set or not-set text chosen by isPinSet alone; the PIN
        // itself is never shown.
        if (account.isPinSet()) {
            pinString = getContext().getString(R.string.view_account_details_pin_set);
        } else {
            pinString = getContext().getString(R.string.view_account_details_pin_not_set);
        }
        viewHolder.securityView.setDetails(pinString);

        // The language name is looked up in LanguageNames.names using the value LocaleUtils
        // reports for this view's context.
        String languageName = LanguageNames.names.get(LocaleUtils.getCurrentLanguage(getContext()));
        viewHolder.languageView.setDetails(languageName);
        // Of all sections, only the language section has its divider hidden here.
        viewHolder.languageView.dividerView.setVisibility(View.GONE);

        UserAccountDetails userAccountDetails = account.getUserAccountDetails();
        BaseFinancialAccount financialAccount = userAccountDetails.getFinancialAccount();
        List<DebitCard> debitCards = account.getDebitCards();


        // With a linked account, the country config is checked first. If it defines a financial
        // account screen, the account appears in the deposit section whatever its category. Only
        // otherwise does the category choose between mobile money and bank, and any other category
        // shows none of these sections. For example, a BANK account with no configured screen
        // shows its display text in the bank section.
        if (financialAccount != null) {
            // Show a field for deposit account linked
            if (countryConfiguration.getFinancialAccountScreen() != null) {
                viewHolder.getDepositAccountView().setVisibility(View.VISIBLE);
                viewHolder.getDepositAccountView().setDetails(financialAccount.getDisplayText());
            } else if (financialAccount.getAccountCategory() == FinancialAccountCategory.MOBILE_MONEY) {
                viewHolder.getMobileMoneyView().setVisibility(View.VISIBLE);
                viewHolder.getMobileMoneyView().setDetails(financialAccount.getDisplayText());
            } else if (financialAccount.getAccountCategory() == FinancialAccountCategory.BANK) {
                viewHolder.getBankAccountView().setVisibility(View.VISIBLE);
                viewHolder.getBankAccountView().setDetails(financialAccount.getDisplayText());
            }
        } else {
            // Show a message for no deposit account
            viewHolder.getMobileMoneyView().setVisibility(View.VISIBLE);
            viewHolder.getMobileMoneyView().setDetails(getContext().getString(R.string.view_account_details_primary_no_account));
        }


        // If debit card linked, show debit card view with primary debit card if set
        if (debitCards != null && debitCards.size() > 0) {
            viewHolder.getDebitCardView().setVisibility(View.VISIBLE);
            DebitCard primaryDebitCard = account.getPrimaryDebitCard();
            // For cards [A, B, C] with no primary set, C is shown and the info line is hidden.
            // With a primary card set, that card is shown and the info line reads the auto-debit
            // text in green.
            if (primaryDebitCard == null) {
                // Fall back to the last card in the list
                primaryDebitCard = debitCards.get(debitCards.size() - 1);
                viewHolder.getDebitCardView().getInfoTextView().setVisibility(View.GONE);
            } else {
                viewHolder.getDebitCardView().getInfoTextView().setVisibility(View.VISIBLE);
                viewHolder.getDebitCardView().getInfoTextView().setText(R.string.view_account_details_auto_debit);
                viewHolder.getDebitCardView().getInfoTextView().setTextColor(ResourcesCompat.getColor(getResources(), R.color.green, null));
            }

            viewHolder.getDebitCardView().setDetails(primaryDebitCard.getDisplayText());
        }

        // The auto-debit section appears only when the country config lists WEB_FORM among its
        // auto-debit categories. AUTHORIZED gives the enrolled text and PENDING the pending text;
        // any other value, including null, falls through to not enrolled.
        if (countryConfiguration.hasAutoDebitCategory(FinancialAccountCategory.WEB_FORM)) {
            viewHolder.getAutoDebitView().setVisibility(View.VISIBLE);
            AutoDebitEnrollment autoDebitEnrollment = userAccountDetails.getAutoDebitEnrollment();
            if (autoDebitEnrollment == AutoDebitEnrollment.AUTHORIZED) {
                viewHolder.getAutoDebitView().setDetails(getContext().getString(R.string.view_account_details_auto_debit_enrolled));
            } else if (autoDebitEnrollment == AutoDebitEnrollment.PENDING) {
                viewHolder.getAutoDebitView().setDetails(getContext().getString(R.string.view_account_details_auto_debit_pending));
            } else {
                viewHolder.getAutoDebitView().setDetails(getContext().getString(R.string.view_account_details_auto_debit_not_enrolled));
            }
        } else {
            viewHolder.getAutoDebitView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Sections are matched by object identity against the holder's views. Mobile money, bank
        // and debit card map to their categories, while the deposit section opens the full
        // financial accounts manager.
        if (editListener != null) {
            if (v == viewHolder.signInOptionsView) {
                editListener.onEditSignInOptions();
            } else if (v == viewHolder.getMobileMoneyView()) {
                editListener.onEditFinancialAccount(FinancialAccountCategory.MOBILE_MONEY);
            } else if (v == viewHolder.promotionsView) {
                editListener.onEditPromotions();
            } else if (v == viewHolder.getBankAccountView()) {
                editListener.onEditFinancialAccount(FinancialAccountCategory.BANK);
            } else if (v == viewHolder.getDebitCardView()) {
                editListener.onEditFinancialAccount(FinancialAccountCategory.DEBIT_CARD);
            } else if (v == viewHolder.getDepositAccountView()) {
                editListener.onManageFinancialAccounts();
            } else if (v == viewHolder.languageView) {
                editListener.onEditLanguage();
            } else if (v == viewHolder.securityView) {
                editListener.onEditSecurityPin();
            } else if (v == viewHolder.personalInfoView) {
                editListener.onEditPersonalInfo();
            } else if (v == viewHolder.autoDebitView) {
                editListener.onEditAutoDebit();
            }
        }
    }
}
