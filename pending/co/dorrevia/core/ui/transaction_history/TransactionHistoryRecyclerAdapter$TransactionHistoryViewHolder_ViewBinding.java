/*
 * Fills the date, ID, type and amount TextViews of a transaction-history row holder from its item
 * view, and clears them again on unbind. ButterKnife.bind in the holder's constructor reaches this
 * class by its nested-class name. Unbinding twice throws, because the first call sets the target
 * to null.
 */
package co.dorrevia.core.ui.transaction_history;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;


public class TransactionHistoryRecyclerAdapter$TransactionHistoryViewHolder_ViewBinding implements Unbinder {
  private TransactionHistoryRecyclerAdapter.TransactionHistoryViewHolder target;

  public TransactionHistoryRecyclerAdapter$TransactionHistoryViewHolder_ViewBinding(TransactionHistoryRecyclerAdapter.TransactionHistoryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the ID or it is not a TextView, naming the
    // field in the error.
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.transaction_history_date_text_view, "field 'dateTextView'", TextView.class);
    target.idTextView = Utils.findRequiredViewAsType(source, R.id.transaction_history_id_text_view, "field 'idTextView'", TextView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.transaction_history_type_text_view, "field 'typeTextView'", TextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.transaction_history_amount_text_view, "field 'amountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionHistoryRecyclerAdapter.TransactionHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTextView = null;
    target.idTextView = null;
    target.typeTextView = null;
    target.amountTextView = null;
  }
}
