package data;

import app.loan.ActiveLoanDetails;
import app.loan.LoanExtensionDetails;

import kotlinx.coroutines.flow.e_2;

import resource.Result;

import st.h0_2;

import vt.d_2;

/**
 * Names come both directly from getName and through resolveName, which takes a continuation.
 */
public interface StatusFlowSource {
    String getName();

    e_2<Result<ActiveLoanDetails>> observeAccounts(boolean force);

    e_2<Result<LoanExtensionDetails>> observeItems();

    e_2<Result<h0_2>> observeStatus();

    Object resolveName(d_2<? super String> continuation);
}
