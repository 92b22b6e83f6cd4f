/*
 * RelativeLayout that inflates a circle layout into itself and binds a background view plus a main
 * and a label text view. It then applies optional main and label text from XML attributes. Callers
 * can replace either text, swap the background resource, or reach the views directly through the
 * getters.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

public class LabeledCircleView extends RelativeLayout {

    @BindView(R.id.labeled_circle_background_view)
    View backgroundView;

    @BindView(R.id.labeled_circle_label_text_view)
    TextView labelTextView;

    @BindView(R.id.labeled_circle_main_text_view)
    TextView mainTextView;

    public LabeledCircleView(Context context) {
        super(context);
        init(context, null);
    }

    public LabeledCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Called from both constructors. An override in a subclass therefore runs before that
     * subclass's own field initializers.
     */
    protected void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this with attachToRoot true makes the layout's views children of this view. bind
        // must run before the setters below, since they use the bound fields.
        ButterKnife.bind(inflater.inflate(R.layout.view_labeled_circle, this, true));
        if (attrs != null) {
            final TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.LabeledCircleView, 0, 0);

            try {
                // index 1: main text, index 0: label text
                if (a.hasValue(1)) {
                    // Each attribute is applied only when present, so one can be set without the
                    // other.
                    setMainText(a.getString(1));
                }
                if (a.hasValue(0)) {
                    setLabelText(a.getString(0));
                }
            } finally {
                // Recycled in finally so the TypedArray is released even if a setter throws.
                a.recycle();
            }
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }

    public TextView getMainTextView() {
        return mainTextView;
    }

    public TextView getLabelTextView() {
        return labelTextView;
    }

    public void setMainText(String text) {
        mainTextView.setText(text);
    }

    public void setLabelText(String text) {
        labelTextView.setText(text);
    }

    /**
     * resId must be a drawable or color resource. Android treats 0 as removing the background.
     */
    public void setCircleBackground(int resId) {
        backgroundView.setBackgroundResource(resId);
    }

    public View getCircleBackground() {
        return backgroundView;
    }
}
