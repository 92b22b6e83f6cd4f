/*
 * Horizontal row that inflates its layout into itself and shows a name, a currency code and an
 * amount. The amount passes through CurrencyFormatter.formatIntegerAmount both in setValue and in
 * measureValueText. Because of that, the width measured for a value matches the text that setValue
 * would display for it.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.util.CurrencyFormatter;

public class LoanTermsLineItem extends LinearLayout {

    @BindView(R.id.line_item_name_text_view)
    TextView nameTextView;

    @BindView(R.id.line_item_currency_text_view)
    TextView currencyTextView;

    @BindView(R.id.line_item_value_text_view)
    TextView valueTextView;

    public LoanTermsLineItem(Context context) {
        super(context);
        init(context);
    }

    public LoanTermsLineItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs go only to the superclass; this view reads no custom attributes.
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_loan_terms_line_item, this, true));
    }

    public void setName(String name) { nameTextView.setText(name); }

    public void setCurrency(String currencyCode) { currencyTextView.setText(currencyCode); }

    public void setValue(float value) { valueTextView.setText(CurrencyFormatter.formatIntegerAmount(value)); }

    /**
     * Formats and measures without changing the shown text, so a caller can find the widest value
     * before setting any. The width is rounded up, so a 57.3 px result becomes 58.
     */
    public int measureValueText(float value) {
        double width = valueTextView.getPaint().measureText(CurrencyFormatter.formatIntegerAmount(value));
        return (int) Math.ceil(width);
    }

    public void setWidthOfValueText(int width) {
        // Changes the existing LayoutParams object in place, so the text view must already have
        // params from its inflated layout.
        valueTextView.getLayoutParams().width = width;
    }

    public TextView getValueTextView() {
        return valueTextView;
    }
}
