/*
 * A single keypad key made of a background view and a text label, inflated from its own layout.
 * When it is created from XML with a numeric attribute, that number becomes the label. Without the
 * attribute the background is removed, so a key with no number shows no background. Both parts are
 * exposed so callers can restyle them.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

import androidx.core.view.ViewCompat;

public class KeyPadButtonView extends RelativeLayout {

    @BindView(R.id.key_pad_button_background_view)
    View backgroundView;

    @BindView(R.id.key_pad_button_text_view)
    TextView textView;

    public KeyPadButtonView(Context context) {
        super(context);
        initView(context, null);
    }

    public KeyPadButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setClipChildren(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        ButterKnife.bind(inflater.inflate(R.layout.view_key_pad_button, this, true));
        if (attrs != null) {
            // Index 0 is the first attribute of the KeyPadButtonView styleable; its integer is
            // shown as text, e.g. 5 becomes "5".
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.KeyPadButtonView, 0, 0);
            try {
                if (a.hasValue(0)) {
                    int intText = a.getInt(0, 0);
                    textView.setText(String.valueOf(intText));
                } else {
                    // Buttons without a number get no background
                    ViewCompat.setBackground(backgroundView, (Drawable) null);
                }
            } finally {
                // Recycling in finally returns the typed array even if reading it throws.
                a.recycle();
            }
        }
    }

    public View getBackgroundView() {
        return backgroundView;
    }

    public TextView getTextView() {
        return textView;
    }

}
