/*
 * Vertical LinearLayout that inflates its row layout into itself and binds the label, value and
 * type text views and the divider. It then applies two optional XML attributes, label text and
 * divider visibility. Setters fill the three texts, and getWidthOfTypeText measures the type
 * text's drawn width. setWidthOfTypeText then pins that text view to a fixed width.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

/**
 * A table row showing a label, a value and a type text, with an optional divider.
 */
public class FeeDetailsTableViewRow extends LinearLayout {

    @BindView(R.id.fee_details_table_row_label_text_view)
    TextView labelTextView;

    @BindView(R.id.fee_details_table_row_value_text_view)
    TextView valueTextView;

    @BindView(R.id.fee_details_table_row_type_text_view)
    TextView typeTextView;

    @BindView(R.id.fee_details_table_row_divider)
    View divider;

    public FeeDetailsTableViewRow(Context context) {
        super(context);
        init(context, null);
    }

    public FeeDetailsTableViewRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        // With attachToRoot true, inflate returns this view itself, so bind resolves ids inside
        // this row. The fields are null until this line, so the attribute handling below must come
        // after it.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_fee_details_table_row, this, true));

        // The one-argument constructor passes null, so rows built in code skip attribute parsing
        // and keep the layout's defaults.
        if (attrs != null) {
            final TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.FeeDetailsTableViewRow, 0, 0);
            try {
                // index 0: label text
                if (a.hasValue(0)) {
                    setLabelText(a.getString(0));
                }

                // index 1: whether the divider is shown
                if (a.hasValue(1)) {
                    // The default false is never used, because hasValue was checked first. true
                    // shows the divider, and false sets it to GONE so it also takes no space.
                    // Without the attribute, the layout's own visibility stays.
                    divider.setVisibility(
                            a.getBoolean(1, false) ? VISIBLE : GONE);
                }
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                a.recycle();
            }
        }
    }

    public void setLabelText(String text) {
        labelTextView.setText(text);
    }

    public void setValueText(String text) {
        valueTextView.setText(text);
    }

    public void setTypeText(String text) {
        typeTextView.setText(text);
    }

    public TextView getValueTextView() {
        return valueTextView;
    }

    public TextView getTypeTextView() {
        return typeTextView;
    }

    public int getWidthOfTypeText() {
        // Measures with the text view's own Paint, so the result follows its current text size and
        // typeface. A measured width of 41.2 px becomes 42, so rounding never cuts off the text.
        double width = typeTextView.getPaint().measureText(typeTextView.getText().toString());
        return (int) Math.ceil(width);
    }

    public void setWidthOfTypeText(int width) {
        // Writes into the text view's existing LayoutParams, which must already be set. They come
        // from the inflated layout.
        typeTextView.getLayoutParams().width = width;
    }
}
