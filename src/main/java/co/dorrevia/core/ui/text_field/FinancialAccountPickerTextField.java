/*
 * A picker field listing the user's financial accounts in the current account's currency. It keeps
 * the chosen account, shows its display text and reports its id as the value. populateAccounts
 * loads the list from the AccountStore and auto-selects only when nothing is selected yet.
 * applyWalletDetails repopulates and then overrides the selection from the wallet details.
 * applyFinancialAccount follows a change of the store's current account. With the AttributeSet
 * constructor the list stays null until populateAccounts is called.
 */
package co.dorrevia.core.ui.text_field;

import android.content.Context;
import android.util.AttributeSet;

import app.account.AccountStore;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.BaseFinancialAccount;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.IFinancialAccount;
import co.dorrevia.core.data.model.InputFlag;
import co.dorrevia.core.data.model.WalletAccountDetails;

import java.util.ArrayList;
import java.util.List;

public class FinancialAccountPickerTextField extends SproutPickerTextField {
    /**
     * Its order is the order of the picker options.
     */
    protected List<? extends IFinancialAccount> financialAccounts;
    protected IFinancialAccount selectedAccount;
    protected IFinancialAccount initialAccount;

    public FinancialAccountPickerTextField(Context context, AccountField accountField, AccountStore accountStore) {
        super(context, accountField);
        populateAccounts(accountStore);
    }

    public FinancialAccountPickerTextField(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public List<? extends IFinancialAccount> getFinancialAccounts() {
        return financialAccounts;
    }

    public IFinancialAccount getSelectedFinancialAccount() {
        return selectedAccount;
    }

    public void populateAccounts(AccountStore accountStore) {
        initialAccount = accountStore.getUserAccountDetails().getFinancialAccount();

        if (initialAccount != null) {
            financialAccounts = accountStore.getUserAccountDetails().getValidatedFinancialAccounts(initialAccount.getAccountCurrency());
        } else {
            financialAccounts = new ArrayList<FinancialAccount>();
        }

        // Skipping auto-selection when a selection exists keeps the user's choice across
        // repopulation.
        if (financialAccounts.size() > 0 && selectedAccount == null) {
            FinancialAccount autoSelected = null;

            // Take the first account, or the one matching the initial account; repayment fields skip accounts without repayment
            for (IFinancialAccount account : financialAccounts) {
                // Trace with accounts [A, B, C] and initial account B: A is taken because nothing
                // is chosen yet, B then replaces it by matching the id, and C is skipped. On a
                // repayment field where no account allows repayment, autoSelected stays null and
                // the text is cleared.
                if (autoSelected == null || (initialAccount != null && account.getId().equals(initialAccount.getId()))) {
                    if (getAccountField() != null && getAccountField().hasInputFlag(InputFlag.REPAYMENT_FIELD)) {
                       if (!account.isRepaymentEnabled()) {
                          continue;
                       }
                    }
                    // The elements must be FinancialAccount instances, or the cast throws
                    // ClassCastException.
                    autoSelected = (FinancialAccount) account;
                }
            }

            setSelectedFinancialAccount(autoSelected);
        }
    }

    public void applyWalletDetails(AccountStore accountStore) {
        populateAccounts(accountStore);

        WalletAccountDetails walletAccount = accountStore.getWalletAccountDetails();
        String userCountryCode = accountStore.getUserCountryCode();

        if (null != walletAccount) {
            // When wallet details exist the selection is cleared first. It is refilled with the
            // wallet's account only if home was viewed and the country code is not "ke", otherwise
            // the field stays empty.
            setSelectedFinancialAccount(null);

            if (walletAccount.getHasViewedHome() && !"ke".equals(userCountryCode)) {
              setSelectedFinancialAccount(accountStore.getFinancialAccountById(walletAccount.getFinancialAccountId()));
            }
        }

    }

    /**
     * Does nothing when the store has no current account or its id equals initialAccount's.
     * Otherwise it adopts and selects that account without rebuilding the list.
     */
    public void applyFinancialAccount(AccountStore accountStore) {
        BaseFinancialAccount financialAccount = accountStore.getUserAccountDetails().getFinancialAccount();

        if (financialAccount == null) {
            return;
        }

        if (initialAccount != null && initialAccount.getId().equals(financialAccount.getId())) {
            return;
        }

        initialAccount = financialAccount;
        setSelectedFinancialAccount(financialAccount);
    }

    /**
     * A null account shows empty text, so getValue then returns null.
     */
    public void setSelectedFinancialAccount(IFinancialAccount financialAccount) {
        selectedAccount = financialAccount;

        if (financialAccount != null) {
            setText(financialAccount.getDisplayText());
        } else {
            setText("");
        }
    }

    /**
     * Returns an empty list before populateAccounts has run.
     */
    @Override
    public List<String> getPickerOptions() {
        List<String> options = new ArrayList<String>();

        if (financialAccounts != null) {
            for (IFinancialAccount account : financialAccounts) {
                options.add(account.getDisplayText());
            }
        }

        return options;
    }

    @Override
    public String getValue() {
        return selectedAccount != null ? selectedAccount.getId() : null;
    }
}
