/*
 * Lets the user choose a repayment category and account for a loan offer, then starts repayment.
 * onCreate deserializes the offer from its JSON extra and builds the category options in
 * loadOptions. applySelection then rebuilds the account options, picker texts, button state and
 * auto-debit visibility. Picker dialogs report back through onFragmentResult, which decides what
 * happened from whichever dialog field is non-null, clears those fields and reapplies the
 * selection. Adding an account goes out to other activities under request codes 101–103, and
 * onActivityResult reselects the account they return. The float amount extra is passed on
 * unchanged when re-entering a card and when starting repayment.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import androidx.core.content.res.ResourcesCompat;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.model.AccountFieldCategory;
import com.melvavo.branch.branch_demo_android.api.model.BaseFinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.DebitCard;
import co.dorrevia.core.data.model.FinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.FinancialAccountCategory;
import com.melvavo.branch.branch_demo_android.api.model.FinancialAuthorizationStatus;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import app.model.FinancialAccountSelection;
import com.melvavo.branch.branch_demo_android.helpers.IntentExtras;
import com.melvavo.branch.branch_demo_android.helpers.InviteDialogFactory;
import com.melvavo.branch.branch_demo_android.helpers.CountryConfigRepository;
import com.melvavo.branch.branch_demo_android.view.AutoDebitView;
import com.melvavo.branch.branch_demo_android.view.PickerStyledEditText;
import com.melvavo.branch.branch_demo_android.view.fragment.AccountPickerFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.ConfirmationDialogFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.DialogCallback;
import com.melvavo.branch.branch_demo_android.view.fragment.PickerDialogFragment;
import app.dialog.StyledMessageDialogFragment;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RepaymentAccountActivity extends BaseActivity implements
        PickerStyledEditText.PickerListener, DialogCallback, View.OnClickListener {

    /**
     * Used only to show the category picker and account picker dialogs.
     */
    InviteDialogFactory pickerFactory;

    /**
     * Supplies the country's account categories in loadOptions, keyed by the offer's country code.
     */
    CountryConfigRepository categoryProvider;

    /**
     * isAccountCategory returns false for these categories, so the account picker is hidden and
     * the button does not need an account. A USSD selection already carries its own account.
     */
    private static final FinancialAccountCategory[] excludedCategories = new
            FinancialAccountCategory[] {
            FinancialAccountCategory.USSD
    };

    /**
     * These five views are assigned by the view binder. onCreate uses them right after
     * super.onCreate, so they must be bound by then.
     */
    Toolbar toolbar;

    PickerStyledEditText categoryPicker;

    PickerStyledEditText accountPicker;

    AutoDebitView autoDebitView;

    Button button;

    /**
     * Each dialog field is non-null only while its dialog is open. The show methods use this to
     * avoid opening a second copy, onFragmentResult uses it to tell which dialog answered, and
     * resetFragments clears all four.
     */
    private PickerDialogFragment categoryFragment;
    private AccountPickerFragment accountFragment;

    /**
     * Null means no category is chosen. The account picker is then hidden, and updateButtonState
     * disables the button unless an account is selected.
     */
    protected FinancialAccountSelection selectedCategory;
    protected LoanOffer loanOffer;

    /**
     * There is one entry per compatible non-USSD category and one USSD entry per USSD-enabled
     * account.
     */
    private List<FinancialAccountSelection> categoryOptions;
    private List<BaseFinancialAccount> accountOptions;

    private StyledMessageDialogFragment autoDebitFragment;
    private ConfirmationDialogFragment reenterCardDialog;

    /**
     * Null sends account clicks straight to the add-account flow. loadAccountOptions only
     * overwrites this value and never clears it.
     */
    private BaseFinancialAccount selectedAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repayment_account;
    }

    @Override
    public String getScreenName() {
        return "repayment_account";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar returns the toolbar installed on the line above.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.repayment_account_title);

        categoryPicker.setListener(this);
        accountPicker.setListener(this);

        // Requires the JSON extra written by createIntent. loanOffer must be set before
        // loadOptions, which reads its country code and currency.
        loanOffer = JsonDeserializer.fromJson(
                getIntent().
                        getExtras().
                        getString("com.melvavo.branch.branch_demo_android.view.activity.RepaymentAccountActivity.extra.loanOffer"),
                LoanOffer.class);

        // loadOptions must come first because applySelection reads categoryOptions and
        // selectedCategory. The null account id lets loadAccountOptions fall back to the saved
        // repayment account.
        loadOptions();
        applySelection(selectedCategory, null);

        button.setOnClickListener(this);

        autoDebitView.setListener(new AutoDebitListener(this));
    }

    /**
     * Stores the amount as a float extra and the offer as JSON under the keys read back in
     * onCreate, onFragmentResult and onClick.
     */
    public static Intent createIntent(Context context, Gson gson, LoanOffer loanOffer, float amount) {
        Intent intent = new Intent(context, RepaymentAccountActivity.class);
        intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.RepaymentAccountActivity.extra.amount",
                amount);
        intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.RepaymentAccountActivity.extra.loanOffer",
                gson.toJson(loanOffer));
        return intent;
    }

    /**
     * Handles clicks on the category and account pickers.
     *
     * @param field the view that is clicked
     */
    @Override
    public void onPickerClicked(PickerStyledEditText field) {
        if (field == categoryPicker) {
            // With zero or one category option, a click does nothing and tracks nothing, matching
            // the disabled field set in applySelection.
            if (categoryOptions.size() > 1) {
                Analytics.track(EventAction.CLICKED, getScreenName(), "account_type");
                showCategoryPicker();
            }
        } else {
            Analytics.track(EventAction.CLICKED, getScreenName(), "account");
            // With no account selected, a click skips the picker and opens the matching
            // add-account screen.
            if (selectedAccount == null) {
                Analytics.track(EventAction.SELECTED, getScreenName(), "add_new_account");
                launchAddAccount();
            } else {
                showAccountPicker();
            }
        }
    }

    @Override
    public void onFragmentResult(String requestTag, boolean cancelled) {
        // A cancelled result still falls through to resetFragments and applySelection, so the
        // screen is redrawn either way.
        if (cancelled) {
            // ignored
        } else if (accountFragment != null) {
            if (accountFragment.isAddNewSelected()) {
                Analytics.track(EventAction.SELECTED, getScreenName(), "add_new_account");
                launchAddAccount();
            } else {
                Analytics.track(EventAction.SELECTED, getScreenName(), "existing_account");
                selectedAccount = (BaseFinancialAccount) accountFragment.getSelectedItem();
            }
        } else if (categoryFragment != null) {
            // The picker item's value is a FinancialAccountSelection in JSON form.
            selectedCategory = JsonDeserializer.fromJson(
                    categoryFragment.getSelectedItem().getValue(),
                    FinancialAccountSelection.class
            );
            // For example, switching from DEBIT_CARD with a card chosen to BANK clears the card,
            // so loadAccountOptions can pick a default bank account.
            if (selectedAccount != null &&
                    selectedCategory.getCategory() != selectedAccount.getAccountCategory()) {
                selectedAccount = null;
            }
            Analytics.track(EventAction.SELECTED, getScreenName(), selectedCategory.toString());
        } else if (reenterCardDialog != null && reenterCardDialog.getClickedButton() == 2) {
            accountActions.reenterCard(
                    this,
                    loanOffer,
                    getIntent().getFloatExtra("com.melvavo.branch.branch_demo_android.view.activity.RepaymentAccountActivity.extra.amount", 0),
                    isAutoDebitEnabled()
            );
        }

        resetFragments();
        // Passes the current account id so loadAccountOptions selects the same account again from
        // the reloaded list.
        applySelection(selectedCategory, selectedAccount == null ? null : selectedAccount.getId());
    }

    protected void applySelection(
            FinancialAccountSelection category,
            String accountId
    ) {
        // Runs first because the later steps read the selectedAccount it may set. The steps after
        // it read the selectedCategory field, not the category argument.
        loadAccountOptions(category, accountId);
        updateCategoryText();
        updateAccountPicker();
        updateButtonState();

        categoryPicker.setFieldEnabled(categoryOptions.size() > 1);
        // Fades the auto-debit view in over 300 ms on every call with an auto-debit-capable
        // account, restarting from alpha 0 even if the view was already visible.
        if (selectedAccount != null && selectedAccount.isAutoDebitSupported()) {
            autoDebitView.setAlpha(0F);
            autoDebitView.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(autoDebitView, "alpha", 0F, 1F);
            animator.setDuration(300L);
            animator.start();
        } else {
            autoDebitView.setVisibility(View.GONE);
        }
    }

    protected void resetFragments() {
        accountFragment = null;
        categoryFragment = null;
        reenterCardDialog = null;
        autoDebitFragment = null;
    }

    /**
     * Debit cards come from the repository, and bank and mobile push accounts from the user's
     * validated accounts in the loan currency. Other categories give an empty list. Only accounts
     * that match the base category and have repayment enabled become options. The selection order
     * is: the account whose id equals defaultValue, or, when defaultValue is null, the app state's
     * repayment account. If neither matches, the user's linked financial account is used, and
     * failing that the last option. For example, options [A, B, C] with no match select C.
     */
    protected void loadAccountOptions(
            FinancialAccountSelection category,
            String defaultValue
    ) {
        accountOptions = new ArrayList<>();
        // A null or USSD category leaves the options empty and skips every fallback below.
        if (category != null && isAccountCategory(category.getCategory())) {

            List<? extends BaseFinancialAccount> accounts = null;
            if (category.getCategory() == FinancialAccountCategory.DEBIT_CARD) {
                accounts = AccountRepository.getDebitCards();
            } else if (category.getCategory() == FinancialAccountCategory.BANK
                    || category.getCategory() == FinancialAccountCategory.MOBILE_PUSH_PAYMENT) {
                accounts = AccountRepository.getUser()
                        .getValidatedFinancialAccounts(category.getCategory(), loanOffer.getCurrency());
            }
            if (accounts == null) {
                accounts = new ArrayList<>(0);
            }

            BaseFinancialAccount linkedAccount = getAppState().getRepaymentAccount();
            for (BaseFinancialAccount account : accounts) {
                if (account.getAccountCategory().matchesBaseCategory(category.getCategory())
                        && account.isRepaymentEnabled()) {

                    accountOptions.add(account);
                    if (defaultValue != null &&
                            account.getId().equals(defaultValue)) {
                        selectedAccount = account;
                    } else if (defaultValue == null && linkedAccount != null &&
                            account.getId().equals(linkedAccount.getId())) {
                        selectedAccount = account;
                    }
                }
            }

        }

        // Runs only when there are options and nothing was matched above, including a selection
        // kept from an earlier call.
        if (accountOptions.size() > 0 && selectedAccount == null) {
            BaseFinancialAccount linkedAccount =
                    AccountRepository.getUser().getFinancialAccount();
            if (linkedAccount != null) {
                for (BaseFinancialAccount account : accountOptions) {
                    if (account.getId().equals(linkedAccount.getId())) {
                        selectedAccount = account;
                        break;
                    }
                }
            }
            if (selectedAccount == null) {
                selectedAccount = accountOptions.get(accountOptions.size() - 1);
            }
        }
    }

    protected void updateButtonState() {
        // For example, a USSD selection enables the button without an account, while DEBIT_CARD
        // with no card disables it.
        if (selectedAccount != null || (selectedCategory != null &&
                !isAccountCategory(selectedCategory.getCategory()))) {
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
        }
    }

    protected void updateCategoryText() {
        // With no category, the previous text is left as it was.
        if (selectedCategory != null) {
            categoryPicker.setText(selectedCategory.getDisplayName(this));
            categoryPicker.getTextView().setTextColor(ResourcesCompat.getColor(getResources(), R.color.styled_edit_text, null));
        }
    }

    /**
     * The hint always names the category. The text shows the selected account, or a "new" prompt
     * in hint colour when there is none. The field is shown only for account categories.
     */
    protected void updateAccountPicker() {
        if (selectedCategory != null) {
            accountPicker.getTextInputLayout().setHint(getString(R.string.repayment_account_number_label, selectedCategory.getDisplayName(this)));

            if (selectedAccount != null) {
                accountPicker.setText(selectedAccount.getDisplayText());
                accountPicker.getTextView().setTextColor(ResourcesCompat.getColor(getResources(), R.color.styled_edit_text, null));
            } else {
                String newAccountText = getString(
                        R.string.repayment_account_new,
                        selectedCategory.getDisplayName(this)
                );
                accountPicker.setText(newAccountText);
                accountPicker.getTextView().setTextColor(ResourcesCompat.getColor(getResources(), R.color.hint_text, null));
            }

            if (isAccountCategory(selectedCategory.getCategory())) {
                // Fades in only when the field was hidden, so repeated calls to applySelection do
                // not restart the animation.
                if (accountPicker.getVisibility() == View.GONE) {
                    accountPicker.setAlpha(0F);
                    accountPicker.setVisibility(View.VISIBLE);
                    ObjectAnimator animator =
                            ObjectAnimator.ofFloat(accountPicker, "alpha", 0F, 1F);
                    animator.setDuration(300L);
                    animator.start();
                }
            } else {
                accountPicker.setVisibility(View.GONE);
            }
        } else {
            accountPicker.setVisibility(View.GONE);
        }
    }

    /**
     * Load the options for repayment account types: the country's categories that are
     * compatible with the repayment flow (excluding USSD), plus one option per USSD-enabled
     * account. Then picks the initial selection.
     */
    private void loadOptions() {
        categoryOptions = new ArrayList<>();
        List<FinancialAccountCategory> supportedCategories =
                categoryProvider.getFinancialAccountCategories(loanOffer.getCountryCode());
        // A null category list gives no options at all, not even the USSD entries.
        if (supportedCategories != null) {
            for (FinancialAccountCategory category : supportedCategories) {
                if (category.isCompatibleWithRepaymentAccountFlow() &&
                        category != FinancialAccountCategory.USSD) {

                    categoryOptions.add(
                            new FinancialAccountSelection(category, null));
                }
            }

            for (FinancialAccount ussdAccount : AccountRepository.getUser().
                    getUssdEnabledValidatedFinancialAccounts(loanOffer.getCurrency())) {
                categoryOptions.add(
                        new FinancialAccountSelection(FinancialAccountCategory.USSD, ussdAccount)
                );
            }
        }

        FinancialAccountCategory primarySelectedCategory = getAppState().getRepaymentCategory();
        // The saved category is used only if it needs an account, so a saved USSD category becomes
        // null here.
        selectedCategory = isAccountCategory(primarySelectedCategory)
                ? new FinancialAccountSelection(primarySelectedCategory)
                : null;

        // A single option overrides the saved category. For example, a saved BANK in a country
        // offering only DEBIT_CARD becomes DEBIT_CARD.
        if (categoryOptions.size() == 1) {
            selectedCategory = categoryOptions.get(0);
        }

        // contains compares with equals. A selection missing from the options is cleared here and
        // in the app state, and a null selection is cleared the same way.
        if (!categoryOptions.contains(selectedCategory)) {
            selectedCategory = null;
            getAppState().setRepaymentCategory(null);
        }
    }

    private void showCategoryPicker() {
        // The field keeps the dialog until onFragmentResult resets it, so further clicks in the
        // meantime do nothing.
        if (categoryFragment == null) {
            categoryFragment = pickerFactory.showPickerDialog(
                    this,
                    getSupportFragmentManager(),
                    getString(R.string.repayment_account_type_label),
                    categoryOptions,
                    selectedCategory
            );
        }
    }

    private void showAccountPicker() {
        // Reached only when an account is already selected. The title names the selected category.
        if (accountFragment == null) {
            accountFragment = pickerFactory.showAccountPickerDialog(
                    getSupportFragmentManager(),
                    getString(
                            R.string.repayment_account_number_label,
                            selectedCategory.getDisplayName(this)
                    ),
                    loanOffer.getCurrency(),
                    selectedCategory.getCategory(),
                    selectedAccount,
                    true
            );
        }
    }

    final void showAutoDebitDialog() {
        // Reset only by resetFragments, so the info dialog can be reopened only after a fragment
        // result arrives.
        if (autoDebitFragment == null) {
            autoDebitFragment = AutoDebitView.createInfoDialog(context);
            autoDebitFragment.show(getSupportFragmentManager(), StyledMessageDialogFragment.class.getName());
        }
    }

    private void showReenterCardDialog() {
        // Fills the dialog arguments with the title, message and positive button text under the
        // keys the dialog fragment reads.
        if (reenterCardDialog == null) {
            Bundle bundle = new Bundle();
            bundle.putString(
                    "com.melvavo.branch.branch_demo_android.view.fragment.BaseDialogFragment.extras.title",
                    getString(R.string.repayment_account_reenter_card_dialog_title)
            );
            bundle.putString(
                    "com.melvavo.branch.branch_demo_android.view.fragment.StyledConfirmationDialogFragment.extras.message",
                    getString(R.string.repayment_account_reenter_card_dialog_message)
            );
            bundle.putString(
                    "com.melvavo.branch.branch_demo_android.view.fragment.StyledConfirmationDialogFragment.extras.positiveButtonText",
                    getString(R.string.repayment_account_reenter_card_dialog_positive_button)
            );

            reenterCardDialog = new ConfirmationDialogFragment();
            reenterCardDialog.setArguments(bundle);
            reenterCardDialog.show(getSupportFragmentManager(), ConfirmationDialogFragment.class.getName());
        }
    }

    private void launchAddAccount() {
        // Does nothing without a category or for USSD. The request codes 101, 102 and 103 are the
        // ones onActivityResult matches.
        if (selectedCategory == null) {
            return;
        }

        if (selectedCategory.getCategory() == FinancialAccountCategory.DEBIT_CARD) {
            accountActions.startAddDebitCard(this, 101, null);
        } else if (selectedCategory.getCategory() == FinancialAccountCategory.BANK) {
            accountActions.startAddFinancialAccount(
                    this,
                    102,
                    selectedCategory.getCategory(),
                    AccountFieldCategory.REPAYMENT_BANK
            );
        } else if (selectedCategory.getCategory() == FinancialAccountCategory.MOBILE_PUSH_PAYMENT) {
            accountActions.startAddFinancialAccount(this, 103, selectedCategory.getCategory(), null);
        }
    }

    /**
     * Returns false for null and for every entry in excludedCategories, and true otherwise.
     */
    private boolean isAccountCategory(FinancialAccountCategory category) {
        if (category == null) {
            return false;
        }
        for (FinancialAccountCategory excludedCategory : excludedCategories) {
            if (excludedCategory == category) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only for a selected DebitCard whose status is not AUTHORIZED. Such a card makes onClick
     * ask the user to re-enter it.
     */
    private boolean isDebitCardUnauthorized() {
        if (selectedAccount != null &&
                selectedAccount instanceof DebitCard) {

            return ((DebitCard) selectedAccount).getAuthorizationStatus() !=
                    FinancialAuthorizationStatus.AUTHORIZED;
        }
        return false;
    }

    private boolean isAutoDebitEnabled() {
        // A hidden auto-debit view counts as off, even if its own toggle is on.
        return autoDebitView.getVisibility() == View.VISIBLE && autoDebitView.isAutoDebitEnabled();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 101 is handled only on RESULT_OK, and the returned card's id reselects it when
        // applySelection reloads the accounts. Any other code is ignored.
        if (requestCode == 101 && Activity.RESULT_OK == resultCode) {
            DebitCard card =
                    (DebitCard) IntentExtras.readJsonExtra(
                            JsonDeserializer,
                            data,
                            "com.melvavo.branch.branch_demo_android.view.fragment.AddDebitCardActivity.resultextras.debitCard",
                            DebitCard.class
                    );
            applySelection(selectedCategory, card.getId());
        } else if (requestCode == 102 || requestCode == 103) {
            if (resultCode == Activity.RESULT_OK) {
                FinancialAccount account = (FinancialAccount) IntentExtras.readJsonExtra(
                        JsonDeserializer,
                        data,
                        "com.melvavo.branch.branch_demo_android.view.activity.AddFinancialAccount.extras.financialAccount",
                        FinancialAccount.class
                );
                applySelection(selectedCategory, account.getId());
            } else if (resultCode == 100) {
                selectedCategory = new FinancialAccountSelection(
                        FinancialAccountCategory.DEBIT_CARD,
                        null
                );
                applySelection(selectedCategory, null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // An unauthorized card opens the re-enter dialog instead of starting repayment.
        if (isDebitCardUnauthorized()) {
            showReenterCardDialog();
        } else {
            accountActions.startRepayment(
                    this,
                    loanOffer,
                    selectedCategory.getCategory(),
                    selectedAccount == null ? selectedCategory.getFinancialAccount() : selectedAccount,
                    getIntent().getFloatExtra("com.melvavo.branch.branch_demo_android.view.activity.RepaymentAccountActivity.extra.amount", 0),
                    isAutoDebitEnabled()
            );
        }
    }
}
