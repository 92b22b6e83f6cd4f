/*
 * Holds typed references to the card layout's root, a CardWithValues, and to its content
 * LinearLayout, so callers can reach them without repeated lookups. inflate builds the view tree
 * from R.layout.card and hands it to bind. bind resolves the one child by ID and throws a
 * NullPointerException naming that ID if the child is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorrevia.core.ui.CardWithValues;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class CardBinding implements ViewBinding {

    @NonNull
    private final CardWithValues rootView;

    @NonNull
    public final LinearLayout contentLayout;

    private CardBinding(@NonNull CardWithValues rootView,
                        @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public CardWithValues getRoot() {
        return rootView;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, so parent only supplies layout
        // params. Attaching happens explicitly below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardBinding bind(@NonNull View rootView) {
        int viewId = R.id.cardContent;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (contentLayout != null) {
            // The root is cast to CardWithValues without a check, so binding a view of another
            // type throws ClassCastException.
            return new CardBinding((CardWithValues) rootView, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
