/*
 * Lists one of three sets of rows, chosen by intent extras: the user's financial accounts in one
 * category, the existing sign-in options, or the options for adding a sign-in. onCreate reads the
 * extras, sets the title and add button from them and attaches the Facebook login presenter.
 * onStart rebuilds the list every time. Row clicks and the add button lead to other screens
 * through the Navigator, and Facebook linking ends in onDialogResult under code 101.
 */
package co.dorrevia.app.ui.manage_accounts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountStore;
import app.analytics5.ElementType;
import app.binding2.ManageAccountDetailsBinding;
import app.presenter.FacebookLoginPresenter;

import co.dorrevia.core.data.model.BaseFinancialAccount;
import co.dorrevia.core.data.model.CustomerContact;
import co.dorrevia.core.data.model.CustomerContactStatus;
import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.FinancialAuthorizationStatus;
import co.dorrevia.core.data.model.IFinancialAccount;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.ErrorReporter;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;
import com.facebook.login.LoginManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class ManageAccountDetailsActivity extends ManageAccountActivityBase {
    /**
     * Sent in the intent as its ordinal and read back by indexing values(), so the order of the
     * constants decides which list an int selects.
     */
    public enum ListType {
        FINANCIAL_ACCOUNTS, MANAGE_SIGN_IN_OPTIONS, ADD_SIGN_IN_OPTIONS
    }

    private ManageAccountDetailsBinding binding;

    private ListType listType;
    /**
     * Read from the intent only for FINANCIAL_ACCOUNTS; it stays null for the sign-in lists.
     */
    private FinancialAccountCategory category;

    AccountStore sessionManager;
    FacebookLoginPresenter accountsHelper;
    Navigator navigator;

    private static final String EXTRA_DATA_TYPE =
            "co.dorrevia.app.ui.manage_accounts.ManageAccountDetailsActivity.extras.dataType";
    private static final String EXTRA_FINANCIAL_ACCOUNT_CATEGORY =
            "co.dorrevia.app.ui.manage_accounts.ManageAccountDetailsActivity.extras.financialAccountCategory";

    public static Intent createIntentForType(Context packageContext, ListType dataType) {
        Intent intent = new Intent(packageContext, ManageAccountDetailsActivity.class);
        // Passing FINANCIAL_ACCOUNTS here without a category makes readIntentExtras report and
        // finish the screen; createIntentForCategory adds the category.
        intent.putExtra(EXTRA_DATA_TYPE, dataType.ordinal());

        return intent;
    }

    public static Intent createIntentForCategory(Context packageContext,
                                                 FinancialAccountCategory category) {
        Intent intent = new Intent(packageContext, ManageAccountDetailsActivity.class);
        intent.putExtra(EXTRA_DATA_TYPE, ListType.FINANCIAL_ACCOUNTS.ordinal());
        // Stored as text and read back with FinancialAccountCategory.fromString, so the two
        // conversions must round-trip.
        intent.putExtra(EXTRA_FINANCIAL_ACCOUNT_CATEGORY, category.toString());

        return intent;
    }

    /**
     * Debit cards come from the cached list in shared preferences when it holds at least one card.
     * An empty or missing cache, and every other category, fall back to the account details. The
     * result can be null.
     */
    private List<? extends IFinancialAccount> getAccountsForCategory(
            FinancialAccountCategory category) {
        if (category == FinancialAccountCategory.DEBIT_CARD) {
            List<DebitCard> cardsCache = getSharedPreferences().getDebitCards();
            if (cardsCache != null && cardsCache.size() > 0) {
                return cardsCache;
            }
        }

        return sessionManager.getUserAccountDetails().getFinancialAccounts(category);
    }

    /**
     * Returns null for a list type that no branch handles and when the account list is null;
     * populateList treats null like an empty list.
     */
    private ArrayList<ManageAccountItem> buildItems() {
        if (listType == ListType.FINANCIAL_ACCOUNTS) {
            BaseFinancialAccount autoDebitCard = getSharedPreferences().getAutoDebitCard();
            BaseFinancialAccount financialAccount =
                    sessionManager.getUserAccountDetails().getFinancialAccount();
            List<? extends IFinancialAccount> financialAccounts = getAccountsForCategory(category);

            if (financialAccounts == null) {
                return null;
            }

            ArrayList<ManageAccountItem> items = new ArrayList<>(financialAccounts.size());
            for (int i = 0; i < financialAccounts.size(); ++i) {
                IFinancialAccount account = financialAccounts.get(i);
                // The second argument is true only when this account's id equals the id of the
                // account details' own financial account, and false when there is none.
                ManageAccountItem navigationItem =
                        new ManageAccountItem(account,
                                financialAccount != null &&
                                        account.getId().equals(financialAccount.getId()));

                //If the financial account is a debit card it should follow different rules
                if (account instanceof DebitCard) {
                    // The auto-debit card is selected. Any other card that is not authorized is
                    // disabled, and an authorized one keeps the constructor's enabled state. For
                    // example, an unauthorized card that is also the auto-debit card is selected
                    // and not disabled, because the first test wins.
                    if (autoDebitCard != null && account.getId().equals(autoDebitCard.getId())) {
                        navigationItem.setSelected(true);
                    } else if (((DebitCard) account).getAuthorizationStatus() !=
                            FinancialAuthorizationStatus.AUTHORIZATION_STATUS_AUTHORIZED) {
                        navigationItem.setEnabled(false);
                    }
                } else {
                    // Accounts that are not cards are enabled exactly when isEditable() is true.
                    navigationItem.setEnabled(account.isEditable());
                }

                items.add(navigationItem);
            }
            return items;
        } else if (listType == ListType.MANAGE_SIGN_IN_OPTIONS) {
            UserAccountDetails accountDetails = sessionManager.getUserAccountDetails();
            List<CustomerContact> customerContacts = accountDetails.getCustomerContacts();

            // One slot more than the number of contacts leaves room for a Facebook row.
            ArrayList<ManageAccountItem> items =
                    new ArrayList<ManageAccountItem>(customerContacts != null ? customerContacts.size() + 1 : 1);

            if (accountDetails.getFacebookDetails() != null) {
                // With at least one contact the Facebook row shows the email; otherwise it shows
                // the name.
                String desc = (customerContacts != null && customerContacts.size() != 0) ?
                        accountDetails.getFacebookDetails().getEmail() :
                        accountDetails.getFacebookDetails().getName();

                items.add(new ManageAccountItem(ManageAccountItem.ItemType.FACEBOOK_ACCOUNT, desc));
            }

            if (customerContacts != null) {
                for (CustomerContact phone : customerContacts) {
                    ManageAccountItem currentItem = new ManageAccountItem(phone);
                    // ACTIVE contacts are disabled, and handleItemClick ignores disabled contacts,
                    // so only contacts in another status open the phone-number screen.
                    currentItem.setEnabled(phone.getStatus() != CustomerContactStatus.ACTIVE);

                    items.add(currentItem);
                }
            }

            return items;
        } else if (listType == ListType.ADD_SIGN_IN_OPTIONS) {
            // At most two rows: add Facebook, only when none is linked, and add contact, always.
            ArrayList<ManageAccountItem> items = new ArrayList<ManageAccountItem>(2);
            if (sessionManager.getUserAccountDetails().getFacebookDetails() == null) {
                items.add(new ManageAccountItem(ManageAccountItem.ItemType.ADD_FACEBOOK_ACCOUNT,
                        true));
            }
            items.add(new ManageAccountItem(ManageAccountItem.ItemType.ADD_CUSTOMER_CONTACT, true));

            return items;
        }

        return null;
    }

    private void readIntentExtras() {
        ListType[] listTypes = ListType.values();

        Intent intent = getIntent();

        // A missing type extra means FINANCIAL_ACCOUNTS.
        this.listType = listTypes[intent.getIntExtra(EXTRA_DATA_TYPE,
                ListType.FINANCIAL_ACCOUNTS.ordinal())];

        if (this.listType == ListType.FINANCIAL_ACCOUNTS) {
            if (getIntent().hasExtra(EXTRA_FINANCIAL_ACCOUNT_CATEGORY)) {
                category = FinancialAccountCategory.fromString(
                        getIntent().getStringExtra(EXTRA_FINANCIAL_ACCOUNT_CATEGORY));
            } else {
                ErrorReporter.reportSilently(new Exception(
                        "Tried to open ManageAccountDetailsActivity without providing category"));

                // finish() does not end onCreate, so the toolbar and button are still set up with
                // a null category, which setupToolbar maps to the generic accounts title.
                finish();
            }
        }
    }

    private void setupAddButton() {
        // The listener is set for every type, but onAddClicked only acts for FINANCIAL_ACCOUNTS
        // and MANAGE_SIGN_IN_OPTIONS.
        binding.primaryButton.setOnClickListener(this::onAddButtonClicked);

        if (listType == ListType.FINANCIAL_ACCOUNTS) {
            if (category == FinancialAccountCategory.MOBILE_MONEY) {
                binding.primaryButton.setVisibility(View.VISIBLE);
                binding.primaryButton
                        .setText(R.string.manage_financial_accounts_add_mobile_money_account);
            } else if (category == FinancialAccountCategory.BANK) {
                binding.primaryButton.setVisibility(View.VISIBLE);
                binding.primaryButton.setText(R.string.manage_financial_accounts_add_bank_account);
            } else if (category == FinancialAccountCategory.DEBIT_CARD) {
                // The debit card button is hidden although its text is set; other categories leave
                // visibility as the layout has it.
                binding.primaryButton.setVisibility(View.GONE);
                binding.primaryButton.setText(R.string.manage_financial_accounts_add_debit_card);
            }
        } else if (listType == ListType.MANAGE_SIGN_IN_OPTIONS) {
            binding.primaryButton.setVisibility(View.VISIBLE);
            binding.primaryButton.setText(R.string.add_another_sign_in_option_button_text);
        } else if (listType == ListType.ADD_SIGN_IN_OPTIONS) {
            binding.primaryButton.setVisibility(View.GONE);
        }
    }

    private void setupToolbar() {
        // final with one assignment per branch, so every path through the chain must set it.
        final int titleId;

        if (listType == ListType.FINANCIAL_ACCOUNTS) {
            if (category == FinancialAccountCategory.MOBILE_MONEY) {
                titleId = R.string.manage_financial_mobile_money_accounts_title;
            } else if (category == FinancialAccountCategory.BANK) {
                titleId = R.string.manage_financial_bank_accounts_title;
            } else if (category == FinancialAccountCategory.DEBIT_CARD) {
                titleId = R.string.manage_financial_debit_cards_title;
            } else {
                titleId = R.string.manage_financial_accounts_title;
            }
        } else if (listType == ListType.MANAGE_SIGN_IN_OPTIONS) {
            titleId = R.string.manage_sign_in_options_title;
        } else if (listType == ListType.ADD_SIGN_IN_OPTIONS) {
            titleId = R.string.add_sign_in_options_title;
        } else {
            titleId = R.string.manage_financial_accounts_title;
        }

        setSupportActionBar(binding.toolbar);
        // The setSupportActionBar call just above makes getSupportActionBar non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(titleId);
    }

    /**
     * Returns Unit so the method fits the Kotlin function that AccountItemAdapter is given.
     */
    private Unit onItemClicked(ManageAccountItem item) {
        handleItemClick(item);
        return Unit.INSTANCE;
    }

    private void handleItemClick(ManageAccountItem item) {
        // Disabled accounts and contacts fall through every branch, so clicking them does nothing.
        if (item.getType() == ManageAccountItem.ItemType.FINANCIAL_ACCOUNT && item.isEnabled()) {
            if (item.getAccount() instanceof DebitCard) {
                // Cards open the add-card screen with request code 0, and onActivityResult
                // forwards that result to the Facebook callback manager. Every other account is
                // cast to FinancialAccount.
                navigator.navigateToAddDebitCardForResult(this, 0,
                        (DebitCard) item.getAccount());
            } else {
                navigator.navigateToAddFinancialAccount(this,
                        (FinancialAccount) item.getAccount());
            }
        } else if (item.getType() == ManageAccountItem.ItemType.CUSTOMER_CONTACT &&
                item.isEnabled()) {
            navigator.navigateToAddPhoneNumberForExistingAccount(this, item.getContact());
        } else if (item.getType() == ManageAccountItem.ItemType.ADD_CUSTOMER_CONTACT) {
            navigator.navigateToAddPhoneNumberForResult(this);
        } else if (item.getType() == ManageAccountItem.ItemType.ADD_FACEBOOK_ACCOUNT) {
            getAnalyticsHelper().getCommonProperties().trackClick(
                    screenName(), "add_facebook_account", ElementType.LIST_ITEM);
            // Ends any current Facebook session before the new login. onDialogResult hides the
            // progress shown next when code 101 arrives.
            LoginManager.getInstance().logOut();
            showDefaultProgress();
            accountsHelper.loginWithFacebook();
        }
    }

    private void onAddButtonClicked(View view) {
        onAddClicked();
    }

    /**
     * ADD_SIGN_IN_OPTIONS has no action here; setupAddButton hides its button.
     */
    private void onAddClicked() {
        if (listType == ListType.FINANCIAL_ACCOUNTS) {
            getAnalyticsHelper().getCommonProperties().trackClick(
                    screenName(), "add_account", ElementType.BUTTON);
            navigateToAddAccount();
        } else if (listType == ListType.MANAGE_SIGN_IN_OPTIONS) {
            getAnalyticsHelper().getCommonProperties().trackClick(
                    screenName(), "add_sign_in_option", ElementType.BUTTON);
            navigator.navigateToAddSignInOptions(this);
        }
    }

    private void navigateToAddAccount() {
        navigator.navigateToAddFinancialAccountForCategory(this, category);
    }

    private void populateList() {
        ArrayList<ManageAccountItem> accountItems = buildItems();
        // A null or empty list shows the empty state only for FINANCIAL_ACCOUNTS; the sign-in
        // lists then keep whatever visibility their views already had.
        if (accountItems != null && accountItems.size() > 0) {
            binding.recyclerView
                    .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                            false));
            binding.recyclerView.setAdapter(
                    new AccountItemAdapter(buildItems(), item -> onItemClicked(item)));
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noAccountDetailsContainer.setVisibility(View.GONE);
        } else if (listType == ListType.FINANCIAL_ACCOUNTS) {
            // For a category outside the three handled ones, both ids stay -1.
            int title = -1;
            int description = -1;

            if (category == FinancialAccountCategory.MOBILE_MONEY) {
                title = R.string.manage_account_details_no_mobile_money_accounts_title;
                description = R.string.manage_account_details_no_mobile_money_accounts_description;
            } else if (category == FinancialAccountCategory.BANK) {
                title = R.string.manage_account_details_no_bank_accounts_title;
                description = R.string.manage_account_details_no_bank_accounts_description;
            } else if (category == FinancialAccountCategory.DEBIT_CARD) {
                title = R.string.manage_account_details_no_debit_cards_title;
                description = R.string.manage_account_details_no_debit_cards_description;
                // Only debit cards replace the empty-state image.
                binding.noAccountDetailsImageView.setImageResource(R.drawable.ic_debit_cards);
            }

            binding.noAccountDetailsTitleTextView.setText(title);
            binding.noAccountDetailsMessageTextView.setText(description);

            binding.recyclerView.setVisibility(View.GONE);
            binding.noAccountDetailsContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDialogResult(int resultCode, boolean accepted, String response) {
        super.onDialogResult(resultCode, accepted, response);

        // This screen reads code 101 as the Facebook linking outcome: success shows a toast and
        // closes the screen, and failure shows the response text.
        if (resultCode == 101) {
            hideProgress();
            if (accepted) {
                Toast.makeText(this, R.string.manage_sign_in_options_facebook_success,
                        Toast.LENGTH_LONG).show();

                finish();
            } else {
                onMessage(response);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A successful result for request 101 closes this screen. Every other result, including a
        // failed 101, goes to the Facebook callback manager.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            this.finish();
        } else {
            accountsHelper.getCallbackManager().onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ManageAccountDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowStyleKt.setLightStatusBar(this);

        // Extras are read before the toolbar and button are set up, because both depend on
        // listType and category.
        readIntentExtras();
        setupToolbar();
        setupAddButton();

        accountsHelper.attachView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rebuilt on every start rather than once in onCreate, so edits made in screens opened
        // from here appear on return.
        populateList();
    }

    @Override
    public String screenName() {
        // Analytics screen name for each list type; null is returned only if listType matches none
        // of them.
        if (listType == ListType.FINANCIAL_ACCOUNTS) {
            return "manage_financial_accounts";
        } else if (listType == ListType.MANAGE_SIGN_IN_OPTIONS) {
            return "manage_sign_in_options";
        } else if (listType == ListType.ADD_SIGN_IN_OPTIONS) {
            return "add_sign_in_options";
        }

        return null;
    }
}
