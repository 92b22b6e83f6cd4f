/*
 * Lays out a vertical white stack of full-width, link-style buttons, one for each
 * SerializedButton, with thin grey dividers between them. setButtons rebuilds the whole stack from
 * the given list. Each button's click goes to a ButtonClickListener created with this view and
 * that button's data. setListener stores a ButtonActionListener in a package-private field, where
 * code in the same package can read it.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.ButtonAction;
import com.melvavo.branch.branch_demo_android.api.model.SerializedButton;

import java.util.List;

public class StackedButtons extends LinearLayout {

    public interface ButtonActionListener {
        /**
         * Receives a position and the ButtonAction belonging to a tapped button.
         */
        void onButtonAction(int position, ButtonAction action);
    }

    ButtonActionListener listener;

    // region - Initialization
    // ************************************************************************

    public StackedButtons(Context context) {
        super(context);

        init(context);
    }

    public StackedButtons(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    // ************************************************************************
    // endregion - Initialization
    // ************************************************************************

    // region - Set
    // ************************************************************************

    public void setButtons(List<SerializedButton> buttons) {
        // Clearing first makes each call replace the stack instead of adding to it. An empty list
        // leaves the stack empty, and a null list throws at size().
        removeAllViews();

        for (int index = 0; index < buttons.size(); index++) {
            // Add divider before every view except the first
            if (index > 0) {
                // Dividers go only between buttons. Three buttons give five children: button,
                // divider, button, divider, button. Each divider is full width, with its height
                // taken from a dimension resource.
                View dividerView = new View(getContext());
                dividerView.setBackgroundColor(getResources().getColor(R.color.grey_100));
                LayoutParams dividerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.horizontal_divider_line_height));
                dividerView.setLayoutParams(dividerLayoutParams);
                addView(dividerView);
            }

            // Add actual button
            SerializedButton rawButton = buttons.get(index);

            // Each button is a BranchLinkText showing the raw button's text.
            final BranchLinkText buttonView = new BranchLinkText(getContext(),
                    BranchLinkText.BranchLinkGravity.LEFT_ARROW_RIGHT);
            buttonView.setText(rawButton.getText());

            // Each button gets its own listener, which holds this view and that button's
            // SerializedButton.
            buttonView.setOnClickListener(new ButtonClickListener(this, rawButton));

            // margins
            int edgeMargin = (int) getResources().getDimension(R.dimen.stacked_button_edge_margin);

            // layout params
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT,
                    (int) getResources().getDimension(R.dimen.stacked_button_height));
            // The height comes from a dimension resource, and both side margins use the same edge
            // margin. getDimension returns pixels as a float, which is truncated to an int.
            layoutParams.leftMargin = edgeMargin;
            layoutParams.rightMargin = edgeMargin;
            buttonView.setLayoutParams(layoutParams);

            addView(buttonView);
        }
    }

    public void setListener(ButtonActionListener listener) {
        this.listener = listener;
    }

    // ************************************************************************
    // endregion - Set
    // ************************************************************************

    // ************************************************************************
    // region - I: View helpers
    // ************************************************************************

    private void init(Context context) {
        // set layout properties
        setOrientation(VERTICAL);
        // The vertical orientation is what stacks the buttons and dividers. The white background
        // is set once here for the whole stack.
        setBackgroundColor(getResources().getColor(R.color.white));
    }

    // ************************************************************************
    // endregion - I: View helpers
    // ************************************************************************
}
