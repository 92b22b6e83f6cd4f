/*
 * Contract the repayment presenters drive; handleErrorMessage reports whether the view dealt with
 * an error itself, and false makes the USSD presenter fall back to showText.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import app.base.BranchUiHost;

import co.dorrevia.core.data.model.IFinancialAccount;

public interface ConfirmRepaymentView extends BranchUiHost {
    boolean handleErrorMessage(String str);

    IFinancialAccount getAccount();
}
