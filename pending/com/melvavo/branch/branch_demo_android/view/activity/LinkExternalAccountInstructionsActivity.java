/*
 * Shows the account's payment account string in a card view with a copy icon. When the user
 * continues, it asks the presenter to link the chosen bank for the given amount. createIntent
 * stores the bank id and amount as extras, and onClickButton reads them back at click time. The
 * presenter is attached in onCreate and detached in onDestroy, so its view is set between those
 * two calls.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.presenter.LinkAccountPresenter;
import com.melvavo.branch.branch_demo_android.view.CardValueView;
import com.melvavo.branch.branch_demo_android.view.ScreenTrackable;

public class LinkExternalAccountInstructionsActivity extends BaseActivity implements ScreenTrackable {
  private static final String EXTRAS_AMOUNT = "com.melvavo.branch.branch_demo_android.view.activity.LinkExternalAccountInstructionsActivity.extras.amount";
  private static final String EXTRAS_BANK_UUID = "com.melvavo.branch.branch_demo_android.view.activity.LinkExternalAccountInstructionsActivity.extras.bankUuid";

  CardValueView clabeCardValueView;
  Toolbar toolbar;

  LinkAccountPresenter presenter;

  @Override protected int getLayoutResId() {
    return R.layout.activity_link_external_account_instructions;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    presenter.attachView(this);
    setupToolbar(toolbar, R.string.link_external_account_title, true);

    // The displayed value comes from the account store, not from the intent extras.
    clabeCardValueView.setValueText(accountStore.getAccount().getPaymentAccountString());
    clabeCardValueView.getCopyImageView().setVisibility(View.VISIBLE);
    // The copy icon is made visible and given a listener built with this activity.
    clabeCardValueView.getCopyImageView().setOnClickListener(new CopyClickListener(this));
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  void onClickButton() {
    eventTracker.track(EventAction.CLICKED, getScreenName(), "continue");
    // If the extras are absent, getFloatExtra falls back to 0 and getStringExtra gives null; both
    // values are passed to linkAccount as they are.
    presenter.linkAccount(getIntent().getStringExtra(EXTRAS_BANK_UUID), getIntent().getFloatExtra(EXTRAS_AMOUNT, 0));
  }

  @Override public String getScreenName() {
    return "link_external_account_instructions";
  }

  public static Intent createIntent(Context context, String bankUuid, float amount) {
    Intent intent = new Intent(context, LinkExternalAccountInstructionsActivity.class);
    // The amount is stored as a float, so onClickButton must read it with getFloatExtra under the
    // same key.
    intent.putExtra(EXTRAS_AMOUNT, amount);
    intent.putExtra(EXTRAS_BANK_UUID, bankUuid);
    return intent;
  }
}
