/*
 * Binds the financial-accounts screen, a LinearLayout root with a toolbar and four
 * SettingsOptionView entries for auto debit, bank accounts, debit cards and mobile money accounts.
 * bind finds them in that order, taking the root itself as layout between the second and third
 * lookups. It stops at the first view that is absent and puts its id name in a
 * NullPointerException. The single-argument inflate delegates with no parent; the other inflates
 * detached and attaches only when asked.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorrevia.core.ui.widget.SettingsOptionView;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FinancialAccountsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingsOptionView autoDebitOptionView;

  @NonNull
  public final SettingsOptionView bankAccountsOptionView;

  /**
   * This is the root itself, so layout and getRoot() are the same view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final SettingsOptionView debitCardsOptionView;

  @NonNull
  public final SettingsOptionView mobileMoneyAccountsOptionView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FinancialAccountsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingsOptionView autoDebitOptionView,
      @NonNull SettingsOptionView bankAccountsOptionView, @NonNull LinearLayout layout,
      @NonNull SettingsOptionView debitCardsOptionView,
      @NonNull SettingsOptionView mobileMoneyAccountsOptionView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.autoDebitOptionView = autoDebitOptionView;
    this.bankAccountsOptionView = bankAccountsOptionView;
    this.layout = layout;
    this.debitCardsOptionView = debitCardsOptionView;
    this.mobileMoneyAccountsOptionView = mobileMoneyAccountsOptionView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancialAccountsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancialAccountsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_financial_accounts, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancialAccountsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. With both auto debit and the toolbar missing,
      // the break happens here and the message names auto_debit_option_view.
      id = R.id.auto_debit_option_view;
      SettingsOptionView autoDebitOptionView = ViewBindings.findChildViewById(rootView, id);
      if (autoDebitOptionView == null) {
        break missingId;
      }

      id = R.id.bank_accounts_option_view;
      SettingsOptionView bankAccountsOptionView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountsOptionView == null) {
        break missingId;
      }

      // This cast sits between lookups but never sets id. If debit cards is missing next, id has
      // already moved on to debit_cards_option_view before the break.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.debit_cards_option_view;
      SettingsOptionView debitCardsOptionView = ViewBindings.findChildViewById(rootView, id);
      if (debitCardsOptionView == null) {
        break missingId;
      }

      id = R.id.mobile_money_accounts_option_view;
      SettingsOptionView mobileMoneyAccountsOptionView = ViewBindings.findChildViewById(rootView, id);
      if (mobileMoneyAccountsOptionView == null) {
        break missingId;
      }

      // The plain toolbar id is searched only below this root.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as layout. A root that is not a
      // LinearLayout already failed at the earlier cast.
      return new FinancialAccountsActivityBinding((LinearLayout) rootView, autoDebitOptionView,
          bankAccountsOptionView, layout, debitCardsOptionView, mobileMoneyAccountsOptionView,
          toolbar);
    }
    // id holds the id of whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
