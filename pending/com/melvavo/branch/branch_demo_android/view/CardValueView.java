/*
 * Displays a labelled value together with copyImageView. The label and value come either from XML
 * attributes or from a LocalizedLabelAndValue, and getValue reads the shown value back as a
 * String. initView inflates view_card_value and binds the children before any text is set. The
 * image view is exposed only through getCopyImageView, so callers attach any behaviour themselves.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.LocalizedLabelAndValue;

public class CardValueView extends LinearLayout {

    TextView labelTextView;

    TextView valueTextView;

    AppCompatImageView copyImageView;

    public CardValueView(Context context) {
        super(context);
        initView(context, null);
    }

    public CardValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Requires non-null labels and values on the field, because their localized texts are read
     * directly.
     */
    public CardValueView(Context context, LocalizedLabelAndValue field) {
        super(context);
        initView(context, null);
        setLabelText(field.getLabels().getLocalizedText());
        setValueText(field.getValues().getLocalizedText());
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_card_value, this, true);
        ButterKnife.bind(this);

        // Attribute 0 is the label and 1 the value; an absent attribute leaves the inflated
        // layout's text in place.
        if (attrs != null) {
            TypedArray values = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.CardValueView,
                    0,
                    0);
            try {
                if (values.hasValue(0)) {
                    setLabelText(values.getString(0));
                }
                if (values.hasValue(1)) {
                    setValueText(values.getString(1));
                }
            } finally {
                values.recycle();
            }
        }

    }

    public AppCompatImageView getCopyImageView() {
        return copyImageView;
    }

    /**
     * Reads back whatever text is displayed, whether it was set from attributes, from the field or
     * through setValueText.
     */
    public String getValue() {
        return valueTextView.getText().toString();
    }

    public void setLabelText(String labelText) {
        labelTextView.setText(labelText);
    }

    public void setValueText(String value) {
        valueTextView.setText(value);
    }

}
