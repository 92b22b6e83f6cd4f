/*
 * Binds a ScrollView-rooted layout holding a DebitReceiptView and two included items to typed
 * fields. inflate builds the tree from scroll_debit_receipt and then binds it. bind finds the
 * receipt view, then wraps the header include in TileListItemBinding and the footer include in
 * ListItemBinding. It throws a NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import co.dorrevia.lending.ui.debit_receipt.DebitReceiptView;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollDebitReceiptBinding implements ViewBinding {
    private final ScrollView rootView;

    /**
     * Filled from the include with id footerInclude, wrapped in ListItemBinding.
     */
    public final ListItemBinding footerBinding;

    /**
     * Filled from the include with id headerInclude, wrapped in TileListItemBinding.
     */
    public final TileListItemBinding headerBinding;

    public final DebitReceiptView receiptView;

    private ScrollDebitReceiptBinding(ScrollView rootView,
            DebitReceiptView receiptView, TileListItemBinding headerBinding,
            ListItemBinding footerBinding) {
        this.rootView = rootView;
        this.receiptView = receiptView;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static ScrollDebitReceiptBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind gets the ScrollView itself, not the parent.
        View root = inflater.inflate(R.layout.scroll_debit_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScrollDebitReceiptBinding bind(View rootView) {
        int id;
        // Leaves the block with id set to the first view that is missing.
        missingId: {
            id = R.id.receiptView;
            DebitReceiptView receiptView = (DebitReceiptView) ViewBindings.findChildViewById(rootView, id);
            if (receiptView == null) {
                break missingId;
            }

            id = R.id.headerInclude;
            // Kept as a plain View: the include root is not cast, only handed to the nested bind.
            View headerBinding = ViewBindings.findChildViewById(rootView, id);
            if (headerBinding == null) {
                break missingId;
            }
            // The nested binding is built before the footer is looked up, so header binding runs
            // even if the footer later turns out to be missing.
            TileListItemBinding binding_headerBinding = TileListItemBinding.bind(headerBinding);

            id = R.id.footerInclude;
            View footerBinding = ViewBindings.findChildViewById(rootView, id);
            if (footerBinding == null) {
                break missingId;
            }
            ListItemBinding binding_footerBinding = ListItemBinding.bind(footerBinding);

            // The root cast throws ClassCastException if rootView is not a ScrollView.
            return new ScrollDebitReceiptBinding((ScrollView) rootView, receiptView, binding_headerBinding, binding_footerBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
