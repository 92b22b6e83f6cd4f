/*
 * Shows a confirmation screen for a savings deposit or withdrawal described by the launching
 * link's data URI, then leads the user through an optional overlay-permission step and an
 * instructions dialog. onCreate attaches the presenter and reads type, amount and account from the
 * URI in readIntentData. It renders through showTransaction only when all three are valid;
 * otherwise it shows a toast and finishes. The dialog field holds the one dialog currently open,
 * so onDialogDismissed can pick the next step from its tag. Two flags carry work from one
 * lifecycle callback to a later one.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.data.model.FinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.SavingsAccountDetails;
import com.melvavo.branch.branch_demo_android.api.model.TransactionType;
import co.dorrevia.core.util.CurrencyFormatter;
import app.dialog2.DialogLauncher;
import com.melvavo.branch.branch_demo_android.lifecycle.LifecycleDelegate;
import com.melvavo.branch.branch_demo_android.view.CardValueView;
import com.melvavo.branch.branch_demo_android.view.ConfirmScreen;
import com.melvavo.branch.branch_demo_android.view.fragment.BaseDialogFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.DialogCallback;

import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.Severity;

import java.util.List;

public class ConfirmSavingsTransactionActivity
    extends BaseActivity
    implements ConfirmScreen, DialogCallback
{

    /**
     * Whole-number amount taken from the URI's amount query parameter; onCreate rejects zero and
     * negative values.
     */
    int amount;
    FinancialAccount financialAccount;
    /**
     * Null until readIntentData matches the first path segment; any other segment leaves it null,
     * which makes onCreate show a generic error.
     */
    TransactionType transactionType;
    LifecycleDelegate presenter;
    DialogLauncher dialogLauncher;
    Button submitButton;
    TextView agreementTextView;
    CardValueView amountCardValueView;
    TextView descriptionTextView;
    CardValueView financialAccountValueView;
    Toolbar toolbar;
    CardValueView newBalanceCardValueView;
    CardValueView currentBalanceCardValueView;
    /**
     * Dialog currently shown by this screen, or null; onDialogDismissed reads its tag to choose
     * the next step and always clears it afterwards.
     */
    private BaseDialogFragment dialog;
    /**
     * Set when the launcher could not show the instructions dialog right away (it returned null),
     * so the next onStart runs the instructions step instead.
     */
    private boolean showInstructionsOnStart;
    /**
     * Set by onActivityResult for request code 10 and used up by the next onResume, which then
     * checks the overlay permission again.
     */
    private boolean resumedFromOverlaySettings;

    public ConfirmSavingsTransactionActivity()
    {
        typeKey = "type";
        amountKey = "amount";
        accountIdKey = "financial_account_id";
    }


    /**
     * Parses the data URI; for example, path /deposit?amount=500&financial_account_id=abc gives
     * DEPOSIT, 500 and the repository's account for abc. Returns false only after it has already
     * shown a toast and called finish, which happens for an unparsable amount or an unknown
     * account id. A missing URI, an unknown type or a missing parameter still returns true and
     * leaves fields unset for onCreate to check.
     */
    private boolean readIntentData()
    {
        Uri uri = getIntent().getData();
        if (uri != null)
        {
            List<String> segments = getIntent().getData().getPathSegments();
            // Guards against an empty path so get(0) cannot throw; a null type matches neither
            // branch.
            String type = segments.isEmpty() ? null : segments.get(0);
            if ("deposit".equals(type))
            {
                transactionType = TransactionType.DEPOSIT;
            } else
            if ("withdrawal".equals(type))
            {
                transactionType = TransactionType.WITHDRAWAL;
            }
        }
        if (uri != null && transactionType != null)
        {
            String amountParam = uri.getQueryParameter("amount");
            String accountId = uri.getQueryParameter("financial_account_id");
            if (amountParam != null && accountId != null)
            {
                try
                {
                    // A decimal such as 12.50 throws and lands in the catch, but a negative value
                    // such as -5 parses and is only rejected later by onCreate's amount > 0 check.
                    amount = Integer.parseInt(amountParam);
                }
                catch (Exception e)
                {
                    Toast.makeText(this, R.string.confirm_savings_transaction_error_invalid_amount, Toast.LENGTH_LONG).show();
                    finish();
                    return false;
                }
                financialAccount = accountRepository.getFinancialAccount(accountId);
                if (financialAccount == null)
                {
                    Toast.makeText(this, R.string.generic_error_message, Toast.LENGTH_LONG).show();
                    finish();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Fills the screen for the chosen type, and any value other than DEPOSIT takes the withdrawal
     * texts. It needs transactionType, amount and financialAccount already set, and reads the
     * savings details from the repository to show the balances.
     */
    private void showTransaction()
    {
        if (transactionType == TransactionType.DEPOSIT)
        {
            setupToolbar(toolbar, getString(R.string.confirm_savings_deposit_title), true);
            descriptionTextView.setText(R.string.confirm_savings_deposit_description);
            amountCardValueView.setLabelText(getString(R.string.confirm_savings_deposit_transaction_amount));
            financialAccountValueView.setLabelText(getString(R.string.confirm_savings_deposit_transaction_financial_account));
            submitButton.setText(R.string.confirm_savings_deposit_button);
        } else
        {
            setupToolbar(toolbar, getString(R.string.confirm_savings_withdrawal_title), true);
            descriptionTextView.setText(R.string.confirm_savings_withdrawal_description);
            amountCardValueView.setLabelText(getString(R.string.confirm_savings_withdrawal_transaction_amount));
            financialAccountValueView.setLabelText(getString(R.string.confirm_savings_withdrawal_transaction_financial_account));
            submitButton.setText(R.string.confirm_savings_withdrawal_button);
        }
        amountCardValueView.setValueText((new StringBuilder()).append(financialAccount.getCurrencySymbol()).append(CurrencyFormatter.formatAmount(amount)).toString());
        financialAccountValueView.setValueText(financialAccount.getDisplayText());
        final SavingsAccountDetails details = accountRepository.getSavingsAccountDetails();
        int currentBalance = details.getBalance();
        currentBalanceCardValueView.setValueText((new StringBuilder()).append(financialAccount.getCurrencySymbol()).append(CurrencyFormatter.formatAmount(currentBalance)).toString());
        // Deposit adds the amount and anything else subtracts it: with balance 1000 and amount 300
        // this shows 1300 for a deposit and 700 for a withdrawal, and a withdrawal above the
        // balance gives a value below zero.
        newBalanceCardValueView.setValueText((new StringBuilder()).append(financialAccount.getCurrencySymbol()).append(CurrencyFormatter.formatAmount(transactionType != TransactionType.DEPOSIT ? currentBalance - amount : currentBalance + amount)).toString());
        submitButton.setOnClickListener(new SubmitTransactionClickListener(this));
        // The terms of use are only shown before the first savings transaction
        if (details.getLastTransaction() == null)
        {
            agreementTextView.setVisibility(0);
            agreementTextView.setText(CurrencyFormatter.underlineText(this, getString(R.string.confirm_savings_agreement_text), getString(R.string.confirm_savings_agreement_text_underlined)));
            // Opens the terms link only when some activity can handle the VIEW intent; a missing
            // link is reported to Bugsnag as a warning and nothing is opened.
            agreementTextView.setOnClickListener(view -> {
                if (details.getTouLink() != null)
                {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(details.getTouLink()));
                    if (intent.resolveActivity(getPackageManager()) != null)
                    {
                        startActivity(intent);
                    }
                } else
                {
                    Bugsnag.notify(new RuntimeException("TOU link is missing from SavingsAccountDetails"), event -> { event.setSeverity(Severity.WARNING); return true; });
                }
            });
        } else
        {
            agreementTextView.setVisibility(8);
        }
    }

    /**
     * The canDrawOverlays check exists only from API 23, so older devices go straight to the
     * instructions. Without the permission, the overlay dialog is shown instead, and its dismissal
     * opens the overlay settings.
     */
    private void showOverlayPermissionDialog()
    {
        if (android.os.Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(this))
        {
            showConfirmationDialog();
        } else
        {
            SavingsAccountDetails account = accountRepository.getSavingsAccountDetails();
            dialog = dialogLauncher.showDepositOverlayDialog(this, getSupportFragmentManager(), account.getDepositInfo(), new Float(amount), financialAccount.getId());
        }
    }

    @Override
    public void showConfirmationDialog()
    {
        // The returned dialog is stored so that closing it leads onDialogDismissed to finish the
        // instructions step.
        dialog = dialogLauncher.showInstructionsDialog(this, getSupportFragmentManager(), amount, financialAccount.getId());
        if (dialog == null)
        {
            showInstructionsOnStart = true;
        }
    }

    @Override
    public String getTrackingName()
    {
        return transactionType != TransactionType.DEPOSIT ? "savings_withdrawal_confirmation" : "savings_deposit_confirmation";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the overlay permission settings screen
        if (requestCode == 10)
        {
            resumedFromOverlaySettings = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceStates)
    {
        super.onCreate(savedInstanceStates);
        // The presenter is attached before the intent is read, even when the screen then finishes
        // at once; onDestroy detaches it.
        presenter.attachView(this);
        if (readIntentData())
        {
            // A true result from readIntentData does not mean the data is complete, so each field
            // is checked here again.
            if (transactionType != null && amount > 0 && financialAccount != null)
            {
                showTransaction();
            } else
            {
                Toast.makeText(this, R.string.generic_error_message, Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (resumedFromOverlaySettings)
        {
            showOverlayPermissionDialog();
        }
        // Cleared every time so that an ordinary resume does not repeat the permission check.
        resumedFromOverlaySettings = false;
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        if (showInstructionsOnStart)
        {
            instructionsDialogs.onInstructionsFinished(this);
        }
        // Cleared every time so the deferred instructions step runs at most once per request.
        showInstructionsOnStart = false;
    }

    @Override
    public void onDialogDismissed(String tag, boolean cancelled)
    {
        // Routes by the stored dialog's own tag, not by the tag argument. When the overlay dialog
        // closes, the settings screen opens; coming back from it reaches onActivityResult and then
        // onResume, which checks the permission again.
        if (dialog != null)
        {
            if ("repaymentInstructionsDialog".equals(dialog.getTag()))
            {
                instructionsDialogs.onInstructionsFinished(this);
            } else
            if ("overlayPermissionDialog".equals(dialog.getTag()))
            {
                dialogLauncher.openOverlaySettings(this);
            }
        }
        dialog = null;
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_confirm_savings_transaction;
    }

    private final String amountKey;
    private final String accountIdKey;
    private final String typeKey;

}
