/*
 * Lists the user's financial accounts, marks which one is primary, and ends the list with an entry
 * for adding an account. onCreate injects the repository and navigator and sets up the toolbar.
 * loadAccounts then reads the stored account details, wraps each account in an item, and installs
 * the adapter and a touch listener. A single tap on an account row opens that account through the
 * navigator, and a tap on the trailing entry opens it with no account.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import javax.inject.Inject;

import butterknife.BindView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.event.ScreenName;
import co.dorrevia.core.data.model.FinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.UserAccountDetails;
import com.melvavo.branch.branch_demo_android.data.UserRepository;
import com.melvavo.branch.branch_demo_android.di.component.ActivityComponentBuilder;
import com.melvavo.branch.branch_demo_android.di.component.FragmentComponent;
import com.melvavo.branch.branch_demo_android.navigation.FinancialAccountNavigator;
import com.melvavo.branch.branch_demo_android.view.adapter.FinancialAccountItem;
import com.melvavo.branch.branch_demo_android.view.adapter.FinancialAccountsAdapter;
import com.melvavo.branch.branch_demo_android.view.adapter.ManageFinancialAccountsRecyclerAdapterLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Allows user to manage financial accounts.
 */
public class ManageFinancialAccountsActivity extends BaseActivity {
    @BindView(R.id.manage_financial_accounts_toolbar)
    Toolbar toolbar;

    @BindView(R.id.manage_financial_accounts_recycler_view)
    RecyclerView recyclerView;

    @Inject
    UserRepository userRepository;

    @Inject
    FinancialAccountNavigator navigator;

    private FragmentComponent component;

    public static Intent createIntent(Context packageContext) {
        Intent intent = new Intent(packageContext, ManageFinancialAccountsActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_manage_financial_accounts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before loadAccounts, which reads userRepository and whose taps use navigator;
        // both stay null until injection.
        injectDependencies();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.manage_financial_accounts_title);

        loadAccounts();
    }

    private void injectDependencies() {
        // The component is built and injection runs once per activity instance.
        if (component == null) {
            component = ActivityComponentBuilder.builder()
                    .applicationComponent(getApplicationComponent())
                    .activityModule(getActivityModule())
                    .build();
            component.inject(this);
        }
    }

    /**
     * Reloads and recreates list of accounts.
     */
    private void loadAccounts() {
        UserAccountDetails accountDetails = userRepository.getUserAccountDetails();
        FinancialAccount primaryAccount = accountDetails.getFinancialAccount();
        List<FinancialAccount> accounts = accountDetails.getFinancialAccounts();

        List<FinancialAccountItem> items = new ArrayList<>(accounts.size());
        for (FinancialAccount account : accounts) {
            // An item is flagged primary when its id equals the id of the details' primary
            // account.
            items.add(new FinancialAccountItem(account, account.getId().equals(primaryAccount.getId())));
        }

        // Add item to add new account
        FinancialAccountItem addAccount = new FinancialAccountItem();
        // Appended last, so the add entry always follows every account row.
        items.add(addAccount);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new FinancialAccountsAdapter(items));

        // Handles single taps on list rows
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Because onSingleTapUp returns true, the detector returns true only for the up event
            // of a single tap, so scrolls, flings and long presses are not treated as clicks.
            GestureDetector gestureDetector = new GestureDetector(ManageFinancialAccountsActivity.this,
                    new GestureDetector.SimpleOnGestureListener(){
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            return true;
                        }
                    });

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                // Touches that are not over a ManageFinancialAccountsRecyclerAdapterLayout row are
                // never claimed.
                if (childView instanceof ManageFinancialAccountsRecyclerAdapterLayout
                        && gestureDetector.onTouchEvent(e)) {
                    if (e.getAction() == MotionEvent.ACTION_UP) {
                        FinancialAccountItem item = ((ManageFinancialAccountsRecyclerAdapterLayout) childView).getItem();
                        if (item.getType() == FinancialAccountItem.AccountItemType.ADD_ACCOUNT) {
                            tracker.track(EventAction.CLICKED, ScreenName.MANAGE_FINANCIAL_ACCOUNTS, "add_account");

                            // Passes null as the account; this is the path used for the add entry.
                            navigator.openFinancialAccount(ManageFinancialAccountsActivity.this, null);
                        } else if (item.getType() == FinancialAccountItem.AccountItemType.FINANCIAL_ACCOUNT) {
                            navigator.openFinancialAccount(ManageFinancialAccountsActivity.this, item.getAccount());
                        }

                        // Returning true intercepts the tap so the row does not also receive it;
                        // every other event returns false and passes through to the list.
                        return true;
                    }
                }
                return false;
            }
        });
    }
}
