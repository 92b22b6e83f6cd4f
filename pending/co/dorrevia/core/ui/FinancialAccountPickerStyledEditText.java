/*
 * A picker field whose options are the account's validated financial accounts rather than the
 * field's picker values. loadAccounts fills the list from the view model, filtered by the currency
 * of the account's current financial account, and picks a default. The wallet and
 * financial-account callbacks then move the selection, and setSelectedFinancialAccount keeps the
 * shown text in step with it. fillValues and getValue report the selected account's id.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.BaseFinancialAccount;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.IFinancialAccount;
import co.dorrevia.core.data.model.InputFlag;
import co.dorrevia.core.data.model.WalletAccountDetails;

import app.base.core.viewmodel.account.AccountViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FinancialAccountPickerStyledEditText extends PickerStyledEditText {

    protected IFinancialAccount lastFinancialAccount;
    protected List<? extends IFinancialAccount> financialAccounts;
    protected IFinancialAccount selectedFinancialAccount;

    public FinancialAccountPickerStyledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FinancialAccountPickerStyledEditText(Context context, AccountField accountField, AccountViewModel viewModel) {
        super(context, accountField);
        loadAccounts(viewModel);
    }

    @Override
    public void fillValues(Map<String, Object> fieldValuesMap) {
        // With a selection, the form map gets its id under the field name; otherwise the parent
        // decides what to write.
        if (selectedFinancialAccount != null) {
            fieldValuesMap.put(accountField.getFieldName(), selectedFinancialAccount.getId());
        } else {
            super.fillValues(fieldValuesMap);
        }
    }

    public void onWalletDetailsChanged(AccountViewModel viewModel) {
        // The reload comes first so the list matches the view model. When wallet details exist,
        // the automatic pick made there is cleared, and an account is selected again only after
        // home has been viewed, by looking up the wallet's stored id.
        loadAccounts(viewModel);
        WalletAccountDetails walletDetails = viewModel.getWalletAccountDetails();
        if (walletDetails != null) {
            setSelectedFinancialAccount(null);
            if (walletDetails.getHasViewedHome()) {
                setSelectedFinancialAccount(viewModel.findFinancialAccountById(walletDetails.getFinancialAccountId()));
            }
        }
    }

    public void onFinancialAccountChanged(AccountViewModel viewModel) {
        BaseFinancialAccount fa = viewModel.getAccount().getFinancialAccount();
        if (fa == null) {
            return;
        }

        // Ids are compared, so a new object for the same account does not reset the user's choice.
        // loadAccounts also writes lastFinancialAccount, so after a reload with the same account
        // this call does nothing.
        if (lastFinancialAccount == null || !lastFinancialAccount.getId().equals(fa.getId())) {
            lastFinancialAccount = fa;
            setSelectedFinancialAccount(fa);
        }
    }

    public List<? extends IFinancialAccount> getFinancialAccounts() {
        return financialAccounts;
    }

    @Override
    public List<String> getPickerOptions() {
        List<String> options = new ArrayList<>();
        if (financialAccounts != null) {
            for (IFinancialAccount fa : financialAccounts) {
                options.add(fa.getDisplayText());
            }
        }
        return options;
    }

    public IFinancialAccount getSelectedFinancialAccount() {
        return selectedFinancialAccount;
    }

    @Override
    public String getValue() {
        return selectedFinancialAccount != null ? selectedFinancialAccount.getId() : null;
    }

    public void loadAccounts(AccountViewModel viewModel) {
        List<FinancialAccount> validatedAccounts = new ArrayList<>();
        BaseFinancialAccount selectedAccount = viewModel.getAccount().getFinancialAccount();
        lastFinancialAccount = selectedAccount;
        if (selectedAccount != null) {
            validatedAccounts = viewModel.getAccount()
                    .getValidatedFinancialAccounts(selectedAccount.getAccountCurrency());
        }
        financialAccounts = validatedAccounts;

        // A default is chosen only when nothing is selected yet, so reloading keeps an existing
        // pick.
        if (financialAccounts.size() > 0 && selectedFinancialAccount == null) {
            FinancialAccount mostRecentActiveAccount = null;
            // take the first eligible account, but prefer the one matching the last financial account
            for (IFinancialAccount fa : financialAccounts) {
                // Example: take accounts A, B and C, where C matches the last account and the
                // field has no repayment flag. A is taken first, B is skipped, and C replaces A.
                // If the field needs repayment and C lacks it, A stays.
                if (mostRecentActiveAccount != null && (lastFinancialAccount == null || !fa.getId()
                        .equals(lastFinancialAccount.getId()))) {
                    continue;
                }

                //if the account field has input flag repayment and the account doesn't accept repayment, then skip
                if (accountField != null && accountField.hasInputFlag(InputFlag.REPAYMENT_FIELD) &&
                        !fa.isRepaymentEnabled()) {
                    continue;
                }

                // The cast holds for the lists built in this method, which are
                // List<FinancialAccount>.
                mostRecentActiveAccount = (FinancialAccount) fa;
            }

            setSelectedFinancialAccount(mostRecentActiveAccount);
        }
    }

    /**
     * Null clears the text too, so the shown text follows the selection.
     */
    public void setSelectedFinancialAccount(IFinancialAccount financialAccount) {
        selectedFinancialAccount = financialAccount;
        if (financialAccount != null) {
            setText(financialAccount.getDisplayText());
        } else {
            setText("");
        }
    }
}
