/*
 * Fills the four view fields of a TransactionHistoryActivity with views looked up by ID under a
 * given root view, and sets them back to null on unbind. The constructor does all lookups at once,
 * and unbind works only once per instance: a second call finds the target already cleared and
 * throws.
 */
package co.dorrevia.core.ui.transaction_history;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import co.dorrevia.core.ui.BranchLinkText;

import butterknife.internal.Utils;


public class TransactionHistoryActivity_ViewBinding implements Unbinder {
  private TransactionHistoryActivity target;

  public TransactionHistoryActivity_ViewBinding(TransactionHistoryActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when a required view is missing or has the
    // wrong type, so a layout mismatch fails here rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.transaction_history_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.transaction_history_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.amountHeaderTextView = Utils.findRequiredViewAsType(source, R.id.transaction_history_header_amount_text_view, "field 'amountHeaderTextView'", TextView.class);
    target.faqLink = Utils.findRequiredViewAsType(source, R.id.transaction_history_product_information_link, "field 'faqLink'", BranchLinkText.class);
  }

  @Override
  public void unbind() {
    TransactionHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so any repeated unbind fails
    // fast.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.amountHeaderTextView = null;
    target.faqLink = null;
  }
}
