/*
 * Binds a list screen rooted in a LinearLayout: an action button, a header text, a RecyclerView of
 * items, an empty-state LinearLayout and a footer text. bind checks the five IDs in that order. It
 * returns a binding once all are found and otherwise throws a NullPointerException with the
 * resource name of the first missing one. Only the view references are held; nothing here fills
 * the list or toggles the empty state.
 */
package ui.binding;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class RecyclerListBinding implements ViewBinding {
    private final LinearLayout root;

    public final MaterialButton actionButton;

    public final TextView headerText;

    public final RecyclerView itemList;

    /**
     * Typed as LinearLayout, so the view with ID listEmptyState must be a LinearLayout or a
     * subclass, or the assignment in bind fails with ClassCastException.
     */
    public final LinearLayout emptyState;

    public final TextView footerText;

    private RecyclerListBinding(LinearLayout root, MaterialButton actionButton,
            TextView headerText, RecyclerView itemList, LinearLayout emptyState,
            TextView footerText) {
        this.root = root;
        this.actionButton = actionButton;
        this.headerText = headerText;
        this.itemList = itemList;
        this.emptyState = emptyState;
        this.footerText = footerText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static RecyclerListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.listActionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = R.id.listHeader;
                TextView headerText = ViewBindings.findChildViewById(rootView, id);
                if (headerText != null) {
                    id = R.id.listItems;
                    RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
                    if (itemList != null) {
                        id = R.id.listEmptyState;
                        LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
                        if (emptyState != null) {
                            id = R.id.listFooter;
                            TextView footerText = ViewBindings.findChildViewById(rootView, id);
                            if (footerText != null) {
                                return new RecyclerListBinding((LinearLayout) rootView, actionButton,
                                        headerText, itemList, emptyState, footerText);
                            }
                        }
                    }
                }
            }
            // Reached on any null lookup; the code after the block turns the stored id into a name
            // and throws.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
