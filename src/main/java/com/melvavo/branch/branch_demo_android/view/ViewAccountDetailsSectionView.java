/*
 * A white vertical section with a label, a details line, an info line and a divider, inflated into
 * itself and optionally labelled from XML attributes. Both constructors call init. init inflates
 * the layout, binds the fields and then reads the label attribute, in that order, because setLabel
 * needs the bound labelTextView. Callers fill the section through setDetails and setLabel, or
 * style the info line through getInfoTextView.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

public class ViewAccountDetailsSectionView extends LinearLayout {

    TextView labelTextView;

    TextView detailsTextView;

    TextView infoTextView;

    View dividerView;

    public ViewAccountDetailsSectionView(Context context) {
        super(context);
        init(context, null);
    }

    public ViewAccountDetailsSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));

        View root = LayoutInflater.from(context)
                .inflate(R.layout.view_view_account_details_section, this, true);
        // Inflating with attachToRoot true returns this view itself, so the bind fills this
        // object's fields. It has to come before the setLabel call below.
        ButterKnife.bind(root);

        if(attrs != null) {
            // Uses the ViewAccountDetailsRow styleable; its index 0 attribute sets the label only
            // when present in the XML. The finally block recycles the TypedArray even if setLabel
            // throws.
            TypedArray attributeSet = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.ViewAccountDetailsRow, 0, 0
            );
            try {
                if(attributeSet.hasValue(0)) {
                    this.setLabel(attributeSet.getString(0));
                }
            } finally {
                attributeSet.recycle();
            }
        }
    }

    /**
     * Exposed so callers can show, hide and colour the info line, as the debit card section does
     * for its auto-debit note.
     */
    public TextView getInfoTextView() {
        return infoTextView;
    }

    public void setDetails(String value) {
        detailsTextView.setText(value);
    }

    public void setLabel(String label) {
        labelTextView.setText(label);
    }
}
