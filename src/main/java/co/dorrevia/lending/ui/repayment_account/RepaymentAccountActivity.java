/*
 * Lets the user pick how a loan is repaid: first a category of account, then an account within it,
 * with an optional auto-debit toggle. It then moves on to the repayment amount screen or a
 * mobile-money payment view. onCreate reads the loan from the intent and calls loadAccountOptions
 * to build the category options and pick a default. updateSelection then resolves the account and
 * redraws the fields and save button, and every later change (a dialog closing through onStatus,
 * or an add-account or debit-card result through onActivityResult) goes back through
 * updateSelection. Dialogs are tracked by nullable references, so at most one of each opens, and
 * onStatus uses whichever is set to tell which one closed.
 */
package co.dorrevia.lending.ui.repayment_account;

import com.melvavo.branch.branch_demo_android.R;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base.StatusListener;
import app.binding.AutoDebitBinding;
import app.dialog2.AccountCategoryPickerDialog;
import app.dialog2.AccountPickerSheet;
import app.dialog2.BaseBottomSheet;
import app.dialog2.DialogLauncher;
import app.dialog2.MessageDialogFragment;
import app.loan.ActiveLoan;
import app.model.FinancialAccountSelection;
import androidx.core.content.res.ResourcesCompat;
import app.rewards.RewardsRepaymentBase;
import app.deeplink.ResourceIds;
import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;

