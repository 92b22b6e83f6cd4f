/*
 * The concrete activity that createIntent launches; all of its behaviour comes from its Hilt base.
 */
package co.dorrevia.lending.ui.repayment_account;

public final class RepaymentAccountActivityHilt extends HiltRepaymentAccountActivityBase {
}
