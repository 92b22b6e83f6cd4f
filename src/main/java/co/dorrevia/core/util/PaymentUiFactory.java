/*
 * Declares the factory that builds and shows payment-related screens: bottom sheets, dialogs, web
 * and date-picker views, status and error messages, and transaction sharing and retry.
 * Implementations receive the host activity, fragment or fragment manager to use. showStatus works
 * through a PaymentHost, which exposes the pending payment's data and lets the screen submit a
 * charge, retry or dismiss.
 */
package co.dorrevia.core.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.loan.ActiveLoan;

import co.dorrevia.core.data.model.BankStatus;
import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.IFinancialAccount;
import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.data.remote.request.ChargeParameters;
import co.dorrevia.core.ui.serialized_view.AlbeVelContract;

import app.dialog.DatePickerDialogFragment;
import app.dialog.BlockingDialogFragment;
import app.dialog.StyledDialogFragment;
import app.dialog.StyledMessageDialogFragment;
import app.dialog.WebViewDialogFragment;

import java.util.Arrays;
import java.util.List;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.BranchUiHost;

import app.dialog2.BaseBottomSheet;

public interface PaymentUiFactory {
    BaseBottomSheet createPaymentView(Activity activity, FragmentManager manager, ActiveLoan provider);

    BaseBottomSheet createChargeView(Context context, FragmentManager manager, ActiveLoan provider);

    BlockingDialogFragment createDetailsView(FragmentManager manager, Bundle arguments);

    StyledMessageDialogFragment createAccountView(FragmentManager manager);

    StyledDialogFragment createWalletView(Context context, FragmentManager manager);

    void showStatus(int statusCode, boolean isSuccess, String message, PaymentHost host);

    void showError(BaseFragment fragment, String message);

    void openTransaction(BaseFragment fragment, Transaction transaction);

    void showBankStatus(BaseFragment fragment, String message, BankStatus bankStatus);

    void shareTransaction(Context context, Transaction transaction);

    boolean canRetry(BaseActivity activity, Transaction transaction);

    void retryTransaction(BaseActivity activity, Transaction transaction);

    void showMessage(BaseActivity activity, String message);

    WebViewDialogFragment createLoadingView(FragmentManager manager, String message, boolean isLoading);

    void showButtonAction(int message, boolean messageVisible, String actionUrl, ButtonAction action, AlbeVelContract listener);

    WebViewDialogFragment createBankView(FragmentManager manager, String bankUrl, boolean status);

    DatePickerDialogFragment createRewardsView(final FragmentManager manager);

    /**
     * As an interface field this is implicitly public static final. Arrays.asList gives a
     * fixed-size list, so add or remove throws UnsupportedOperationException. It holds the four
     * codes 100 to 103.
     */
    List<Integer> VALID_CODES = Arrays.asList(100, 101, 102, 103);

    /**
     * Implicitly public and static as a member of an interface. It adds the payment data and
     * actions that showStatus works with on top of BranchUiHost.
     */
    interface PaymentHost extends BranchUiHost {
        String getPendingTransactionReference();

        String getSubtitle();

        ActiveLoan getProvider();

        IFinancialAccount getAccount();

        Float getAmount2();

        boolean isReady();

        void dismiss ();

        void submitCharge(IFinancialAccount account, ChargeParameters parameters);

        void onRetry();
    }
};
