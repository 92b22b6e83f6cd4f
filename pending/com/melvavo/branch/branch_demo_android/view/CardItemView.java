/*
 * Shows a label above a value, where each call chooses whether the value appears as plain text or
 * as a BranchLinkText link. Every constructor inflates view_card_item and binds the children. The
 * XML path then applies the label, link flag, value and all-caps attributes, while the
 * LocalizedLabelAndValue constructor copies the localized label and value texts. setValue and
 * setValueWithLink decide which of the two value views is visible.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.LocalizedLabelAndValue;

public class CardItemView extends LinearLayout {

    TextView labelTextView;

    TextView valueTextView;

    BranchLinkText valueLinkTextView;

    public CardItemView(Context context) {
        super(context);
        initView(null);
    }

    public CardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Both getLabels and getValues must be non-null; here the value is always shown as plain text,
     * never as a link.
     */
    public CardItemView(Context context, LocalizedLabelAndValue field) {
        super(context);
        initView(null);
        setLabel(field.getLabels().getLocalizedText());
        setValue(field.getValues().getLocalizedText());
    }

    private void initView(AttributeSet attrs) {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_card_item, this, true);
        ButterKnife.bind(this);
        if (attrs != null) {
            TypedArray values = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.CardItemView,
                    0,
                    0);
            try {
                if (values.hasValue(0)) {
                    labelTextView.setText(values.getString(0));
                }
                // The link flag is read before the value so that setValueWithLink knows which view
                // to fill; without a value attribute the flag has no effect.
                boolean link = false;
                if (values.hasValue(1)) {
                    link = values.getBoolean(1, false);
                }
                if (values.hasValue(2)) {
                    setValueWithLink(values.getString(2), link);
                }
                // All-caps applies only to the plain value view, not to the link view.
                if (values.hasValue(3)) {
                    valueTextView.setAllCaps(values.getBoolean(3, false));
                }
            } finally {
                values.recycle();
            }
        }
    }

    public TextView getLabelTextView() {
        return labelTextView;
    }

    public BranchLinkText getValueLinkTextView() {
        return valueLinkTextView;
    }

    /**
     * @return The {@link TextView} that displays the value text in this view.
     */
    public TextView getValueTextView() {
        return valueTextView;
    }

    public void setLabel(CharSequence labelText) {
        labelTextView.setText(labelText);
    }

    /**
     * Takes a string resource id, which the TextView resolves itself.
     */
    public void setLabel(int labelStringResId) {
        labelTextView.setText(labelStringResId);
    }

    public void setValue(CharSequence text) {
        setValueWithLink(text, false);
    }

    /**
     *
     * @param valueText  The text to display in the value view.
     * @param link  TRUE to display as a link.
     */
    public void setValueWithLink(CharSequence valueText, boolean link) {
        // Exactly one of the two value views stays visible; the hidden one keeps its earlier text.
        valueTextView.setVisibility(link ? GONE : VISIBLE);
        valueLinkTextView.setVisibility(link ? VISIBLE : GONE);
        if (link) {
            valueLinkTextView.setText(valueText);
        } else {
            valueTextView.setText(valueText);
        }
    }

}
