/*
 * Builds argument bundles for a loan payment or a deposit summary and renders them as a
 * bottom-sheet card. Both static factories compute a title, source and destination text, an amount
 * label and a currency-prefixed amount string. They pass these to buildArgs, which stores them
 * under fixed keys. createContentView reads the same keys back into CardChipBinding, so writer and
 * reader must keep matching key strings. The formatter field is filled by injection through
 * InjectableFragment2.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding2.CardChipBinding;

import co.dorrevia.core.data.model.DepositInfo;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.DeviceInfoProvider;

import app.loan.ActiveLoan;

import com.melvavo.branch.branch_demo_android.R;

import javax.inject.Inject;

public class PaymentDialogFragment extends InjectableFragment2 {

    @Inject
    DeviceInfoProvider formatter;

    /**
     * Loan variant: the amount is the account's currency symbol prepended to
     * CurrencyFormatter.formatIntegerAmount of the loan's next amount due, and the footer flag is
     * true.
     */
    public static Bundle newAccountArgs(Context context, FinancialAccount activeAccount, ActiveLoan activeLoan) {
        String title = context.getString(R.string.loan_payment_title);
        String from = activeAccount.getDisplayText();
        String to = activeLoan.getPaymentAccountString();
        float nextAmountDue = activeLoan.getNextAmountDue();
        String amount = activeAccount.getCurrencySymbol() + CurrencyFormatter.formatIntegerAmount(nextAmountDue);
        String amountName = context.getString(R.string.loan_payment_amount_label);
        return buildArgs(context, title, from, to, amountName, amount, true);
    }

    /**
     * Deposit variant: the amount comes from the caller's entered value and the footer flag is
     * false, which hides the chip.
     */
    public static Bundle newDepositArgs(Context context, FinancialAccount account, DepositInfo info, Float enteredAmount) {
        String title = context.getString(R.string.deposit_title);
        String from = account.getDisplayText();
        String to = info.getDisplayText();
        String amount = account.getCurrencySymbol() + CurrencyFormatter.formatIntegerAmount(enteredAmount);
        String amountName = context.getString(R.string.deposit_amount_label);
        return buildArgs(context, title, from, to, amountName, amount, false);
    }

    /**
     * The from label comes from a string resource, not a parameter; shouldUsePositiveColor is
     * stored under the showFooter key.
     */
    private static Bundle buildArgs(
        Context context,
        String title,
        String from,
        String to,
        String amountName,
        String amount,
        boolean shouldUsePositiveColor
    ) {
        Bundle args = new Bundle();
        // The title goes under "extra_title", not under the prefixed keys that createContentView
        // reads.
        args.putString("extra_title", title);
        args.putString("co.dorrevia.core.ui.dialog.StyledPaymentDialogFragment.extras.fromLabel",
                context.getString(R.string.from_label));
        args.putString("co.dorrevia.core.ui.dialog.StyledPaymentDialogFragment.extras.from", from);
        args.putString("co.dorrevia.core.ui.dialog.StyledPaymentDialogFragment.extras.to", to);
        args.putString("co.dorrevia.core.ui.dialog.StyledPaymentDialogFragment.extras.amountLabel", amountName);
        args.putString("co.dorrevia.core.ui.dialog.StyledPaymentDialogFragment.extras.amount", amount);
        args.putBoolean("co.dorrevia.core.ui.dialog.StyledPaymentDialogFragment.extras.showFooter", shouldUsePositiveColor);
        return args;
    }

    @Override
    public View createContentView() {
        // getArguments is dereferenced without a null check, so the fragment needs arguments
        // before its content view is created.
        CardChipBinding binding = CardChipBinding.inflate(LayoutInflater.from(requireContext()));

        String amountLabel = getArguments()
                .getString("co.dorrevia.core.ui.dialog.StyledPaymentDialogFragment.extras.amountLabel");
        // The amount label replaces the title view text only when present.
        if (amountLabel != null) {
            binding.titleView.setText(amountLabel);
        }

        // The flag defaults to true, so a bundle without this key shows the chip.
        boolean showFooter = getArguments()
                .getBoolean("co.dorrevia.core.ui.dialog.StyledPaymentDialogFragment.extras.showFooter", true);
        binding.chip.setVisibility(showFooter ? View.VISIBLE : View.GONE);

        // The amount is set unconditionally; a missing key yields null, which TextView shows as
        // empty text.
        binding.subtitleView.setText(getArguments()
                .getString("co.dorrevia.core.ui.dialog.StyledPaymentDialogFragment.extras.amount"));

        binding.firstCard.setLabel(getArguments()
                .getString("co.dorrevia.core.ui.dialog.StyledPaymentDialogFragment.extras.fromLabel"));
        binding.firstCard.setValue(getArguments()
                .getString("co.dorrevia.core.ui.dialog.StyledPaymentDialogFragment.extras.from"));

        // The second card gets only a value; no label is set for it here.
        binding.secondCard.setValue(getArguments()
                .getString("co.dorrevia.core.ui.dialog.StyledPaymentDialogFragment.extras.to"));

        return binding.getRoot();
    }
}
