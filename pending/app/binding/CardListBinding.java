package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.deeplink.LayoutIds2;
import app.deeplink.ViewIds;

import co.dorrevia.core.ui.widget.SproutCardItemView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import r5.a_2;
import r5.b_2;

/**
 * Typed references for the card list layout. The root LinearLayout is exposed both through getRoot
 * and as container.
 */
public final class CardListBinding implements a_2 {
    private final LinearLayout rootLayout;

    public final SproutCardItemView firstCard;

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
        // id is updated before every lookup so the exception names the view that was missing. The
        // order of lookups decides which miss is reported first.
        int id = ViewIds.firstCard;
        missingId: {
            final SproutCardItemView firstCard = (SproutCardItemView) b_2
                .a(view, id);
            if (firstCard == null) {
                break missingId;
            }
            // The cast happens mid-way, so a wrong root type surfaces only after firstCard has
            // been found.
            LinearLayout root = (LinearLayout) view;
            // actionButton is looked up under the shared primaryButton id, not a layout-specific
            // one. A button with any other id makes bind throw.
            id = ViewIds.primaryButton;

            final MaterialButton actionButton = (MaterialButton) b_2
                .a(view, id);
            if (actionButton == null) {
                break missingId;
            }
            id = ViewIds.cardListHeader;

            final TextView headerText = (TextView) b_2
                .a(view, id);
            if (headerText == null) {
                break missingId;
            }
            id = ViewIds.secondCard;

            final SproutCardItemView secondCard = (SproutCardItemView) b_2
                .a(view, id);
            if (secondCard == null) {
                break missingId;
            }
            id = ViewIds.thirdCard;

            final SproutCardItemView thirdCard = (SproutCardItemView) b_2
                .a(view, id);
            if (thirdCard == null) {
                break missingId;
            }
            id = ViewIds.toolbar;

            final MaterialToolbar toolbar = (MaterialToolbar) b_2
                .a(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // root fills both rootLayout and container.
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

        throw new NullPointerException("Missing required view with ID: "
            .concat(view.getResources().getResourceName(id)));
    }

    public static CardListBinding inflate(
        final LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    public static CardListBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // attachToRoot stays false so bind casts the layout root rather than parent.
        // attachToParent true with a null parent fails at addView.
        final View root = inflater.inflate(LayoutIds2.cardList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
