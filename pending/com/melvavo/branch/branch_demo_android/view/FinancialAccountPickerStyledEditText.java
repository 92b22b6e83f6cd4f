/*
 * A picker field that chooses among the user's validated financial accounts in the current
 * account's currency and shows the chosen account's display text. loadAccountOptions fills the
 * options and picks a default. syncSelectedAccount follows changes to the user's current account.
 * putValue and getValue report the selected account's id. The selection lives in selectedAccount,
 * which setSelectedFinancialAccount updates together with the shown text.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.FinancialAccount;
import app.account.AccountStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FinancialAccountPickerStyledEditText extends PickerStyledEditText {
  private FinancialAccount selectedAccount;
  private FinancialAccount currentAccount;
  private List<FinancialAccount> validatedAccounts;

  /**
   * This constructor loads no options, so the selection stays empty until loadAccountOptions or
   * setSelectedFinancialAccount is called.
   */
  public FinancialAccountPickerStyledEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FinancialAccountPickerStyledEditText(
      Context context,
      AccountField accountField,
      AccountStore userContext) {
    super(context, accountField);
    loadAccountOptions(userContext);
  }

  public void loadAccountOptions(AccountStore userContext) {
    currentAccount = userContext.getUserAccountDetails().getFinancialAccount();
    // Without a current account there is no currency to filter by, so the list is empty and no
    // default is picked.
    validatedAccounts = currentAccount != null ? userContext.getUserAccountDetails().getValidatedFinancialAccounts(
        currentAccount.getAccountCurrency()) : new ArrayList<>();

    // An existing selection is kept; only an empty one receives a default.
    if (validatedAccounts.size() > 0 && selectedAccount == null) {
      // Prefer the current account; otherwise fall back to the first validated one
      FinancialAccount defaultAccount = null;
      // The first account seeds the default and a later id match with the current account replaces
      // it: ids [A, B, C] with current B select B, and with current D select A.
      for (FinancialAccount account : validatedAccounts) {
        if (defaultAccount == null || (currentAccount != null && account.getId()
            .equals(currentAccount.getId()))) {
          defaultAccount = account;
        }
      }
      setSelectedFinancialAccount(defaultAccount);
    }
  }

  @Override
  public void putValue(Map<String, Object> values) {
    if (selectedAccount != null) {
      values.put(accountField.getFieldName(), selectedAccount.getId());
    } else {
      // With nothing selected, the base class supplies the value.
      super.putValue(values);
    }
  }

  public void syncSelectedAccount(AccountStore userContext) {
    FinancialAccount newFinancialAccount = userContext.getUserAccountDetails().getFinancialAccount();
    if (newFinancialAccount == null) {
      return;
    }
    // Only a change of current account id resets the selection, so a manual pick survives repeated
    // syncs with the same account.
    if (currentAccount == null || !currentAccount.getId().equals(newFinancialAccount.getId())) {
      currentAccount = newFinancialAccount;
      setSelectedFinancialAccount(currentAccount);
    }
  }

  @Override
  public String getValue() {
    return selectedAccount != null ? selectedAccount.getId() : null;
  }

  public FinancialAccount getSelectedFinancialAccount() {
    return selectedAccount;
  }

  public void setSelectedFinancialAccount(FinancialAccount financialAccount) {
    selectedAccount = financialAccount;
    if (selectedAccount != null) {
      setText(selectedAccount.getDisplayText());
    } else {
      setText("");
    }
  }
}
