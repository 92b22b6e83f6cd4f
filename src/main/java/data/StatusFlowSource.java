/*
 * Declares streams of Result values for active loan details, loan extension details and a bare
 * status signal, plus a Kotlin suspend function that resolves a name.
 */
package data;

import app.loan.ActiveLoanDetails;
import app.loan.LoanExtensionDetails;

import kotlinx.coroutines.flow.Flow;

import resource.Result;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface StatusFlowSource {
    String getName();

    Flow<Result<ActiveLoanDetails>> observeAccounts(boolean force);

    Flow<Result<LoanExtensionDetails>> observeItems();

    Flow<Result<Unit>> observeStatus();

    Object resolveName(Continuation<? super String> continuation);
}