import co.dorrevia.core.data.model.AccountFieldCategory;
import co.dorrevia.core.data.model.BaseFinancialAccount;
import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.FaqType;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.FinancialAuthorizationStatus;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.ui.PickerField;
import co.dorrevia.core.ui.add_debit_card.SproutAutoDebitView;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.GsonHelper;
import co.dorrevia.core.util.PaymentUiFactory;
import co.dorrevia.core.util.ViewExtensionsKt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RepaymentAccountActivity extends RewardsRepaymentBase implements PickerField.SelectionListener, StatusListener, View.OnClickListener {

  /**
   * Assigned by RepaymentAccountFieldInjector.injectEventTracker and null until then;
   * showCategoryPicker, showAccountPicker and showAuthorizationDialog dereference it.
   */
  DialogLauncher dialogLauncher;

  CountryRepository preferences;

  /**
   * Assigned by injectAccountPicker; onClick uses it to open the mobile-money payment view.
   */
  PaymentUiFactory accountPicker;

  /**
   * Categories that isSupportedCategory rejects. For these no account list is built and the
   * account field is hidden, while the save button stays enabled without an account.
   */
  private static final FinancialAccountCategory[] EXCLUDED_CATEGORIES = {
      FinancialAccountCategory.USSD, FinancialAccountCategory.BANK_TRANSFER_EXTERNAL,
      FinancialAccountCategory.BRANCH_WALLET};

  protected ActiveLoan loanOffer;
  protected AutoDebitBinding binding;
  /**
   * Current category choice, or null when none is valid; the refresh methods read this field
   * rather than their arguments.
   */
  protected FinancialAccountSelection selectedOption;

  private BaseBottomSheet pendingMobileMoneyRequest = null;
  private AccountPickerSheet accountPickerDialog;
  private AccountCategoryPickerDialog categoryPickerDialog;
  /**
   * Each reference is non-null from the moment its dialog is opened here until onStatus clears it;
   * the show methods check it to avoid opening a second copy.
   */
  private MessageDialogFragment authorizationDialog, autoDebitDialog;

  /**
   * resolveSelectedAccount only assigns this and never resets it, so onStatus clears it itself
   * when the category changes.
   */
  private BaseFinancialAccount selectedAccount;
  private List<FinancialAccountSelection> selectableOptions;
  /**
   * Rebuilt on each resolveSelectedAccount call: the accounts of the selected category that allow
   * repayment.
   */
  private List<BaseFinancialAccount> accounts;
  /**
   * Read from preferences in onCreate; source of the repayment categories, the recommended ones
   * and the footer reward text.
   */
  private LendingAccountDetails loanDetails;

  /**
   * Targets RepaymentAccountActivityHilt, the injected subclass, and stores the loan as JSON under
   * the key that onCreate reads back.
   */
  public static Intent createIntent(Context context, Gson gson, ActiveLoan loanOffer) {
    Intent intent = new Intent(context, RepaymentAccountActivityHilt.class);
    intent.putExtra("co.dorrevia.lending.ui.repayment_account.RepaymentAccountActivity.extra.loanOffer",
        gson.toJson(loanOffer));
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = AutoDebitBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(R.string.repaymentAccountTitle);

    WindowStyleKt.setEdgeToEdge(this, binding.container, true);

    binding.dateField.setListener(this);
    binding.bankField.setListener(this);

    // The extra key must match the one createIntent writes, or no loan is found.
    loanOffer = gson().fromJson(getIntent().getExtras().getString(
        "co.dorrevia.lending.ui.repayment_account.RepaymentAccountActivity.extra.loanOffer"),
        ActiveLoan.class);
    loanDetails = getSharedPreferences().getLendingAccountDetails();

    // Must run before updateSelection, which reads the size of selectableOptions. Passing no
    // account id lets the wallet, preselected or last account be chosen.
    loadAccountOptions();

    updateSelection(selectedOption, null);

    binding.saveButton.setOnClickListener(this);

    binding.autoDebitView.setListener(new SproutAutoDebitView.AutoDebitListener() {
      @Override
      public void onToggled(boolean enabled) {
        // Only switching off shows the explanation dialog, and showAutoDebitDialog does nothing
        // while autoDebitDialog is still referenced.
        if (!enabled) {
          showAutoDebitDialog();
        }

        String state = enabled ? "on" : "off";
        getAnalyticsHelper().getTracker().trackToggle(screenName(), "auto_debit", state,
            PropertyMapper.createPropertyMap("on", String.valueOf(enabled)));
      }

      @Override
      public void onLearnMoreClicked() {
        getAnalyticsHelper().getTracker().trackElement(screenName(), "auto_debit_learn_more", ElementType.LINK);
        navigator().navigateToFaqTopic(RepaymentAccountActivity.this, FaqType.Topic.REPAYMENT,
            FaqType.Question.AUTO_DEBIT);
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 101 is the debit card request code. Passing the new card's id
    // makes it the selected account, provided userData already lists it.
    if (requestCode == 101 && Activity.RESULT_OK == resultCode) {
      DebitCard debitCard = (DebitCard) GsonHelper.getFromIntent(gson(), data,
          "co.dorrevia.core.util.Intents.resultExtra.debitCard", DebitCard.class);
      updateSelection(selectedOption, debitCard.getId());
    } else if (requestCode == 102 || requestCode == 103) {
      // 102 and 103 are the bank and mobile push payment add-account flows started by
      // launchAddAccountFlow.
      if (resultCode == Activity.RESULT_OK) {
        FinancialAccount account = (FinancialAccount) GsonHelper.getFromIntent(gson(), data,
            "com.melvavo.branch.branch_demo_android.view.activity.AddFinancialAccount.extras.financialAccount",
            FinancialAccount.class);
        // The new account's id becomes the selection if the refreshed validated account list
        // includes it.
        updateSelection(selectedOption, account.getId());
      } else if (resultCode == 100) {
        // Result code 100 switches the category to debit card with no account id, so that
        // category's default account is resolved.
        updateSelection(
            selectedOption = new FinancialAccountSelection(FinancialAccountCategory.DEBIT_CARD),
            null);
      }
    }
  }

  /**
   * Single refresh path: it resolves the account, redraws the category text, account field and
   * save button, then sets auto-debit and the footer. The option argument is used only for
   * resolving the account and everything after reads the selectedOption field, so callers pass
   * that field or assign it first, as onActivityResult does.
   */
  protected void updateSelection(FinancialAccountSelection option, String selectedAccountId) {

    // Resolve the selected account first
    resolveSelectedAccount(option, selectedAccountId);

    // Selected option text
    updateSelectedOptionText();

    // Update the account field
    updateAccountField();

    // Update the continue button
    updateContinueButton();

    // Update the field states
    if (selectedOption != null
        && selectedOption.getCategory() == FinancialAccountCategory.MOBILE_MONEY) {
      // Mobile money has no account list, so this overrides the field visibility and disabled
      // button that updateAccountField and updateContinueButton leave just above.
      binding.bankField.setVisibility(false);
      binding.saveButton.setEnabled(true);
    }

    // The category field is tappable only with two or more options; with exactly one,
    // loadAccountOptions has already selected it.
    binding.dateField.setFieldEnabled(selectableOptions.size() > 1);

    // Fade the auto-debit field in, or hide it
    if (selectedAccount != null && selectedAccount.isAutoDebitSupported()) {
      // Resetting alpha to 0 makes the 300 ms fade run from invisible on every refresh where the
      // chosen account supports auto-debit.
      binding.autoDebitView.setAlpha(0f);
      binding.autoDebitView.setVisibility(View.VISIBLE);

      // Animate the opacity of the auto-debit field
      ObjectAnimator anim = ObjectAnimator.ofFloat(binding.autoDebitView, "alpha", 0f, 1f);
      anim.setDuration(300);
      anim.start();
    } else {
      // Once hidden, isAutoDebitEnabled returns false whatever the toggle's checked state.
      binding.autoDebitView.setVisibility(View.GONE);
    }

    // Footer
    String rewardText = LendingAccountDetailsUtils.fromExtras(loanDetails, gson(),
        "repayment_reward_text", new TypeToken<String>() {
        });
    // The reward text comes from the loan details extras and the footer is hidden when it is
    // absent; showRepaymentText then gets the category, or null when none is selected.
    ViewExtensionsKt.setTextOrHide(binding.footer.textView, rewardText, false);
    showRepaymentText(selectedOption != null ? selectedOption.getCategory() : null,
        binding.footer.textView);
  }

  /**
   * With no category selected the field's text is left as it was.
   */
  protected void updateSelectedOptionText() {
    if (selectedOption != null) {
      binding.dateField.setText(selectedOption.describe(getStringHelper(), getSharedPreferences().getUserCountryCode()));
      binding.dateField.getTextView()
          .setTextColor(ResourcesCompat.getColor(getResources(), R.color.textPrimary, null));
    }
  }

  /**
   * The account field appears only for a supported category. Its hint names the category, and its
   * text is the chosen account or, in hint colour, a prompt to select one.
   */
  protected void updateAccountField() {
    if (selectedOption != null) {
      CharSequence selection = selectedOption.describe(getStringHelper(), getSharedPreferences().getUserCountryCode());

      CharSequence hint = CurrencyFormatter.toTitleCase(getString(R.string.accountFieldHint, selection));
      binding.bankField.setHint(hint);
      if (selectedAccount != null) {
        binding.bankField.setText(selectedAccount.getDisplayText());
        binding.bankField.getTextView()
            .setTextColor(ResourcesCompat.getColor(getResources(), R.color.textPrimary, null));
      } else {
        binding.bankField.setText(
            getString(R.string.selectAccountPrompt,
                selectedOption.describe(getStringHelper(), getSharedPreferences().getUserCountryCode())));
        binding.bankField.getTextView()
            .setTextColor(ResourcesCompat.getColor(getResources(), R.color.textHint, null));
      }

      if (isSupportedCategory(selectedOption.getCategory())) {
        // The fade runs only when the field was GONE, so refreshes while it is already visible do
        // not restart the animation.
        if (binding.bankField.getVisibility() == View.GONE) {
          binding.bankField.setAlpha(0f);
          binding.bankField.setVisibility(View.VISIBLE);

          // Animate the opacity of the account field
          ObjectAnimator anim = ObjectAnimator.ofFloat(binding.bankField, "alpha", 0f, 1f);
          anim.setDuration(300);
          anim.start();
        }

        binding.bankField.setEndIconDrawable(R.drawable.pickerArrow);
        binding.bankField.setFieldEnabled(true);
      } else {
        binding.bankField.setVisibility(View.GONE);
      }
    } else {
      binding.bankField.setVisibility(View.GONE);
    }
  }

  /**
   * Null and the three EXCLUDED_CATEGORIES are unsupported; every other category, MOBILE_MONEY
   * included, counts as supported.
   */
  private boolean isSupportedCategory(FinancialAccountCategory category) {
    if (category == null) return false;
    for (FinancialAccountCategory accountCategory : EXCLUDED_CATEGORIES) {
      if (accountCategory == category) {
        return false;
      }
    }
    return true;
  }

  /**
   * Requires the toggle to be both visible and checked, so a hidden but checked toggle reads as
   * off.
   */
  private boolean isAutoDebitEnabled() {
    return binding.autoDebitView.getVisibility() == View.VISIBLE
        && binding.autoDebitView.isChecked();
  }

  /**
   * Save is disabled only when no account is chosen and either no category is selected or the
   * category needs an account. For example, BANK with no account disables it, while USSD with no
   * account leaves it enabled.
   */
  protected void updateContinueButton() {
    boolean unselected = (selectedAccount == null && (selectedOption == null || isSupportedCategory(
        selectedOption.getCategory())));
    binding.saveButton.setEnabled(!unselected);
  }

  /**
   * Picks selectedAccount in this order: the account with selectedAccountId; else, when no id is
   * passed, the account matching the wallet; else the preselected profile account; else the last
   * in the list. A selectedAccount that is already set is kept unless a loop match replaces it,
   * and the fallbacks run only while it is null.
   */
  protected void resolveSelectedAccount(FinancialAccountSelection selectedOption,
      String selectedAccountId) {

    accounts = new ArrayList<>();
    if (selectedOption != null && isSupportedCategory(selectedOption.getCategory())) {
      List<? extends BaseFinancialAccount> primaryAccounts;
      // Debit cards come from the stored cards, bank and mobile push payment accounts are filtered
      // to the loan's currency, and any other supported category yields an empty list.
      if (selectedOption.getCategory() == FinancialAccountCategory.DEBIT_CARD) {
        primaryAccounts = getSharedPreferences().getDebitCards();
      } else if (selectedOption.getCategory() == FinancialAccountCategory.BANK
          || selectedOption.getCategory() == FinancialAccountCategory.MOBILE_PUSH_PAYMENT) {
        primaryAccounts = getSharedPreferences().getUserAccountDetails().getValidatedFinancialAccounts(selectedOption.getCategory(),
            loanOffer.getCurrency());
      } else {
        primaryAccounts = null;
      }
      if (primaryAccounts == null) {
        primaryAccounts = new ArrayList<>(0);
      }

      BaseFinancialAccount branchWallet = getSharedPreferences().getWalletFinancialAccount();

      for (BaseFinancialAccount account : primaryAccounts) {
        // Accounts of another category, or ones that disallow repayment, are left out of both the
        // list and the selection.
        if (!account.getAccountCategory()
            .matchesBaseCategory(selectedOption.getCategory()) || !account.isRepaymentEnabled()) {
          continue;
        }

        accounts.add(account);

        // If several accounts match, the later one wins; when an id is given, the wallet is not
        // considered.
        if (selectedAccountId != null && account.getId().equals(selectedAccountId)) {
          this.selectedAccount = account;
        } else if (selectedAccountId == null && branchWallet != null && account.getId()
            .equals(branchWallet.getId())) {
          this.selectedAccount = account;
        }
      }
    }

    // Fall back to the preselected account, else to the last account
    if (accounts.size() > 0 && selectedAccount == null) {

      // Check for preselected account
      BaseFinancialAccount preselectedAccount = getSharedPreferences().getUserAccountDetails().getFinancialAccount();
      if (preselectedAccount != null) {

        // Search for this account in the fetched account list
        for (BaseFinancialAccount account : accounts) {
          if (account.getId().equals(preselectedAccount.getId())) {
            selectedAccount = account;
            break;
          }
        }
      }

      // If preselected account was not in list of validated accounts, pick the last one
      if (selectedAccount == null) {
        // Example: with accounts A, B and C and no preselected match, C is chosen.
        selectedAccount = accounts.get(accounts.size() - 1);
      }
    }
  }

  /**
   * Called after every close, so the next dialog can open and the next close is not taken for a
   * stale dialog.
   */
  protected void clearDialogReferences() {
    accountPickerDialog = null;
    categoryPickerDialog = null;
    authorizationDialog = null;
    autoDebitDialog = null;
  }

  @Override
  public String screenName() {
    return "repayment_account";
  }

  /**
   * dateField shows the category and bankField the account. Tapping the account field with nothing
   * chosen goes straight to adding an account instead of opening an empty picker.
   */
  @Override
  public void onSelectionChanged(PickerField field) {
    if (field == binding.dateField) {
      if (selectableOptions.size() > 1) {
        getAnalyticsHelper().getTracker().trackElement(screenName(), "account_type", ElementType.PICKER);
        showCategoryPicker();
      }
    } else {
      getAnalyticsHelper().getTracker().trackElement(screenName(), "account", ElementType.PICKER);
      if (selectedAccount == null) {
        getAnalyticsHelper().getTracker().trackClick(screenName(), "add_new_account", ElementType.BUTTON);
        launchAddAccountFlow();
      } else {
        showAccountPicker();
      }
    }
  }

  /**
   * Only debit card, bank and mobile push payment have add flows; their results come back to
   * onActivityResult under 101, 102 and 103, and other categories do nothing.
   */
  private void launchAddAccountFlow() {
    if (selectedOption == null) {
      return;
    }

    // Launch the debit card activity
    if (selectedOption.getCategory() == FinancialAccountCategory.DEBIT_CARD) {
      navigator().navigateToAddDebitCardActivity(this, 101, null);
    } else if (selectedOption.getCategory() == FinancialAccountCategory.BANK) {
      navigator().navigateToAddFinancialAccountActivityForResult(this, 102,
          selectedOption.getCategory(), AccountFieldCategory.REPAYMENT_BANK);
    } else if (selectedOption.getCategory() == FinancialAccountCategory.MOBILE_PUSH_PAYMENT) {
      navigator().navigateToAddFinancialAccountActivityForResult(this, 103,
          selectedOption.getCategory(), null);
    }
  }

  /**
   * Builds selectableOptions from the loan's repayment categories that fit this flow, marking the
   * recommended ones. The generic USSD entry is replaced by one option per USSD-enabled account in
   * the loan's currency. When the category list is null there are no options at all, USSD ones
   * included.
   */
  private void loadAccountOptions() {
    selectableOptions = new ArrayList<>();

    // Gather the available choices of account categories
    List<FinancialAccountCategory> categories = LendingAccountDetailsUtils.getRepaymentAccountCategories(
        loanDetails, gson());
    List<FinancialAccountCategory> recommendedCategories = LendingAccountDetailsUtils.getRecommendedRepaymentAccountCategories(
        loanDetails, gson());
    if (categories != null) {
      for (FinancialAccountCategory category : categories) {

        if (category.isCompatibleWithRepaymentAccountFlow()) {

          // Do not add a generic USSD item, but create series of individual items
          if (category == FinancialAccountCategory.USSD) {
            continue;
          }

          selectableOptions.add(new FinancialAccountSelection(category, null,
              recommendedCategories.contains(category)));
        }
      }

      // Add option for every USSD path saved
      Collection<FinancialAccount> ussdAccounts = getSharedPreferences().getUserAccountDetails().getUssdEnabledValidatedFinancialAccounts(
          loanOffer.getCurrency());
      for (FinancialAccount account : ussdAccounts) {
        selectableOptions.add(new FinancialAccountSelection(FinancialAccountCategory.USSD, account));
      }
    }

    // Select the same category as currently selected in profile, if valid
    FinancialAccountCategory persistedAccountCategory = getSharedPreferences().getLastFinancialAccountCategory();
    // Starts from the category last saved in the profile, if supported; a single available option
    // then overrides it.
    selectedOption =
        isSupportedCategory(persistedAccountCategory) ? new FinancialAccountSelection(
            persistedAccountCategory) : null;

    // Select the only option as default and de-select if no longer valid
    if (selectableOptions.size() == 1) {
      selectedOption = selectableOptions.get(0);
    }

    // contains relies on FinancialAccountSelection equality. A null selection never matches, so
    // the saved category is also cleared when nothing valid was persisted.
    if (!selectableOptions.contains(selectedOption)) {
      selectedOption = null;
      getSharedPreferences().saveLastFinancialAccountCategory(null);
    }
  }

  /**
   * Opens only when no category picker is referenced; the pick is applied later in onStatus.
   */
  private void showCategoryPicker() {
    if (categoryPickerDialog == null) {
      categoryPickerDialog = dialogLauncher.showRepaymentCategoryPicker(getSupportFragmentManager(),
          getString(R.string.accountTypeTitle), selectableOptions, selectedOption);
    }
  }

  /**
   * The label repeats the account field's hint, and the current account is passed in as the
   * picker's existing selection.
   */
  private void showAccountPicker() {
    if (accountPickerDialog == null) {
      String accountLabel = CurrencyFormatter.toTitleCase(
          getString(R.string.accountFieldHint,
              selectedOption.describe(getStringHelper(), getSharedPreferences().getUserCountryCode())))
          .toString();
      accountPickerDialog = dialogLauncher.showAccountPicker(getSupportFragmentManager(),
          accountLabel, screenName(), loanOffer.getCurrency(), selectedOption.getCategory(),
          selectedAccount, true, false);
    }
  }

  private void showAutoDebitDialog() {
    if (autoDebitDialog == null) {
      autoDebitDialog = SproutAutoDebitView.Companion.createDialog(this);
      autoDebitDialog.show(getSupportFragmentManager(), MessageDialogFragment.class.getName());
    }
  }

  /**
   * Shown when save is tapped with an unauthorized debit card; closing it without cancelling makes
   * onStatus open the debit card screen with request 101.
   */
  private void showAuthorizationDialog() {
    if (authorizationDialog == null) {
      authorizationDialog = dialogLauncher.showMessage(getSupportFragmentManager(),
          getString(R.string.authorizationTitle), getString(R.string.authorizationMessage));
    }
  }

  /**
   * Handles the close of whichever dialog is referenced, checked in the order account picker,
   * category picker, authorization. A cancellation skips straight to clearing the references and
   * refreshing.
   */
  @Override
  public void onStatus(String closeType, boolean cancelled) {
    String newSelectedAccountId = null;
    if (!cancelled) {
      if (accountPickerDialog != null) {
        // Choosing none in the account picker means adding a new account.
        if (accountPickerDialog.isNoneSelected()) {
          getAnalyticsHelper().getTracker()
              .trackSelection(screenName(), "add_new_account", null, EventAction.SELECTED);

          launchAddAccountFlow();
        } else {
          getAnalyticsHelper().getTracker()
              .trackSelection(screenName(), "existing_account", null, EventAction.SELECTED);

          selectedAccount = (BaseFinancialAccount) accountPickerDialog.getSelectedAccount();
        }
      } else if (categoryPickerDialog != null) {
        // The picked value is the JSON of a FinancialAccountSelection. An account from a different
        // category is dropped so resolveSelectedAccount can pick a default for the new one.
        selectedOption = gson().fromJson(categoryPickerDialog.getSelectedValue().getValue(),
            FinancialAccountSelection.class);

        if (selectedAccount != null && selectedOption.getCategory()
            != selectedAccount.getAccountCategory()) {
          selectedAccount = null;
        }

        getAnalyticsHelper().getTracker()
            .trackSelection(screenName(), selectedOption.toString(), null, EventAction.SELECTED);
      } else if (authorizationDialog != null) {
        navigator().navigateToDebitCardActivity(this, loanOffer, isAutoDebitEnabled(), 101);
      }
    }

    clearDialogReferences();

    // Passing the current account's id keeps it during resolution; null falls back to the wallet,
    // preselected or last account.
    updateSelection(selectedOption,
        selectedAccount != null ? selectedAccount.getId() : newSelectedAccountId);
  }

  /**
   * An unauthorized debit card must be authorized first and mobile money opens a payment view
   * here. Every other category goes to the amount screen with the chosen account, or with the
   * option's own account for per-account USSD options.
   */
  @Override
  public void onClick(View view) {
    if (isDebitCardUnauthorized()) {
      showAuthorizationDialog();
    } else if (selectedOption.getCategory() == FinancialAccountCategory.MOBILE_MONEY) {
      pendingMobileMoneyRequest = accountPicker.createPaymentView(this,
          getSupportFragmentManager(), loanOffer);
    } else {
      navigator().navigateToRepaymentAmountActivity(this, loanOffer, selectedOption.getCategory(),
          selectedAccount != null ? selectedAccount : selectedOption.getAccount(),
          isAutoDebitEnabled());
    }
  }

  /**
   * True only for a selected debit card whose status is anything other than authorized.
   */
  private boolean isDebitCardUnauthorized() {
    return selectedAccount != null && selectedAccount instanceof DebitCard
        && ((DebitCard) selectedAccount).getAuthorizationStatus()
        != FinancialAuthorizationStatus.AUTHORIZATION_STATUS_AUTHORIZED;
  }
}
