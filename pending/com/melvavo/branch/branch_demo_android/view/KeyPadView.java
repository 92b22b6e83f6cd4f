/*
 * A numeric keypad view that inflates ten digit buttons and one delete button, styles them, and
 * reports presses to a single listener as a digit or a delete. Construction inflates the layout
 * and binds the buttons. applyButtonStyles must be called next, because it both styles the buttons
 * and is the only place click handling is attached. The order of the bound list is the contract:
 * positions 0 to 9 hold digits 0 to 9, the final position holds delete, and onClick turns a
 * button's position back into that meaning.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.common.ui.util.ColorUtils;
import app.common.ui.util.PreferenceStore;

import java.util.List;

public class KeyPadView extends FrameLayout implements View.OnClickListener {

    public interface KeyPadViewListener {
        void onDigit(int digit);
        void onDelete();
    }

    /**
     * Order matters: each button's index in this list is the digit it reports, and the delete
     * button must stay last.
     */
    @BindViews({R.id.key_pad_0, R.id.key_pad_1, R.id.key_pad_2, R.id.key_pad_3, R.id.key_pad_4, R.id.key_pad_5, R.id.key_pad_6, R.id.key_pad_7, R.id.key_pad_8, R.id.key_pad_9, R.id.key_pad_delete})
    List<KeyPadButtonView> buttons;

    private KeyPadViewListener listener;

    public KeyPadView(Context context) {
        super(context);
        initView(context, null);
    }

    public KeyPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setClipChildren(false);
        setClipToPadding(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with attachToRoot true returns this view itself, so the bind fills this view's
        // own button list.
        ButterKnife.bind(inflater.inflate(R.layout.view_key_pad, this, true));
    }

    public void applyButtonStyles(PreferenceStore preferenceStore) {
        Drawable digitBackground = getResources().getDrawable(R.drawable.key_pad_button_background);
        int digitBackgroundColor = ResourcesCompat.getColor(getResources(), R.color.cyan_100, null);
        for (int i = 0; i <= 9; i++) {
            preferenceStore.applyBackground(buttons.get(i).getBackgroundView(), digitBackground,
                    ColorUtils.fromColor(digitBackgroundColor), android.R.color.white);
        }
        KeyPadButtonView deleteButton = buttons.get(buttons.size() - 1);
        deleteButton.getTextView().setText(" X");
        deleteButton.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.key_pad_delete_button_text));
        VectorDrawableCompat buttonDeleteBackground = VectorDrawableCompat.create(getResources(), R.drawable.key_pad_button_delete_background, null);
        preferenceStore.applyBackground(deleteButton.getBackgroundView(), buttonDeleteBackground,
                buttonDeleteBackground, android.R.color.white);
        // Clicks are wired only here, so presses are not reported until this method has run.
        for (View button : buttons) {
            button.setOnClickListener(this);
        }
    }

    public void setListener(KeyPadViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int index = buttons.indexOf(v);
        // Index 10, the last entry, is delete; any lower index is the digit itself, e.g. the
        // key_pad_7 button sits at index 7 and reports onDigit(7).
        if (index > 9) {
            listener.onDelete();
        } else {
            listener.onDigit(index);
        }
    }

}
