/*
 * Shows one of three lists, chosen by a DataType read from the launching intent: the user's
 * financial accounts grouped by category, the linked sign-in options, or the sign-in options that
 * can still be added. onCreate and onNewIntent read the extras and set the toolbar title. onStart
 * and onNewIntent rebuild the adapter from the session and the account view model, so the list is
 * current each time the screen returns. One item-touch listener sends taps to launchAddAccount or
 * onItemClicked, which open detail screens or start a Facebook login whose outcome arrives in
 * onActivityResult and onLoginResult.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.dorrevia.core.data.model.BaseFinancialAccount;
import co.dorrevia.core.data.model.CustomerContact;
import co.dorrevia.core.data.model.CustomerContactStatus;
import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.FinancialAuthorizationStatus;
import co.dorrevia.core.data.model.IFinancialAccount;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.remote.event.EventAction;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.presenter.ManageAccountDetailsPresenter;
import com.melvavo.branch.branch_demo_android.view.adapter.ManageAccountDetailsRecyclerAdapter;
import com.melvavo.branch.branch_demo_android.view.adapter.ManageAccountDetailsRecyclerAdapterItem;
import com.melvavo.branch.branch_demo_android.view.adapter.ManageAccountDetailsRecyclerAdapterLayout;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;

import app.shared.data.user.account.AccountViewModel;
import app.shared.data.config.CountryConfigProvider;

import java.util.ArrayList;
import java.util.List;

public class ManageAccountDetailsActivity extends Hilt_ManageAccountDetailsActivity {

    /**
     * The injected fields are package-private because ManageAccountDetailsActivity_MembersInjector
     * assigns them directly. presenter and categoryProvider are read during onCreate, so injection
     * must have happened by then.
     */
    ManageAccountDetailsPresenter presenter;
    /**
     * Supplies UserAccountDetails: the selected financial account, the per-category account lists,
     * the customer contacts and the Facebook details that the rows are built from.
     */
    AccountViewModel userAccountDetailsProvider;
    CountryConfigProvider categoryProvider;


    /**
     * Assigned by ManageAccountDetailsActivity_ViewBinding, which is why these fields are
     * package-private too.
     */
    @BindView(R.id.manage_financial_accounts_toolbar) Toolbar toolbar;
    @BindView(R.id.manage_financial_accounts_recycler_view) RecyclerView recyclerView;

    /**
     * Selects which list is shown. It is null only until readIntentExtras runs, and getScreenName
     * returns null in that window.
     */
    private DataType dataType;
    /**
     * Categories to list, in display order. With more than one, each category that has accounts
     * gets a header row, and the title becomes the deposit-accounts one.
     */
    private List<FinancialAccountCategory> financialAccountCategories;
    /**
     * Held so that setupRecyclerView, which runs on every onStart, attaches the listener only once
     * instead of stacking duplicates.
     */
    private RecyclerView.OnItemTouchListener recyclerTouchListener;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_financial_accounts;
    }

    /**
     * Analytics screen name for the current DataType, used by every track call in this class. It
     * covers every constant, so it returns null only while dataType is unset.
     */
    @Override
    public String getScreenName() {
        if (dataType == DataType.FINANCIAL_ACCOUNTS) {
            return "manage_financial_accounts";
        } else if (dataType == DataType.MANAGE_SIGN_IN_OPTIONS) {
            return "manage_sign_in_options";
        } else if (dataType == DataType.ADD_SIGN_IN_OPTIONS) {
            return "add_sign_in_options";
        }
        return null;
    }

    // lifecycle
    // ---------------------------------------------------------------------------------------------


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras must be read before the title is set, because the title depends on both
        // dataType and the category list.
        readIntentExtras();
        setupToolbarTitle();

        // The list is not built here: onStart, which follows onCreate, calls setupRecyclerView.
        presenter.attachView(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so that readIntentExtras, which reads getIntent(),
        // sees the new extras rather than the ones the activity was first started with.
        setIntent(intent);
        readIntentExtras();
        setupToolbarTitle();
        setupRecyclerView();
        presenter.attachView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from a detail or add screen rebuilds the rows from the
        // current session and account data.
        setupRecyclerView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) { // facebook login successful
            finish();

        } else {
            // Every other result is passed to the presenter's callback manager, including request
            // 101 when it is not RESULT_OK.
            presenter.getCallbackManager().onActivityResult(requestCode, resultCode, data);
        }
    }

    // initialization
    // ---------------------------------------------------------------------------------------------

    private void readIntentExtras() {
        // These key strings are repeated in createIntent and createIntentWithCategories and must
        // match exactly; if they differ, hasExtra is false and the defaults below apply.
        String EXTRA_DATA_TYPE = "com.melvavo.branch.branch_demo_android.view.activity.ManageAccountDetailsActivity.extras.dataType";
        String EXTRA_FINANCIAL_CATEGORIES = "com.melvavo.branch.branch_demo_android.view.activity.ManageAccountDetailsActivity.extras.financialAccountCategories";

        if (getIntent().hasExtra(EXTRA_DATA_TYPE)) {
            // The extra holds an enum ordinal, so for example 1 becomes MANAGE_SIGN_IN_OPTIONS. A
            // value outside 0..2 throws ArrayIndexOutOfBoundsException.
            dataType = DataType.values()[getIntent().getIntExtra(EXTRA_DATA_TYPE, DataType.FINANCIAL_ACCOUNTS.ordinal())];
        } else {
            dataType = DataType.FINANCIAL_ACCOUNTS;
        }

        if (getIntent().hasExtra(EXTRA_FINANCIAL_CATEGORIES)) {
            // Each string is turned back into a category with fromString, in the order given. The
            // text written by createIntentWithCategories must therefore be a form that fromString
            // accepts.
            String[] categories = getIntent().getStringArrayExtra(EXTRA_FINANCIAL_CATEGORIES);
            financialAccountCategories = new ArrayList<>(categories.length);
            for (String category : categories) {
                financialAccountCategories.add(FinancialAccountCategory.fromString(category));
            }
        } else {
            financialAccountCategories = categoryProvider.getFinancialAccountCategories();
        }
    }

    /**
     * Several categories give the deposit-accounts title, and a single category gives its own
     * title; for example, [DEBIT_CARD] gives the debit-cards title. The sign-in modes have their
     * own titles. In FINANCIAL_ACCOUNTS mode the list must hold at least one entry, because get(0)
     * is read.
     */
    private void setupToolbarTitle() {
        int titleRes;
        if (dataType == DataType.FINANCIAL_ACCOUNTS) {
            if (financialAccountCategories.size() > 1) {
                titleRes = R.string.manage_financial_deposit_accounts_title;

            } else {
                if (financialAccountCategories.get(0) == FinancialAccountCategory.MOBILE_MONEY) {
                    titleRes = R.string.manage_financial_mobile_money_accounts_title;

                } else if (financialAccountCategories.get(0) == FinancialAccountCategory.BANK) {
                    titleRes = R.string.manage_financial_bank_accounts_title;

                } else if (financialAccountCategories.get(0) == FinancialAccountCategory.DEBIT_CARD) {
                    titleRes = R.string.manage_financial_debit_cards_title;

                } else {
                    titleRes = R.string.manage_financial_accounts_title;
                }
            }
        } else if (dataType == DataType.MANAGE_SIGN_IN_OPTIONS) {
            titleRes = R.string.manage_sign_in_options_title;

        } else if (dataType == DataType.ADD_SIGN_IN_OPTIONS) {
            titleRes = R.string.add_sign_in_options_title;

        } else {
            titleRes = R.string.manage_financial_accounts_title;
        }

        // setSupportActionBar must run first so that getSupportActionBar returns this toolbar's
        // bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(titleRes);
    }

    /**
     * Handles the add row. Financial mode opens the add-account flow for the same categories, and
     * sign-in mode opens the add-sign-in-options screen, each after an analytics click event.
     * ADD_SIGN_IN_OPTIONS falls through and does nothing.
     */
    private void launchAddAccount() {
        if (dataType == DataType.FINANCIAL_ACCOUNTS) {
            getAnalytics().track(EventAction.CLICKED, getScreenName(), "add_account");
            navigator.openAddFinancialAccount(this, financialAccountCategories);

        } else if (dataType == DataType.MANAGE_SIGN_IN_OPTIONS) {
            getAnalytics().track(EventAction.CLICKED, getScreenName(), "add_sign_in_option");
            navigator.openAddSignInOptions((Context) this);
        }
    }

    // recycler view
    // ---------------------------------------------------------------------------------------------

    private void setupRecyclerView() {
        // Each call creates a fresh adapter from buildAdapterItems, replacing the old rows
        // entirely.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new ManageAccountDetailsRecyclerAdapter(buildAdapterItems()));
        if (recyclerTouchListener == null) {
            recyclerTouchListener = createRecyclerTouchListener();
            recyclerView.addOnItemTouchListener(recyclerTouchListener);
        }
    }

    /**
     * Builds the rows for the current DataType. Example: categories [BANK, MOBILE_MONEY] holding
     * two accounts and one account give a BANK header, two account rows, a MOBILE_MONEY header,
     * one account row, then the add row. A category with a null or empty list adds nothing, not
     * even a header, because the header is emitted together with its first account.
     */
    private ArrayList<ManageAccountDetailsRecyclerAdapterItem> buildAdapterItems() {
        ArrayList<ManageAccountDetailsRecyclerAdapterItem> items = null;

        if (dataType == DataType.FINANCIAL_ACCOUNTS) {
            // The card awaiting authorization in this session, if any, is marked pending instead
            // of having its authorization status checked.
            BaseFinancialAccount debitCardPendingAuthorization = getUserSession().getDebitCardPendingAuthorization();
            // A row is flagged as selected when its id equals this account's id.
            BaseFinancialAccount selectedAccount = userAccountDetailsProvider.getUserAccountDetails().getFinancialAccount();

            for (int i = 0; i < financialAccountCategories.size(); i++) {
                List<? extends IFinancialAccount> accounts = getFinancialAccountsFor(financialAccountCategories.get(i));
                if (accounts != null) {
                    if (items == null) {
                        items = new ArrayList<>(accounts.size() * financialAccountCategories.size());
                    }

                    for (int j = 0; j < accounts.size(); j++) {
                        IFinancialAccount financialAccount = accounts.get(j);

                        if (financialAccountCategories.size() > 1 && j == 0) { // header first item if there is more than one category
                            String header = getStringResource(financialAccountCategories.get(i).getDisplayTextId());
                            items.add(new ManageAccountDetailsRecyclerAdapterItem(ManageAccountDetailsRecyclerAdapterItem.Type.HEADER, header));
                        }

                        ManageAccountDetailsRecyclerAdapterItem item = new ManageAccountDetailsRecyclerAdapterItem(financialAccount, financialAccount.getId().equals(selectedAccount.getId()));

                        // For debit cards, the pending card is marked pending, and any other card
                        // becomes unclickable unless it is AUTHORIZED. For all other accounts,
                        // clickable simply mirrors isEditable.
                        if (financialAccount instanceof DebitCard) {
                            if (debitCardPendingAuthorization != null && financialAccount.getId().equals(debitCardPendingAuthorization.getId())) {
                                item.setPending(true);
                            } else {
                                DebitCard debitCard = (DebitCard) financialAccount;
                                if (debitCard.getAuthorizationStatus() != FinancialAuthorizationStatus.AUTHORIZED) {
                                    item.setClickable(false);
                                }
                            }
                        } else {
                            item.setClickable(financialAccount.isEditable());
                        }

                        items.add(item);
                    }
                }
            }

            // The add row is appended unless the only category is DEBIT_CARD. For example,
            // [DEBIT_CARD] gets no add row, while [DEBIT_CARD, BANK] does.
            if (financialAccountCategories.size() > 1 || financialAccountCategories.get(0) != FinancialAccountCategory.DEBIT_CARD) {
                if (items == null) {
                    items = new ArrayList<>(1);
                }
                items.add(new ManageAccountDetailsRecyclerAdapterItem()); // add account item
            }

        } else if (dataType == DataType.MANAGE_SIGN_IN_OPTIONS) {
            UserAccountDetails userAccountDetails = userAccountDetailsProvider.getUserAccountDetails();
            List<CustomerContact> customerContacts = userAccountDetails.getCustomerContacts();
            // Capacity allows one row per contact plus the add row.
            items = new ArrayList<>(customerContacts != null ? customerContacts.size() + 1 : 1);

            if (userAccountDetails.getFacebookDetails() != null) {
                // use the email if contacts exist, otherwise the name
                String facebookText = customerContacts == null || customerContacts.size() == 0 ?
                        userAccountDetails.getFacebookDetails().getName() : userAccountDetails.getFacebookDetails().getEmail();

                items.add(new ManageAccountDetailsRecyclerAdapterItem(ManageAccountDetailsRecyclerAdapterItem.Type.FACEBOOK_ACCOUNT, facebookText));
            }

            // customer contacts
            if (customerContacts != null) {
                for (CustomerContact contact : customerContacts) {
                    ManageAccountDetailsRecyclerAdapterItem item = new ManageAccountDetailsRecyclerAdapterItem(contact);

                    // ACTIVE contacts are shown but cannot be tapped; a contact in any other
                    // status opens the contact screen through onItemClicked.
                    item.setClickable(contact.getStatus() != CustomerContactStatus.ACTIVE);
                    items.add(item);
                }
            }

            // add account button
            ManageAccountDetailsRecyclerAdapterItem addContact = new ManageAccountDetailsRecyclerAdapterItem();
            addContact.setTextResId(R.string.manage_sign_in_options_add);
            items.add(addContact);


        } else if (dataType == DataType.ADD_SIGN_IN_OPTIONS) {
            // Capacity two: the optional add-Facebook row and the add-contact row, which is always
            // present.
            items = new ArrayList<>(2);

            // facebook only if the contact does not exist already
            if (userAccountDetailsProvider.getUserAccountDetails().getFacebookDetails() == null) {
                items.add(new ManageAccountDetailsRecyclerAdapterItem(ManageAccountDetailsRecyclerAdapterItem.Type.ADD_FACEBOOK_ACCOUNT, true));
            }

            // customer contact
            items.add(new ManageAccountDetailsRecyclerAdapterItem(ManageAccountDetailsRecyclerAdapterItem.Type.ADD_CUSTOMER_CONTACT, true));
        }
        return items;
    }

    /**
     * Debit cards come from the user session when it holds at least one. Otherwise, and for every
     * other category, the list comes from the account details and may be null, in which case
     * buildAdapterItems skips the category.
     */
    private List<? extends IFinancialAccount> getFinancialAccountsFor(FinancialAccountCategory category) {
        if (category == FinancialAccountCategory.DEBIT_CARD) {
            List<DebitCard> debitCards = getUserSession().getDebitCards();
            if (debitCards != null && debitCards.size() > 0) {
                return debitCards;
            }
        }
        return userAccountDetailsProvider.getUserAccountDetails().getFinancialAccounts(category);
    }

    /**
     * Acts only on request 101. It hides the progress shown in onItemClicked. Success shows a
     * toast and closes the screen; failure shows the error and leaves the screen open.
     */
    @Override
    public void onLoginResult(int requestCode, boolean success, String error) {
        super.onLoginResult(requestCode, success, error);
        if (requestCode == 101) {
            hideProgress();
            if (success) {
                Toast.makeText(this, R.string.manage_sign_in_options_facebook_success, Toast.LENGTH_LONG).show();
                finish();
            } else {
                showError(error);
            }
        }
    }

    // listeners
    // ---------------------------------------------------------------------------------------------

    private RecyclerView.OnItemTouchListener createRecyclerTouchListener() {
        // A gesture counts as a tap only when it is over a row layout, the GestureDetector reports
        // a single tap-up and the event is ACTION_UP. Drags and scrolls return false and are left
        // to the RecyclerView.
        return new RecyclerView.OnItemTouchListener() {
            // Returning true from onSingleTapUp makes gestureDetector.onTouchEvent return true for
            // the up event that ends a tap.
            GestureDetector gestureDetector = new GestureDetector(ManageAccountDetailsActivity.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // Nothing to do here
            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
                // Finds the row view under the touch point. Children that are not a
                // ManageAccountDetailsRecyclerAdapterLayout, and empty space, are ignored.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());

                // The order of the && terms matters: the detector only sees events over a row
                // layout, and the action fires on the final ACTION_UP.
                if (child instanceof ManageAccountDetailsRecyclerAdapterLayout && gestureDetector.onTouchEvent(e) && e.getAction() == MotionEvent.ACTION_UP) {
                    ManageAccountDetailsRecyclerAdapterItem item = ((ManageAccountDetailsRecyclerAdapterLayout) child).getItem();

                    if (item.getType() == ManageAccountDetailsRecyclerAdapterItem.Type.ADD_ACCOUNT) {
                        launchAddAccount();
                    } else {
                        onItemClicked(item);
                    }
                    // Returning true claims the event, so the RecyclerView does not process the
                    // tap itself.
                    return true;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView view, MotionEvent e) {
            }
        };
    }

    /**
     * Routes a tapped row by its type. Financial-account and contact rows act only when clickable,
     * the two add rows always act, and headers and all other types do nothing.
     */
    private void onItemClicked(ManageAccountDetailsRecyclerAdapterItem item) {
        if (item.getType() == ManageAccountDetailsRecyclerAdapterItem.Type.FINANCIAL_ACCOUNT && item.isClickable()) {
            if (item.getFinancialAccount() instanceof DebitCard) {
                navigator.openDebitCardDetails(this, 0, (DebitCard) item.getFinancialAccount());
            } else {
                // Rows that are not debit cards are cast to FinancialAccount, so every such row
                // must hold that concrete type.
                navigator.openFinancialAccountDetails(this, (FinancialAccount) item.getFinancialAccount());
            }

        } else if (item.getType() == ManageAccountDetailsRecyclerAdapterItem.Type.CUSTOMER_CONTACT && item.isClickable()) {
            navigator.openCustomerContact((Context) this, item.getContact());

        } else if (item.getType() == ManageAccountDetailsRecyclerAdapterItem.Type.ADD_CUSTOMER_CONTACT) {
            navigator.openAddCustomerContact(this);

        } else if (item.getType() == ManageAccountDetailsRecyclerAdapterItem.Type.ADD_FACEBOOK_ACCOUNT) {
            getAnalytics().track(EventAction.CLICKED, getScreenName(), "add_facebook_account");
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.WEB_VIEW_ONLY);
            LoginManager.getInstance().logOut(); // log out of any current facebook session
            // The progress shown here is hidden by onLoginResult when request 101 completes.
            showProgress();
            presenter.loginWithFacebook();
        }
    }


    /**
     * DataType travels in intents as its ordinal, so the order of the constants is part of the
     * extra's format; reordering them changes what a stored int means.
     */
    public enum DataType {
        FINANCIAL_ACCOUNTS,
        MANAGE_SIGN_IN_OPTIONS,
        ADD_SIGN_IN_OPTIONS
    }

    /**
     * Carries only the mode, so readIntentExtras falls back to the categories from the country
     * config.
     */
    public static Intent createIntent(Context context, DataType dataType) {
        Intent i = new Intent(context, ManageAccountDetailsActivity.class);
        String EXTRA_DATA_TYPE = "com.melvavo.branch.branch_demo_android.view.activity.ManageAccountDetailsActivity.extras.dataType";
        i.putExtra(EXTRA_DATA_TYPE, dataType.ordinal());
        return i;
    }

    /**
     * Limits the financial-accounts list to the given categories, stored as their toString values
     * in list order. readIntentExtras turns them back with fromString.
     */
    public static Intent createIntentWithCategories(Context context, List<FinancialAccountCategory> categories) {
        Intent i = new Intent(context, ManageAccountDetailsActivity.class);
        String EXTRA_DATA_TYPE = "com.melvavo.branch.branch_demo_android.view.activity.ManageAccountDetailsActivity.extras.dataType";
        i.putExtra(EXTRA_DATA_TYPE, DataType.FINANCIAL_ACCOUNTS);

        String EXTRA_FINANCIAL_CATEGORIES = "com.melvavo.branch.branch_demo_android.view.activity.ManageAccountDetailsActivity.extras.financialAccountCategories";
        String[] categoriesArray = new String[categories.size()];
        for (int i2 = 0; i2 < categories.size(); i2++) {
            categoriesArray[i2] = categories.get(i2).toString();
        }
        i.putExtra(EXTRA_FINANCIAL_CATEGORIES, categoriesArray);
        return i;
    }
}
