/*
 * A row with a label and a value text view. Both fields are package-private and filled by its
 * generated ViewBinder, so the setters work only after binding.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewAccountDetailsRow extends LinearLayout {

    TextView labelTextView;

    TextView valueTextView;

    public void setLabel(String label) {
        labelTextView.setText(label);
    }

    public void setValue(String value) {
        valueTextView.setText(value);
    }

    protected ViewAccountDetailsRow() {
        super(null);
    }
}
