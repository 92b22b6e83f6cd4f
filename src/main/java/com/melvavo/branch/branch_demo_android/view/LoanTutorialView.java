/*
 * Vertical LinearLayout that inflates its fixed tutorial layout into itself on construction; it
 * has no bound fields or setters, so what it shows comes only from that layout.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

public class LoanTutorialView extends LinearLayout {

    public LoanTutorialView(Context context) {
        super(context);
        init(context);
    }

    public LoanTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        // attachToRoot true adds the layout's views as children of this view.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_loan_tutorial, this, true));
    }
}
