package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.dorrevia.core.ui.widget.SproutCardItemView;

import com.google.android.material.chip.Chip;

import r5.a_2;
import r5.b_2;
import res.LayoutIds;
import res.ViewIds;

/**
 * Binds a LinearLayout holding a title, a subtitle, a status chip and two card items. Every one of
 * them is required.
 */
public final class CardChipBinding implements a_2 {
    private final LinearLayout rootView;

    public final SproutCardItemView firstCard;
    public final TextView subtitleView;
    public final TextView titleView;
    public final Chip chip;
    public final SproutCardItemView secondCard;

    /**
     * Argument order matches the lookup order in bind: title, subtitle, chip, first card, second
     * card.
     */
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

    public static CardChipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. attachToRoot stays false so inflate
     * returns the layout's root for bind.
     */
    public static CardChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.card_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in a fixed order, and id follows each one so the exception names the first
     * absent view. The root is cast only after all five are found.
     */
    public static CardChipBinding bind(View rootView) {
        int id = ViewIds.title_text;
        TextView titleView = b_2.a(rootView, id);
        if (titleView != null) {
            id = ViewIds.subtitle_text;
            TextView subtitleView = b_2.a(rootView, id);
            if (subtitleView != null) {
                id = ViewIds.status_chip;
                Chip chip = b_2.a(rootView, id);
                if (chip != null) {
                    id = ViewIds.first_card_item;
                    SproutCardItemView firstCard = b_2.a(rootView, id);
                    if (firstCard != null) {
                        id = ViewIds.second_card_item;
                        SproutCardItemView secondCard = b_2.a(rootView, id);
                        if (secondCard != null) {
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
