/*
 * Shows either a loan's scheduled repayments or its transactions in a bottom-sheet list, choosing
 * between them by a list-type name stored in the fragment arguments. createContentView parses that
 * name, inflates the sheet layout, reveals the matching header and installs an adapter. The
 * adapter's items come from a JSON string in the same arguments, parsed with the injected Gson.
 * Each adapter inflates or reuses a row and fills it with a formatted date and currency amount.
 * The gson field must be injected before createContentView runs, or getGson throws.
 */
package activeloan;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import co.dorrevia.core.util.CurrencyFormatter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.deeplink.ResourceIds;

import app.loan.ActiveLoanScheduledRepayment;
import app.loan.ActiveLoanTransaction;

public final class ActiveLoanBottomSheetView extends HiltActiveLoanBottomSheet {

    /**
     * Anonymous-subclass token that keeps the generic list type at runtime, so Gson builds
     * ActiveLoanScheduledRepayment elements rather than maps.
     */
    private final class ScheduledRepaymentListType extends TypeToken<List<? extends ActiveLoanScheduledRepayment>> {}

    /**
     * Same technique for transaction lists.
     */
    private final class TransactionListType extends TypeToken<List<? extends ActiveLoanTransaction>> {}

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Assigned from the arguments in createContentView; null before that call.
     */
    private ActiveLoanListType listType;

    /**
     * Filled by ActiveLoanBottomSheetGsonInjector during injection on attach; read through
     * getGson.
     */
    public Gson gson;
    public static final Companion Companion = new Companion(null);

    public static final int SPACING = 8;

