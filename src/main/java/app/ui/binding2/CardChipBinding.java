/*
 * Binds the card_chip layout, exposing its title and subtitle texts, status chip and two card
 * items as final fields under a LinearLayout root. inflate creates the views and may attach them
 * to a parent before bind checks that all five children exist. bind either returns a complete
 * binding or throws a NullPointerException naming the first absent view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.dorrevia.core.ui.widget.SproutCardItemView;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class CardChipBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SproutCardItemView firstCard;
    public final TextView subtitleView;
    public final TextView titleView;
    public final Chip chip;
    public final SproutCardItemView secondCard;

    private CardChipBinding(
            LinearLayout rootView,
            TextView titleView,
            TextView subtitleView,
            Chip chip,
            SproutCardItemView firstCard,
            SproutCardItemView secondCard) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.chip = chip;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent, so nothing is attached and parent is never
     * touched.
     */
    public static CardChipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardChipBinding bind(View rootView) {
        // Children are checked in the order title_text, subtitle_text, status_chip,
        // first_card_item, second_card_item. If, for example, only the chip is absent, id is
        // status_chip when control falls out of the nested checks, and that name ends up in the
        // exception.
        int id = R.id.title_text;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = R.id.subtitle_text;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView != null) {
                id = R.id.status_chip;
                Chip chip = ViewBindings.findChildViewById(rootView, id);
                if (chip != null) {
                    id = R.id.first_card_item;
                    SproutCardItemView firstCard = ViewBindings.findChildViewById(rootView, id);
                    if (firstCard != null) {
                        id = R.id.second_card_item;
                        SproutCardItemView secondCard = ViewBindings.findChildViewById(rootView, id);
                        if (secondCard != null) {
                            // The LinearLayout cast happens last, so a root of another type is
                            // detected only after every child has been found.
                            return new CardChipBinding((LinearLayout) rootView, titleView, subtitleView, chip, firstCard, secondCard);
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
