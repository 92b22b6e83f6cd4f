/*
 * Holds typed references to the required children of the card list layout: three card item views,
 * a header, an action button and a toolbar. inflate builds the tree from R.layout.card_list and
 * passes its root to bind. bind resolves each child by id in a fixed order and either returns a
 * complete binding or throws an exception naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.ui.widget.SproutCardItemView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardListBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final SproutCardItemView firstCard;

    /**
     * Not looked up by id: bind passes the root view here as well, so container and getRoot return
     * the same LinearLayout.
     */
    public final LinearLayout container;

    public final MaterialButton actionButton;

    public final TextView headerText;

    public final SproutCardItemView secondCard;

    public final SproutCardItemView thirdCard;

    public final MaterialToolbar toolbar;

    private CardListBinding(
        final LinearLayout rootLayout,
        final SproutCardItemView firstCard,
        final LinearLayout container,
        final MaterialButton actionButton,
        final TextView headerText,
        final SproutCardItemView secondCard,
        final SproutCardItemView thirdCard,
        final MaterialToolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.firstCard = firstCard;
        this.container = container;
        this.actionButton = actionButton;
        this.headerText = headerText;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.toolbar = toolbar;
    }

    public static CardListBinding bind(final View view) {
        // id is updated before each lookup, so when the labelled block is left early the exception
        // names the view that was missing.
        int id = R.id.firstCard;
        // A null from any lookup breaks out to the throw below. The return is reached only when
        // all six children are found.
        missingId: {
            final SproutCardItemView firstCard = (SproutCardItemView) ViewBindings
                .findChildViewById(view, id);
            if (firstCard == null) {
                break missingId;
            }
            // The root is cast after the first card is found. A missing firstCard is therefore
            // reported before a wrong root type can raise ClassCastException.
            LinearLayout root = (LinearLayout) view;
            // The action button is found under the primaryButton id.
            id = R.id.primaryButton;

            final MaterialButton actionButton = (MaterialButton) ViewBindings
                .findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.cardListHeader;

            final TextView headerText = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.secondCard;

            final SproutCardItemView secondCard = (SproutCardItemView) ViewBindings
                .findChildViewById(view, id);
            if (secondCard == null) {
                break missingId;
            }
            id = R.id.thirdCard;

            final SproutCardItemView thirdCard = (SproutCardItemView) ViewBindings
                .findChildViewById(view, id);
            if (thirdCard == null) {
                break missingId;
            }
            id = R.id.toolbar;

            final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings
                .findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            return new CardListBinding(
                root,
                firstCard,
                root,
                actionButton,
                headerText,
                secondCard,
                thirdCard,
                toolbar
            );
        }

        // If only the third card is missing, the message ends in the resource name id/thirdCard.
        throw new NullPointerException("Missing required view with ID: "
            .concat(view.getResources().getResourceName(id)));
    }

    public static CardListBinding inflate(
        final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardListBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflated with attachToRoot false, so the layout root comes back, and parent, if given,
        // supplies layout parameters. When attachToParent is true, parent must be non-null for
        // addView.
        final View root = inflater.inflate(R.layout.card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
