/*
 * Binds the contact-number fragment layout. inflate builds the views, and bind looks up the single
 * required AddContactNumberView under the root, throwing a NullPointerException that names the id
 * if it is missing. The root must be a ScrollView, since bind casts it.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import app.R;

import co.dorrevia.core.ui.add_financial_account.AddContactNumberView;

public final class ContactNumberBinding implements ViewBinding {
    private final ScrollView rootView;

    public final AddContactNumberView contactNumberView;

    private ContactNumberBinding(ScrollView rootView,
                                 AddContactNumberView contactNumberView) {
        this.rootView = rootView;
        this.contactNumberView = contactNumberView;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static ContactNumberBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_contact_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContactNumberBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.contact_number_view;
            AddContactNumberView contactNumberView = ViewBindings.findChildViewById(rootView, id);
            if (contactNumberView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the given view is not a ScrollView.
            return new ContactNumberBinding((ScrollView) rootView, contactNumberView);
        }
        // Reached only by the break, with id holding the resource whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
