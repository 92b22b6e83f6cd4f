/*
 * Maps a loan-details Result onto an ActiveLoanState.
 */
package activeloan;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.loan.ActiveLoanDetails;

import loan.NoActiveLoanException;

import resource.Result;

public final class ActiveLoanStateMappingKt {
    public static final ActiveLoanState toActiveLoanState(Result<ActiveLoanDetails> result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        // An empty result means nothing has been requested yet, so the state is Idle.
        if(result instanceof Result.Empty) {
            return ActiveLoanState.Idle.INSTANCE;
        }
        if(result instanceof Result.Failure) {
            // A NoActiveLoanException becomes Loading rather than Failure. Any other throwable
            // becomes Failure with its message, or with an empty string when the message is null.
            return ((Result.Failure)result).getThrowable() instanceof NoActiveLoanException ? ActiveLoanState.Loading.INSTANCE : new ActiveLoanState.Failure((((Result.Failure)result).getThrowable().getMessage() == null ? "" : ((Result.Failure)result).getThrowable().getMessage()));
        }
        if(result instanceof Result.Success) {
            Result.Success<ActiveLoanDetails> success = (Result.Success<ActiveLoanDetails>)result;
            // Defaulted is checked first, so a loan that is both late and defaulted maps to
            // DefaultedLoan. A late-only loan maps to LateLoan, and any other loan to Loaded.
            return success.getData().getActiveLoan().isDefaulted() ? new ActiveLoanState.DefaultedLoan(success.getData()) : (success.getData().getActiveLoan().isLate() ? new ActiveLoanState.LateLoan(success.getData()) : new ActiveLoanState.Loaded(success.getData()));
        }
        // Any Result subtype other than the three handled throws.
        throw new NoWhenBranchMatchedException();
    }
}
