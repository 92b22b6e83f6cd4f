/*
 * Binds R.layout.contact_list, a LinearLayout root holding a contact list view and its search
 * field. bind looks up contact_list_view, then contact_search_field, and throws a
 * NullPointerException naming the first one missing; inflate builds the layout, optionally adds it
 * to the parent, then binds it.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.res.R;

import co.dorrevia.core.ui.contact_list.ContactListView;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ContactListView contactList;
    public final SproutStyledTextField searchField;

    private ContactListBinding(LinearLayout linearLayout, ContactListView contactListView, SproutStyledTextField sproutStyledTextField) {
        this.rootView = linearLayout;
        this.contactList = contactListView;
        this.searchField = sproutStyledTextField;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * If both views are missing only contact_list_view is reported, because the search field is
     * looked up only after the list is found.
     */
    public static ContactListBinding bind(View view) {
        int i = R.id.contact_list_view;
        ContactListView contactListView = (ContactListView) ViewBindings.findChildViewById(view, i);
        if (contactListView != null) {
            i = R.id.contact_search_field;
            SproutStyledTextField sproutStyledTextField = (SproutStyledTextField) ViewBindings.findChildViewById(view, i);
            if (sproutStyledTextField != null) {
                return new ContactListBinding((LinearLayout) view, contactListView, sproutStyledTextField);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ContactListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed for layout parameters only; with attachToParent true it must be
        // non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.contact_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
