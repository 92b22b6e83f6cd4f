/*
 * Shows one tray row with a title and a value, and when a copy succeeds it crossfades that content
 * into a copied label. The inflated layout supplies mainLayout, the title and value text views,
 * and copiedTextView. The overlay sets the texts and typefaces through the setters and calls
 * animateCopied after ClipboardHelper succeeds.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

public class SimToolkitTrayItemView extends LinearLayout {

    View mainLayout;
    TextView titleTextView;
    TextView valueTextView;
    TextView copiedTextView;

    /**
     * Guards animateCopied so the crossfade starts only once. Nothing in this class sets it back
     * to false.
     */
    boolean copied;

    public SimToolkitTrayItemView(Context context) {
        super(context);

        init(context);
    }

    // ************************************************************************
    // region - Get
    // ************************************************************************

    public TextView getCopiedTextView() {
        // Exposed so the overlay can set the copied label's typeface when it builds the row.
        return copiedTextView;
    }

    public CharSequence getTitle() {
        return titleTextView.getText();
    }

    public CharSequence getValue() {
        return valueTextView.getText();
    }

    // ************************************************************************
    // endregion - Get
    // ************************************************************************

    // ************************************************************************
    // region - Set
    // ************************************************************************

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setTitleTypeface(Typeface typeface) {
        titleTextView.setTypeface(typeface);
    }

    public void setValue(String value) {
        valueTextView.setText(value);
    }

    public void setValueTypeface(Typeface typeface) {
        valueTextView.setTypeface(typeface);
    }

    // ************************************************************************
    // endregion - Set
    // ************************************************************************

    // ************************************************************************
    // region - III: Helpers
    // ************************************************************************

    private void init(Context context) {
        // layout
        setClickable(true);

        // LayoutInflater
        LayoutInflater inflater = LayoutInflater.from(context);

        // initialize butterknife bindings
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_sim_toolkit_tray_item_view, this, true));
    }

    /**
     * Later calls do nothing while copied is true. The first call fades to the copied state and
     * passes a CopiedCallback built on this view to animateCrossfade.
     */
    public void animateCopied() {
        if (!copied) {
            copied = true;
            animateCrossfade(true, new CopiedCallback(this));
        }
    }

    /**
     * Runs from 0 to 1 over 400 ms. When copied is true, the copied label's alpha goes from 0 to 1
     * and the main content's from 1 to 0. When copied is false the two swap, so at 0.25 the label
     * is at 0.75 and the content at 0.25. The listener receives both this view and the callback.
     */
    final void animateCrossfade(final boolean copied, final Runnable callback) {
        final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(400L);

        animator.addUpdateListener((value) -> {
            if (copied) {
                copiedTextView.setAlpha((float) animator.getAnimatedValue());
                mainLayout.setAlpha(1.0f - (float) animator.getAnimatedValue());
            } else {
                copiedTextView.setAlpha(1.0f - (float) animator.getAnimatedValue()); // opposite because show/hide
                mainLayout.setAlpha((float) animator.getAnimatedValue());
            }
        });

        animator.addListener(new CopyAnimationListener(this, callback));

        animator.start();
    }

    // ************************************************************************
    // endregion - III: Helpers
    // ************************************************************************

}
