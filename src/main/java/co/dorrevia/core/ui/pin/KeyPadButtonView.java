/*
 * A keypad key inflated from ImageCaptionBinding. It shows the number attribute as a caption, or
 * the delete icon when that attribute is absent. setForegroundColor colours whichever of the two
 * is in use, deciding by whether the caption holds text.
 */
package co.dorrevia.core.ui.pin;

import com.melvavo.branch.branch_demo_android.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.binding2.ImageCaptionBinding;


public final class KeyPadButtonView extends FrameLayout {

    private final ImageCaptionBinding binding;

    // Bits of the mask select the default value for each omitted argument.
    public KeyPadButtonView(Context context, AttributeSet attributeSet, int defaultStyleResId, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 4 keeps attributeSet and uses style 0, and mask 6 also drops
        // attributeSet to null.
        this(context, (i & 2) != 0 ? null : attributeSet, (i & 4) != 0 ? 0 : defaultStyleResId);
    }

    public final void setForegroundColor(int i) {
        CharSequence text = this.binding.caption.getText();
        // An empty or null caption marks the delete key, so its icon is tinted with a colour
        // filter; number keys change their text colour instead.
        if (text == null || text.length() == 0) {
            this.binding.icon.setColorFilter(i);
        } else {
            this.binding.caption.setTextColor(i);
        }
    }

    public KeyPadButtonView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ImageCaptionBinding inflate = ImageCaptionBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.KeyPadButtonView, 0, 0);
        try {
            // hasValue is checked first because getInt's default of 0 could not tell a missing
            // number from a real 0 key.
            if (obtainStyledAttributes.hasValue(R.styleable.KeyPadButtonView_number)) {
                this.binding.caption.setText(String.valueOf(obtainStyledAttributes.getInt(R.styleable.KeyPadButtonView_number, 0)));
            } else {
                // Any key declared without a number becomes the delete key.
                this.binding.icon.setImageResource(R.drawable.ic_keypad_delete);
                this.binding.icon.setVisibility(View.VISIBLE);
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public KeyPadButtonView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributeSet and sets the style to 0.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }
}
