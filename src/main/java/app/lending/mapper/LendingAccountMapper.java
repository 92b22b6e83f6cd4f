/*
 * Turns lending account data from the core model into the app's loan models. getActiveLoan and
 * toLoanSummary look up the current active loan and return null when there is none; otherwise
 * toLoanModel converts it, calling toTransactionModel and toRepaymentModel for each list entry and
 * LoanOfferKt for the late-repayment flag and fee totals. toLoanSummary also adds the reward text
 * and the repayment method chosen by getRepaymentMethod. All methods are static and keep no state.
 */
package app.lending.mapper;

import app.loan.ActiveLoan;
import app.loan.ActiveLoanDetails;
import app.loan.ActiveLoanScheduledRepayment;
import app.loan.ActiveLoanTransaction;
import app.loan.ActiveLoanTransactionType;
import app.loan.RepaymentCategory;

import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.LoanStatus;
import co.dorrevia.core.data.model.ScheduledRepayment;
import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.data.model.TransactionStatus;
import co.dorrevia.core.data.model.TransactionType;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LendingAccountMapper {
    public static final ActiveLoan getActiveLoan(LendingAccountDetails lendingAccountDetails) {
        Intrinsics.checkNotNullParameter(lendingAccountDetails, "<this>");
        LoanOffer currentActiveLoan = LendingAccountDetailsUtils.getCurrentActiveLoan(lendingAccountDetails);
        if (currentActiveLoan == null) {
            return null;
        }
        return toLoanModel(currentActiveLoan);
    }

    /**
     * Picks one repayment method by fixed priority: debit card, web form, cash, mobile push (only
     * with showPushOption), mobile money toolkit, then branch wallet as WALLET (only with
     * showWalletOption). Example: categories [CASH, DEBIT_CARD] give DEBIT_CARD, because debit
     * card is tested first.
     */
    public static final RepaymentCategory getRepaymentMethod(LendingAccountDetails lendingAccountDetails, Gson gson, boolean showWalletOption, boolean showPushOption) {
        Intrinsics.checkNotNullParameter(lendingAccountDetails, "<this>");
        Intrinsics.checkNotNullParameter(gson, "gson");
        List<FinancialAccountCategory> repaymentAccountCategories = LendingAccountDetailsUtils.getRepaymentAccountCategories(lendingAccountDetails, gson);
        if (repaymentAccountCategories.contains(FinancialAccountCategory.DEBIT_CARD)) {
            return RepaymentCategory.DEBIT_CARD;
        }
        if (repaymentAccountCategories.contains(FinancialAccountCategory.WEB_FORM)) {
            return RepaymentCategory.WEB_FORM;
        }
        if (repaymentAccountCategories.contains(FinancialAccountCategory.CASH)) {
            return RepaymentCategory.CASH;
        }
        if (repaymentAccountCategories.contains(FinancialAccountCategory.MOBILE_PUSH_PAYMENT) && showPushOption) {
            return RepaymentCategory.MOBILE_PUSH_PAYMENT;
        }
        if (repaymentAccountCategories.contains(FinancialAccountCategory.MOBILE_MONEY_TOOLKIT)) {
            return RepaymentCategory.MOBILE_MONEY_TOOLKIT;
        }
        if (repaymentAccountCategories.contains(FinancialAccountCategory.BRANCH_WALLET) && showWalletOption) {
            return RepaymentCategory.WALLET;
        }
        // Reached when no category matched or a flag blocked it; e.g. [MOBILE_PUSH_PAYMENT] with
        // showPushOption false and showWalletOption true gives PAYMENT_INSTRUCTIONS, while an
        // empty list with showWalletOption false gives UNKNOWN.
        if (showWalletOption) {
            return RepaymentCategory.PAYMENT_INSTRUCTIONS;
        }
        return RepaymentCategory.UNKNOWN;
    }

    /**
     * Copies the loan's scalar fields, derives the late-repayment and defaulted flags and the
     * late-fee figures, and maps the transaction and scheduled-repayment lists in their original
     * order.
     */
    public static final ActiveLoan toLoanModel(LoanOffer loanOffer) {
        List repaymentList;
        Intrinsics.checkNotNullParameter(loanOffer, "<this>");
        String id = loanOffer.getId();
        String currency = loanOffer.getCurrency();
        String currencySymbol = loanOffer.getCurrencySymbol();
        boolean hasLateRepayment = LoanOfferKt.hasLateRepayment(loanOffer);
        boolean isDefaulted = loanOffer.getStatus() == LoanStatus.STATUS_DEFAULTED;
        float balance = loanOffer.getBalance();
        float nextAmountDue = loanOffer.getNextAmountDue();
        // Both fee helpers catch exceptions and return 0 instead, and a loan with an empty
        // repayment schedule gets 0 from both.
        float lastRepaymentLateFee = LoanOfferKt.getLastRepaymentLateFee(loanOffer);
        float totalLateFees = LoanOfferKt.getTotalLateFees(loanOffer);
        String paymentAccountString = loanOffer.getPaymentAccountString();
        String financialAccountId = loanOffer.getFinancialAccountId();
        Iterable transactions = loanOffer.getTransactions();
        // A null transaction list leaves arrayList null and becomes an empty list below; otherwise
        // the new list is presized to the source size, or to 10 when the source is not a
        // Collection.
        Collection arrayList = transactions == null ? null : new ArrayList(CollectionsKt.collectionSizeOrDefault(transactions, 10));
        if (transactions != null) {
            Iterator it = transactions.iterator();
            while (it.hasNext()) {
                Transaction transaction = (Transaction) it.next();
                // Null entries stay null, and toTransactionModel returns null for unmapped types,
                // so the result can hold nulls at those positions.
                arrayList.add(transaction == null ? null : toTransactionModel(transaction));
            }
        }
        if (arrayList == null) {
            arrayList = CollectionsKt.emptyList();
        }
        // toList yields a separate list, so the ActiveLoan does not hold the buffer filled above.
        List transactionModels = CollectionsKt.toList(arrayList);
        Iterable scheduledRepayments = loanOffer.getScheduledRepayments();
        if (scheduledRepayments == null) {
            repaymentList = null;
        } else {
            repaymentList = new ArrayList(CollectionsKt.collectionSizeOrDefault(scheduledRepayments, 10));
            Iterator it2 = scheduledRepayments.iterator();
            while (it2.hasNext()) {
                ScheduledRepayment scheduledRepayment = (ScheduledRepayment) it2.next();
                ActiveLoanScheduledRepayment repaymentModel;
                if (scheduledRepayment == null) {
                    repaymentModel = null;
                } else {
                    // Each repayment uses the loan's currency symbol, not one of its own; the null
                    // check only runs, and can only throw, when at least one non-null repayment
                    // exists.
                    String repaymentCurrencySymbol = loanOffer.getCurrencySymbol();
                    Intrinsics.checkNotNullExpressionValue(repaymentCurrencySymbol, "currencySymbol");
                    repaymentModel = toRepaymentModel(scheduledRepayment, repaymentCurrencySymbol);
                }
                repaymentList.add(repaymentModel);
            }
        }
        if (repaymentList == null) {
            repaymentList = CollectionsKt.emptyList();
        }
        List repaymentModels = CollectionsKt.toList(repaymentList);
        // These four values must be non-null or construction stops with a NullPointerException;
        // financialAccountId is passed without a check and may be null.
        Intrinsics.checkNotNullExpressionValue(id, "id");
        Intrinsics.checkNotNullExpressionValue(currency, "currency");
        Intrinsics.checkNotNullExpressionValue(currencySymbol, "currencySymbol");
        Intrinsics.checkNotNullExpressionValue(paymentAccountString, "paymentAccountString");
        return new ActiveLoan(id, currency, currencySymbol, financialAccountId, hasLateRepayment, isDefaulted, balance, nextAmountDue, lastRepaymentLateFee, totalLateFees, paymentAccountString, repaymentModels, transactionModels);
    }

    /**
     * Returns null like getActiveLoan when no loan is active; otherwise wraps the loan model with
     * the account's repayment reward text and the method from getRepaymentMethod, passing both
     * option flags through unchanged.
     */
    public static final ActiveLoanDetails toLoanSummary(LendingAccountDetails lendingAccountDetails, Gson gson, boolean showWalletOption, boolean showPushOption) {
        Intrinsics.checkNotNullParameter(lendingAccountDetails, "<this>");
        Intrinsics.checkNotNullParameter(gson, "gson");
        LoanOffer currentActiveLoan = LendingAccountDetailsUtils.getCurrentActiveLoan(lendingAccountDetails);
        if (currentActiveLoan == null) {
            return null;
        }
        ActiveLoan loanModel = toLoanModel(currentActiveLoan);
        String repaymentRewardText = LendingAccountDetailsUtils.getRepaymentRewardText(lendingAccountDetails, gson);
        return new ActiveLoanDetails(loanModel, repaymentRewardText, getRepaymentMethod(lendingAccountDetails, gson, showWalletOption, showPushOption));
    }

    /**
     * The amount stored is principal plus fee plus extension fee, e.g. 100, 10 and 5 give 115; the
     * scheduled date also sets the due-today flag through isSameDay, and the paid status is
     * copied.
     */
    public static final ActiveLoanScheduledRepayment toRepaymentModel(ScheduledRepayment scheduledRepayment, String currencySymbol) {
        Intrinsics.checkNotNullParameter(scheduledRepayment, "<this>");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        float amountFee = scheduledRepayment.getAmountPrincipal() + scheduledRepayment.getAmountFee();
        float extensionFee = amountFee + scheduledRepayment.getExtensionFee();
        Date dateScheduled = scheduledRepayment.getDateScheduled();
        Intrinsics.checkNotNullExpressionValue(dateScheduled, "dateScheduled");
        Date dateScheduled2 = scheduledRepayment.getDateScheduled();
        Intrinsics.checkNotNullExpressionValue(dateScheduled2, "dateScheduled");
        return new ActiveLoanScheduledRepayment(extensionFee, currencySymbol, dateScheduled, LoanOfferKt.isSameDay(dateScheduled2), scheduledRepayment.isPaidStatus());
    }

    /**
     * Maps only three cases: a completed repayment, a cancelled repayment, and any disbursement
     * whatever its status. Other repayment statuses and every other transaction type return null,
     * which toLoanModel keeps as a null entry.
     */
    public static final ActiveLoanTransaction toTransactionModel(Transaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "<this>");
        ActiveLoanTransactionType transactionType = null;
        if (transaction.getTxnType() == TransactionType.TYPE_REPAYMENT) {
            if (transaction.getStatus() == TransactionStatus.STATUS_COMPLETE) {
                transactionType = ActiveLoanTransactionType.REPAYMENT_COMPLETED;
            } else if (transaction.getStatus() == TransactionStatus.STATUS_CANCELLED) {
                transactionType = ActiveLoanTransactionType.REPAYMENT_CANCELLED;
            }
        } else if (transaction.getTxnType() == TransactionType.TYPE_DISBURSEMENT) {
            transactionType = ActiveLoanTransactionType.DISBURSEMENT;
        }
        if (transactionType == null) {
            return null;
        }
        Date timeCompleted = transaction.getTimeCompleted();
        // A missing completion time is replaced by the current time, so such a transaction is
        // dated at the moment of mapping.
        if (timeCompleted == null) {
            timeCompleted = new Date();
        }
        Date date = timeCompleted;
        float amount = transaction.getAmount();
        String currencySymbol = transaction.getCurrencySymbol();
        // The transaction's own currency symbol is used here and must be non-null.
        Intrinsics.checkNotNullExpressionValue(currencySymbol, "currencySymbol");
        return new ActiveLoanTransaction(transactionType, date, amount, currencySymbol);
    }
}
