/*
 * Holds typed references to the required children of the auto-debit layout, so callers reach them
 * without repeated lookups. inflate builds the view tree from R.layout.auto_debit and hands its
 * root to bind. bind resolves each child by id in a fixed order and either returns a complete
 * binding or throws an exception naming the first id it could not find. All fields are final and
 * set once, so a partly filled binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvavo.branch.branch_demo_android.R;
import app.ui.binding2.SingleTextBinding;

import co.dorrevia.core.ui.add_debit_card.SproutAutoDebitView;
import co.dorrevia.core.ui.text_field.SproutPickerTextField;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AutoDebitBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final SproutPickerTextField bankField;

    public final SproutAutoDebitView autoDebitView;

    public final SproutPickerTextField dateField;

    /**
     * Not looked up by id: bind passes the root view here as well, so container is the same object
     * that getRoot returns.
     */
    public final LinearLayout container;

    public final MaterialButton saveButton;

    /**
     * A nested binding around the included footer, not a plain view.
     */
    public final SingleTextBinding footer;

    public final MaterialToolbar toolbar;

    private AutoDebitBinding(
        final LinearLayout rootLayout,
        final SproutPickerTextField bankField,
        final SproutAutoDebitView autoDebitView,
        final SproutPickerTextField dateField,
        final LinearLayout container,
        final MaterialButton saveButton,
        final SingleTextBinding footer,
        final MaterialToolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.bankField = bankField;
        this.autoDebitView = autoDebitView;
        this.dateField = dateField;
        this.container = container;
        this.saveButton = saveButton;
        this.footer = footer;
        this.toolbar = toolbar;
    }

    public static AutoDebitBinding bind(final View view) {
        // id always holds the id of the lookup in progress, so the failure message names the view
        // that was missing. Keep each assignment directly before its lookup.
        int id = R.id.bankField;
        // A null from any lookup breaks out of this labelled block to the throw below. Only a
        // complete set of views reaches the return.
        missingId: {
            final SproutPickerTextField bankField = (SproutPickerTextField) ViewBindings
                .findChildViewById(view, id);
            if (bankField == null) {
                break missingId;
            }
            id = R.id.autoDebitView;

            final SproutAutoDebitView autoDebitView = (SproutAutoDebitView) ViewBindings
                .findChildViewById(view, id);
            if (autoDebitView == null) {
                break missingId;
            }
            id = R.id.dateField;

            final SproutPickerTextField dateField = (SproutPickerTextField) ViewBindings
                .findChildViewById(view, id);
            if (dateField == null) {
                break missingId;
            }
            // The root is cast only after the first three lookups succeed. A root that is not a
            // LinearLayout then fails with ClassCastException, not with the missing-view
            // exception.
            LinearLayout root = (LinearLayout) view;
            // The save button is found under the primaryButton id.
            id = R.id.primaryButton;

            final MaterialButton saveButton = (MaterialButton) ViewBindings
                .findChildViewById(view, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.footer;
            final View footerView = ViewBindings.findChildViewById(view, id);
            if (footerView == null) {
                break missingId;
            }
            final SingleTextBinding footer = SingleTextBinding.bind(footerView);
            id = R.id.toolbar;

            final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings
                .findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            return new AutoDebitBinding(
                root,
                bankField,
                autoDebitView,
                dateField,
                root,
                saveButton,
                footer,
                toolbar
            );
        }

        // getResourceName turns the int into its full resource name, so a missing date picker
        // gives a message ending in id/dateField.
        throw new NullPointerException("Missing required view with ID: "
            .concat(view.getResources().getResourceName(id)));
    }

    public static AutoDebitBinding inflate(
        final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AutoDebitBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // attachToRoot is always false here, so the inflater returns the layout root, and parent
        // only supplies layout parameters. Attaching is done by hand, so parent must be non-null
        // when attachToParent is true.
        final View root = inflater.inflate(R.layout.auto_debit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Covariant override of ViewBinding.getRoot that returns the root as a LinearLayout.
     */
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
