/*
 * Binds the add-bank-account fragment layout, whose ScrollView root holds an AddBankAccountView
 * and a title TextView. inflate creates the hierarchy and passes its root to bind. bind looks up
 * both views in order and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import app.R;

import co.dorrevia.core.ui.add_financial_account.AddBankAccountView;

public final class FragmentAddBankAccountBinding implements ViewBinding {
    private final ScrollView rootView;

    public final AddBankAccountView addBankAccountView;

    public final TextView titleView;

    private FragmentAddBankAccountBinding(ScrollView rootView, AddBankAccountView addBankAccountView,
                                          TextView titleView) {
        this.rootView = rootView;
        this.addBankAccountView = addBankAccountView;
        this.titleView = titleView;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentAddBankAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the view to parent by hand, so a null parent works only
        // when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_add_bank_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddBankAccountBinding bind(View rootView) {
        int id;
        // id is set before each check, so the exception names the first view that findChildViewById
        // returned null.
        missingId:
        {
            id = R.id.add_bank_account_view;
            AddBankAccountView addBankAccountView = ViewBindings.findChildViewById(rootView, id);
            if (addBankAccountView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed, so a missing view is reported before
            // a wrong root type can raise ClassCastException.
            return new FragmentAddBankAccountBinding((ScrollView) rootView, addBankAccountView,
                    titleView);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
