/*
 * Holds a single text view for a tray action row, such as the TAP TO COPY header or Minimize. It
 * forwards text, color and typeface calls to that view. The row is clickable from construction,
 * and its inner layout is inflated into this view and bound through ButterKnife.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

public class SimToolkitTrayActionView extends LinearLayout {

    TextView textView;

    public SimToolkitTrayActionView(Context context) {
        super(context);

        // All three setters dereference textView, so it must be bound during init before any of
        // them is called.
        init(context);
    }

    // ************************************************************************
    // region - III: Helpers
    // ************************************************************************

    private void init(Context context) {
        // layout
        setClickable(true);

        // LayoutInflater
        LayoutInflater inflater = LayoutInflater.from(context);

        // initialize view
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_sim_toolkit_tray_action_view, this, true));
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * Expects a resolved color int, not a resource id. The overlay resolves the id through
     * ResourcesCompat first.
     */
    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTypeface(Typeface typeface) {
        textView.setTypeface(typeface);
    }

    // ************************************************************************
    // endregion - III: Helpers
    // ************************************************************************

}
