/*
 * Hosts the add-financial-account screen and routes Back to whichever child fragment can handle
 * it. Static factory methods build the launching Intent, optionally carrying an account or a
 * category as extras. The toolbar field is filled by AddFinancialAccountActivity$$ViewBinder and
 * must be bound before onCreate uses it. Back presses go first to an AddContactNumberFragment,
 * else to an AddMobileMoneyAccountFragment, and close the screen only when neither handles them.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.Fragment;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.AccountFieldCategory;
import co.dorrevia.core.data.model.FinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.FinancialAccountCategory;
import com.melvavo.branch.branch_demo_android.helpers.IntentExtras;
import co.dorrevia.core.ui.common.BackPressHandler;
import com.melvavo.branch.branch_demo_android.view.fragment.AddContactNumberFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.AddMobileMoneyAccountFragment;

import com.google.gson.Gson;

public class AddFinancialAccountActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, AddFinancialAccountActivity.class);
        return intent;
    }

    /**
     * Same Intent as createIntent, plus the account under the financialAccount extra key.
     */
    public static Intent createIntentWithAccount(Context context, FinancialAccount financialAccount) {
        Intent intent = new Intent(context, AddFinancialAccountActivity.class);
        intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.extras.financialAccount",
                IntentExtras.getSerializer().a(financialAccount));
        return intent;
    }

    public static Intent createCategoryIntent(Context context, Gson JsonDeserializer, FinancialAccountCategory financialAccountCategory) {
        // Passing null for the field category means the accountFieldCategory extra is simply left
        // out of the Intent.
        return createCategoryIntentWithFields(context, JsonDeserializer, financialAccountCategory, null);
    }

    public static Intent createCategoryIntentWithFields(Context context, Gson JsonDeserializer, FinancialAccountCategory financialAccountCategory, AccountFieldCategory accountFieldCategory) {
        Intent intent = new Intent(context, AddFinancialAccountActivity.class);
        // Both extras are JSON-encoded with the Gson instance passed in by the caller.
        IntentExtras.putJsonExtra(intent, JsonDeserializer,
                "com.melvavo.branch.branch_demo_android.view.activity.extras.category",
                financialAccountCategory);
        if (accountFieldCategory != null) {
            IntentExtras.putJsonExtra(intent, JsonDeserializer,
                    "com.melvavo.branch.branch_demo_android.view.activity.extras.accountFieldCategory",
                    accountFieldCategory);
        }
        return intent;
    }

    Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_financial_account;
    }

    @Override
    public String getTrackingName() {
        // Returns null, so this screen supplies no tracking name.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Focus goes to the base layout before the instructions dialog is shown, which keeps it
        // off any input field when the screen opens.
        findViewById(R.id.add_financial_account_base_layout).requestFocus();
        InstructionsDialogs.show(this);

        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBackPressed() {
        Fragment backHandlerFragment = getSupportFragmentManager().findFragmentByTag(AddContactNumberFragment.class.getName());
        // The mobile-money fragment is tried only when no contact-number fragment is attached; for
        // example, with both attached, only the contact-number one is asked.
        if (backHandlerFragment == null) {
            backHandlerFragment = getSupportFragmentManager().findFragmentByTag(AddMobileMoneyAccountFragment.class.getName());
        }
        // instanceof is also false for null, so when no matching fragment exists, control falls to
        // the else branch.
        if (backHandlerFragment instanceof BackPressHandler) {
            // if the child fragment does not handle the event end activity
            if (!((BackPressHandler) backHandlerFragment).onBackPressed()) {
                super.onBackPressed();
            }
        } else {
            // finish if no child fragments have been added (or existing child handler does not exist)
            super.onBackPressed();
        }
    }
}
