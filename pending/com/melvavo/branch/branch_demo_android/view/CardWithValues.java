/*
 * A flat card (elevation 0, white, rounded corners) whose single LinearLayout is refilled from a
 * SerializedCardWithValues. An orientation of "horizontal" gives CardItemView cells of equal width
 * with thin grey dividers between them; any other orientation gives full-width CardValueView rows.
 * The vertical fill swaps the container's left, right and bottom margins for the edge margin and
 * saves the inflated ones once in defaultMargins, so a later horizontal fill can put them back.
 * The binding done in initialize must come before any fill, since both fills use linearLayout.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.LocalizedLabelAndValue;
import com.melvavo.branch.branch_demo_android.api.model.SerializedCardWithValues;

import java.util.List;

public class CardWithValues extends CardView {

    LinearLayout linearLayout;

    // left, right and bottom margins of linearLayout as inflated, kept before the first vertical change
    private int[] defaultMargins;

    /**
     * Removing all children first makes each call replace the card's content rather than append to
     * it. The literal-first equals also sends a null orientation to the vertical fill.
     */
    public void setSerializedCardWithValues(SerializedCardWithValues serializedCardWithValues) {
        linearLayout.removeAllViews();

        final List<LocalizedLabelAndValue> values = serializedCardWithValues.getCardValues();

        if ("horizontal".equals(serializedCardWithValues.getOrientation())) {
            populateHorizontal(values);
        } else {
            populateVertical(values);
        }
    }

    private void populateHorizontal(List<LocalizedLabelAndValue> items) {
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // defaultMargins stays null until the first vertical fill; before that the margins are
        // still the inflated ones and there is nothing to restore.
        if (defaultMargins != null) {
            final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
            params.leftMargin = defaultMargins[0];
            params.rightMargin = defaultMargins[1];
            params.bottomMargin = defaultMargins[2];
            linearLayout.setLayoutParams(params);
        }

        // n items give 2n-1 children: for 3 items the order is cell, divider, cell, divider, cell.
        for (int i = 0; i < items.size(); i++) {
            // vertical divider before every item but the first
            if (i > 0) {
                View vLine = new View(getContext());
                vLine.setBackgroundColor(getResources().getColor(R.color.grey_100));
                vLine.setLayoutParams(new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.vertical_divider_line_width), LinearLayout.LayoutParams.MATCH_PARENT));
                linearLayout.addView(vLine);
            }

            LocalizedLabelAndValue labelAndValue = items.get(i);

            CardItemView labelAndValueView = new CardItemView(getContext(), labelAndValue);
            // Width 0 with weight 1 splits the row evenly among the cells, while the dividers keep
            // their fixed width and take no share.
            labelAndValueView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));

            linearLayout.addView(labelAndValueView);
        }
    }

    private void populateVertical(List<LocalizedLabelAndValue> items) {
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The cast assumes linearLayout sits directly in a FrameLayout. The margins are changed in
        // place and populateHorizontal restores the inflated ones.
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
        final int margin = (int) getResources().getDimension(R.dimen.edge_margin);

        // Saved only on the first vertical fill, so later vertical fills do not overwrite the
        // inflated values with edge_margin.
        if (defaultMargins == null) {
            defaultMargins = new int[] {params.leftMargin, params.rightMargin, params.bottomMargin};
        }

        params.leftMargin = margin;
        params.rightMargin = margin;
        params.bottomMargin = margin;

        // One stacked row per item, with no dividers, each matching the container's width.
        for (int i = 0; i < items.size(); i++) {
            LocalizedLabelAndValue labelAndValue = items.get(i);
            CardValueView labelAndValueView = new CardValueView(getContext(), labelAndValue);
            labelAndValueView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.addView(labelAndValueView);
        }
    }

    public CardWithValues(Context context) {
        super(context);
        initialize(context);
    }

    public CardWithValues(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    private void initialize(Context context) {
        // no elevation
        ViewCompat.setElevation(this, 0.0f);

        setRadius(getResources().getDimension(R.dimen.card_corner_radius));
        setBackgroundColor(getResources().getColor(R.color.white));

        // With attachToRoot true, inflate returns this card itself, so the bind below fills this
        // card's own linearLayout field.
        View view = LayoutInflater.from(context).inflate(R.layout.view_card_with_values_horizontal, this, true);
        ButterKnife.bind(view);
    }
}
