/*
 * Displays one repayment option as a white horizontal row with a label, a value area and a check
 * mark, and tracks whether the option is selected. initView inflates the row and binds its
 * children onto this view's fields. setOptionSelected stores the flag and restyles the texts and
 * the check mark through updateColors. Callers reach the value widgets through the getters to fill
 * in or read the amount.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

/**
 * View to display a repayment option
 */

public class RepaymentOptionView extends LinearLayout {

    AppCompatImageView checkImageView;

    TextView textView;

    LinearLayout valueLayout;

    TextView valueTextView;

    EditText valueEditText;

    /**
     * This flag starts false, but updateColors runs only from setOptionSelected, so the initial
     * colors come from the layout until setOptionSelected is first called.
     */
    private boolean selected;

    public RepaymentOptionView(Context context) {
        super(context);
        initView(context);
    }

    public RepaymentOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setBackgroundColor(ResourcesCompat.getColor(getResources(), android.R.color.white, null));
        View view = LayoutInflater.from(context).inflate(R.layout.view_repayment_option, this, true);
        // Binds with this as the target, so the fields are set on the view itself from the
        // inflated children.
        ButterKnife.bind(this, view);
    }

    private void updateColors() {
        if (selected) {
            textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.navy, null));
            valueTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.navy, null));
            valueEditText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.navy, null));
            checkImageView.setVisibility(VISIBLE);
        } else {
            textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.hint_text, null));
            valueTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.hint_text, null));
            valueEditText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.hint_text, null));
            // INVISIBLE rather than GONE keeps the check mark's space, so the row's text does not
            // shift when the selection changes.
            checkImageView.setVisibility(INVISIBLE);
        }
    }

    public EditText getValueEditText() {
        return valueEditText;
    }

    public LinearLayout getValueLayout() {
        return valueLayout;
    }

    public TextView getValueTextView() {
        return valueTextView;
    }

    public boolean isOptionSelected() {
        return selected;
    }

    public void setOptionSelected(boolean selected) {
        this.selected = selected;
        updateColors();
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
