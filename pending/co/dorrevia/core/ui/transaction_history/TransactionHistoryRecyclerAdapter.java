/*
 * Shows a history list in a RecyclerView, holding either transactions or trades but never both,
 * depending on which factory built the adapter. Every row uses the same layout and holder. The
 * holder fills date, external ID, a type label and an amount. A transaction label depends on its
 * type, on whether the category is "wallets" and, for wallet withdrawals, on whether the money
 * went to the current user. A trade label depends only on the trade type. Both labels embed the
 * item's status as a format argument.
 */
package co.dorrevia.core.ui.transaction_history;

import com.melvavo.branch.branch_demo_android.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dorrevia.core.data.model.Trade;
import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.data.model.TransactionStatus;
import co.dorrevia.core.data.model.TransactionType;
import co.dorrevia.core.ui.callbacks.ArgFormatter;

import app.core.base.data.account.AccountViewModel;
import app.core.base.util.AmountFormatter;

import java.text.SimpleDateFormat;
import java.util.List;

public class TransactionHistoryRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each factory fills only one of these two lists, and that choice decides every later count
     * and bind; category and userSession are read only for transaction labels.
     */
    private List<Transaction> transactions;
    private List<Trade> trades;
    private String category;
    private AccountViewModel userSession;

    /**
     * Private, so an adapter is always built through one of the two factories.
     */
    private TransactionHistoryRecyclerAdapter() {}

    /**
     * The list is kept as given, so the caller must notify the adapter itself after changing it. A
     * category of "wallets" needs a non-null userSession.
     */
    public static TransactionHistoryRecyclerAdapter createForTransactions(List<Transaction> transactions, String category, AccountViewModel userSession) {
        TransactionHistoryRecyclerAdapter adapter = new TransactionHistoryRecyclerAdapter();
        adapter.transactions = transactions;
        adapter.category = category;
        adapter.userSession = userSession;
        return adapter;
    }

    /**
     * Leaves category and userSession null, which is fine because trade labels never read them.
     */
    public static TransactionHistoryRecyclerAdapter createForTrades(List<Trade> trades) {
        TransactionHistoryRecyclerAdapter adapter = new TransactionHistoryRecyclerAdapter();
        adapter.trades = trades;
        return adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        // Passing the parent with attach false gives the row the parent's layout params, while
        // leaving it to the RecyclerView to attach.
        View holder = LayoutInflater
                .from(context)
                .inflate(R.layout.adapter_transaction_history_recycler, parent, false);

        // viewType is ignored, since transactions and trades share one row layout.
        return new TransactionHistoryViewHolder(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Transactions are checked first; if both lists are null nothing is bound, which matches
        // the zero count below.
        if (transactions != null) {
            Transaction transaction = transactions.get(position);
            ((TransactionHistoryViewHolder) viewHolder).bindTransaction(transaction);
        } else if (trades != null) {
            Trade trade = trades.get(position);
            ((TransactionHistoryViewHolder) viewHolder).bindTrade(trade);
        }
    }

    @Override
    public int getItemCount() {
        if (transactions != null) {
            return transactions.size();
        } else if (trades != null) {
            return trades.size();
        }
        // Reached only when the factory was given a null list.
        return 0;
    }

    class TransactionHistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.transaction_history_amount_text_view)
        TextView amountTextView;

        @BindView(R.id.transaction_history_date_text_view)
        TextView dateTextView;

        @BindView(R.id.transaction_history_id_text_view)
        TextView idTextView;

        @BindView(R.id.transaction_history_type_text_view)
        TextView typeTextView;

        /**
         * Used for string lookup; if it implements ArgFormatter, transaction labels are formatted
         * through it instead.
         */
        private final Context context;

        TransactionHistoryViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        private String getTransactionTypeLabel(Transaction transaction) {
            // Zero marks "no label chosen"; valid resource IDs are nonzero.
            int typeStringRes = 0;
            TransactionType transactionType = transaction.getTxnType();
            TransactionStatus status = transaction.getStatus();

            // Interest and disbursement take precedence over the category, so a CASH_INTEREST item
            // in "wallets" still gets the interest label.
            if (transactionType == TransactionType.CASH_INTEREST) {
                typeStringRes = R.string.transaction_history_type_interest;
            } else if (transactionType == TransactionType.DISBURSEMENT) {
                typeStringRes = R.string.transaction_history_type_disbursement;
            } else if ("wallets".equals(category)) {
                // Wallet withdrawals are labelled differently for transfers to oneself and to others
                boolean isToSelf = transaction.isToSelf(userSession.getUserId());
                // isToSelf was computed just above for every wallets transaction, so userSession
                // is dereferenced even when the item is a deposit.
                if (transactionType == TransactionType.DEPOSIT) {
                    typeStringRes = R.string.transaction_history_type_deposit_wallets;
                } else if (transactionType == TransactionType.WITHDRAWAL) {
                    if (isToSelf) {
                        typeStringRes = R.string.transaction_history_type_withdrawal_wallets_self;
                    } else {
                        typeStringRes = R.string.transaction_history_type_withdrawal_wallets_others;
                    }
                }
            } else {
                if (transactionType == TransactionType.DEPOSIT) {
                    typeStringRes = R.string.transaction_history_type_deposit;
                } else if (transactionType == TransactionType.WITHDRAWAL) {
                    typeStringRes = R.string.transaction_history_type_withdrawal;
                }
            }
            // For example, a transaction type other than these four leaves typeStringRes at 0 and
            // returns null, so the row's type text is set to null.
            if (typeStringRes == 0) {
                return null;
            }

            // The status text is the one format argument in both branches, so every label string
            // chosen above must accept it.
            if (context instanceof ArgFormatter) {
                return ((ArgFormatter) context)
                        .format(typeStringRes, new Object[]{status.toHumanReadableString()});
            } else {
                return context.getString(
                        typeStringRes,
                        status.toHumanReadableString());
            }
        }


        void bindTransaction(Transaction transaction) {
            // Dates are shown as day, month and two-digit year separated by slashes, in the
            // device's default time zone and locale.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");

            dateTextView.setText(sdf.format(transaction.getCreatedAt()));
            idTextView.setText(transaction.getExternalTxnId());
            typeTextView.setText(getTransactionTypeLabel(transaction));
            amountTextView.setText(AmountFormatter.format(transaction.getAmount()));
        }

        void bindTrade(Trade trade) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");

            dateTextView.setText(sdf.format(trade.getCreatedAt()));
            idTextView.setText(trade.getExternalTradeId());
            typeTextView.setText(getTradeTypeLabel(trade));
            // The customer value is formatted without narrowing, so no significant digits are
            // lost.
            amountTextView.setText(AmountFormatter.format(trade.getCustomerValue()));
        }

        private String getTradeTypeLabel(Trade trade) {
            int typeStringRes = 0;
            Trade.TradeType tradeType = trade.getTradeType();
            Trade.TradeStatus status = trade.getStatus();

            switch (tradeType) {
                case BUY_SHARES:
                    typeStringRes = R.string.trade_history_type_buy_shares;
                    break;
                case SELL_SHARES:
                    typeStringRes = R.string.trade_history_type_sell_shares;
                    break;
                case BUY_VALUE:
                    typeStringRes = R.string.trade_history_type_buy_value;
                    break;
                case SELL_VALUE:
                    typeStringRes = R.string.trade_history_type_sell_value;
                    break;
                case SELL_ENTIRE_POSITION:
                    typeStringRes = R.string.trade_history_type_sell_entire_position;
                    break;
            }
            if (typeStringRes == 0) {
                return null;
            }
            // Unlike transaction labels, this always uses Context.getString and never the
            // ArgFormatter path.
            return context.getString(typeStringRes, status.toHumanReadableString());
        }
    }
}