    /**
     * Returns the injected Gson, or throws an uninitialized-property exception if injection has
     * not happened; the trailing return null is never reached.
     */
    public final Gson getGson() {
        Gson gson = this.gson;
        if (gson != null) {
            return gson;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gson");
        return null;
    }

    /**
     * Builds the repayment adapter from the scheduled-repayments JSON argument. requireArguments
     * throws when the sheet has no arguments. A missing key gives null, for which Gson returns
     * null, and the not-null check then rejects that with an exception.
     */
    private final ArrayAdapter<ActiveLoanScheduledRepayment> createScheduledAdapter() {
        Object parsed = getGson().fromJson(requireArguments().getString("co.dorrevia.lending.ui.active_loan.ActiveLoanBottomSheetView.extras.scheduledRepayments"), new ScheduledRepaymentListType().getType());
        Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(\n         \u2026ent>>() {}.type\n        )");
        List<ActiveLoanScheduledRepayment> list = (List) parsed;
        Context context = requireContext();
        return new ScheduledRepaymentAdapter(list, this, context);
    }

    /**
     * Transaction counterpart of createScheduledAdapter, with the same failure behaviour for
     * missing arguments.
     */
    private final ArrayAdapter<ActiveLoanTransaction> createTransactionAdapter() {
        Object parsed = getGson().fromJson(requireArguments().getString("co.dorrevia.lending.ui.active_loan.ActiveLoanBottomSheetView.extras.transactions"), new TransactionListType().getType());
        Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(\n         \u2026ion>>() {}.type\n        )");
        List<ActiveLoanTransaction> list = (List) parsed;
        Context context = requireContext();
        return new TransactionAdapter(list, this, context);
    }

    /**
     * Passes resource id 0 to the base adapter because getView is overridden and inflates its own
     * row layout; owner supplies the context used for date formatting.
     */
    public static final class ScheduledRepaymentAdapter extends ArrayAdapter<ActiveLoanScheduledRepayment> {
        final ActiveLoanBottomSheetView owner;
        final List<ActiveLoanScheduledRepayment> items;

        ScheduledRepaymentAdapter(List<ActiveLoanScheduledRepayment> list, ActiveLoanBottomSheetView activeLoanBottomSheetView, Context context) {
            super(context, 0, list);
            this.items = list;
            this.owner = activeLoanBottomSheetView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Reuses a recycled row when one is offered; otherwise inflates a fresh one without
            // attaching it to the parent.
            View view = convertView == null ? LayoutInflater.from(getContext()).inflate(R.layout.item_scheduled_repayment, null) : convertView;
            ActiveLoanScheduledRepayment activeLoanScheduledRepayment = (ActiveLoanScheduledRepayment) getItem(position);
            // A null item leaves the row unbound and returns it as is.
            if (activeLoanScheduledRepayment == null) {
                Intrinsics.checkNotNullExpressionValue(view, "convertView");
                return view;
            }
            TextView titleView = (TextView) view.findViewById(R.id.repaymentTitle);
            TextView amountView = (TextView) view.findViewById(R.id.amountText);
            // Rows are numbered from one, so position 0 passes 1 to the title string, along with
            // the due date formatted through the owner's context.
            titleView.setText(getContext().getString(R.string.scheduledRepaymentTitle, Integer.valueOf(position + 1), DateUtils.formatDateTime(this.owner.requireContext(), activeLoanScheduledRepayment.getDueDate().getTime(), 65540)));
            // The amount is formatted with the repayment's own currency symbol.
            amountView.setText(CurrencyFormatter.formatAmount(activeLoanScheduledRepayment.getCurrencySymbol(), activeLoanScheduledRepayment.getAmountTotal()));
            Intrinsics.checkNotNullExpressionValue(view, "convertView");
            return view;
        }
    }

    /**
     * Same row-binding scheme as ScheduledRepaymentAdapter, using the transaction row layout and
     * the owner for strings.
     */
    public static final class TransactionAdapter extends ArrayAdapter<ActiveLoanTransaction> {
        final ActiveLoanBottomSheetView owner;
        final List<ActiveLoanTransaction> items;

        TransactionAdapter(List<ActiveLoanTransaction> list, ActiveLoanBottomSheetView activeLoanBottomSheetView, Context context) {
            super(context, 0, list);
            this.items = list;
            this.owner = activeLoanBottomSheetView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = convertView == null ? LayoutInflater.from(getContext()).inflate(R.layout.item_loan_transaction, null) : convertView;
            ActiveLoanTransaction activeLoanTransaction = (ActiveLoanTransaction) getItem(position);
            if (activeLoanTransaction == null) {
                Intrinsics.checkNotNullExpressionValue(view, "convertView");
                return view;
            }
            TextView typeView = (TextView) view.findViewById(R.id.transactionTypeText);
            TextView dateView = (TextView) view.findViewById(R.id.dateText);
            TextView amountView = (TextView) view.findViewById(R.id.amountText);
            float amount = activeLoanTransaction.getAmount();
            // Repayment transactions get the payments label; every other transaction type gets the
            // non-repayment label.
            if (activeLoanTransaction.getType().isRepayment()) {
                typeView.setText(getContext().getString(R.string.activeLoanDetailsPayments));
            } else {
                typeView.setText(this.owner.getString(R.string.nonRepaymentTransactionLabel));
            }
            // Date and amount are bound the same way whichever label was chosen.
            dateView.setText(DateUtils.formatDateTime(this.owner.requireContext(), activeLoanTransaction.getDate().getTime(), 65540));
            amountView.setText(CurrencyFormatter.formatAmount(activeLoanTransaction.getCurrencySymbol(), amount));
            Intrinsics.checkNotNullExpressionValue(view, "convertView");
            return view;
        }
    }

    @Override // app.dialog2.BaseBottomSheet
    public View createContentView() {
        // String.valueOf turns a missing argument into the text null. valueOf therefore throws
        // IllegalArgumentException both for a missing key and for any name other than the two enum
        // constants; ACTIVE_LOAN_SCHEDULE_LIST, for example, parses.
        this.listType = ActiveLoanListType.valueOf(String.valueOf(requireArguments().getString("co.dorrevia.lending.ui.active_loan.ActiveLoanBottomSheetView.extras.listType")));
        View contentView = LayoutInflater.from(requireContext()).inflate(R.layout.active_loan_list_sheet, null);
        ActiveLoanListType activeLoanListType = null;
        ListView listView = (ListView) contentView.findViewById(R.id.loanListView);
        LinearLayout transactionsHeader = (LinearLayout) contentView.findViewById(R.id.transactionsHeader);
        LinearLayout scheduleHeader = (LinearLayout) contentView.findViewById(R.id.scheduleHeader);
        ActiveLoanListType currentListType = this.listType;
        // The field was just assigned, so this uninitialized-property branch does not fire here.
        if (currentListType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listType");
        } else {
            activeLoanListType = currentListType;
        }
        ArrayAdapter<?> adapter = switch (activeLoanListType) {
            case ACTIVE_LOAN_SCHEDULE_LIST -> {
                // Only the header that matches the list stays visible.
                transactionsHeader.setVisibility(View.GONE);
                scheduleHeader.setVisibility(View.VISIBLE);
                yield createScheduledAdapter();
            }
            case ACTIVE_LOAN_TRANSACTION_LIST -> {
                scheduleHeader.setVisibility(View.GONE);
                transactionsHeader.setVisibility(View.VISIBLE);
                yield createTransactionAdapter();
            }
            // A constant with no branch here would throw, so adding a list type needs a new case.
            default -> throw new NoWhenBranchMatchedException();
        };
        listView.setAdapter(adapter);
        // A null divider removes the separator lines between rows.
        listView.setDivider(null);
        return contentView;
    }
}
