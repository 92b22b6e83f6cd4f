/*
 * A PIN keypad that inflates eleven KeyPadButtonView keys and handles clicks on all of them. Each
 * click becomes onDigit or onDelete on an optional KeyPadListener, chosen by the key's position in
 * the buttons list. setForegroundColor forwards one colour to every key. The starting colour is
 * keypad_foreground, or the foregroundColor attribute when it is set.
 */
package co.dorrevia.core.ui.pin;

import com.melvavo.branch.branch_demo_android.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import app.ui.binding2.KeypadBinding;

import kotlin.collections.CollectionsKt;


public final class KeyPadView extends FrameLayout implements View.OnClickListener {

    /**
     * Holds key1 to key11 in that order; onClick depends on this order to turn a key into an
     * index.
     */
    private List<KeyPadButtonView> buttons;
    private KeyPadListener listener;

    public interface KeyPadListener {

        void onDelete();
        void onDigit(int i);
    }

    // Bits of the mask select the default value for each omitted argument.
    public KeyPadView(Context context, AttributeSet attributeSet, int defaultStyleResId, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 4 keeps attributeSet and uses style 0, while mask 6 also passes null
        // attributes.
        this(context, (i & 2) != 0 ? null : attributeSet, (i & 4) != 0 ? 0 : defaultStyleResId);
    }

    // Buttons 0 to 9 are the digits, the last one is the delete key.
    @Override
    public void onClick(View v) {
        // The list position is the value passed on: key1 gives onDigit(0) and key10 gives
        // onDigit(9).
        int indexOf = CollectionsKt.indexOf(this.buttons, v);
        // Only key11, at index 10, gets past this check and triggers onDelete.
        if (indexOf > 9) {
            KeyPadListener keyPadListener = this.listener;
            // With no listener set, the click is dropped.
            if (keyPadListener != null) {
                keyPadListener.onDelete();
                return;
            }
            return;
        }
        KeyPadListener keyPadListener2 = this.listener;
        if (keyPadListener2 != null) {
            keyPadListener2.onDigit(indexOf);
        }
    }

    public final void setForegroundColor(int i2) {
        for (KeyPadButtonView keyPadButtonView : this.buttons) {
            keyPadButtonView.setForegroundColor(i2);
        }
    }

    public final void setListener(KeyPadListener listener) {
        this.listener = listener;
    }

    public KeyPadView(Context context, AttributeSet attributeSet, int i2) {
        super(context, attributeSet, i2);
        KeypadBinding inflate = KeypadBinding.inflate(LayoutInflater.from(context), this, true);
        // Used as the fallback colour when the foregroundColor attribute is absent.
        int defaultColor = ContextCompat.getColor(context, R.color.keypad_foreground);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.KeyPadView, 0, 0);
        try {
            defaultColor = obtainStyledAttributes.getColor(R.styleable.KeyPadView_foregroundColor, defaultColor);
        } finally {
            obtainStyledAttributes.recycle();
        }
        KeyPadButtonView keyPadButtonView = inflate.key1;
        KeyPadButtonView keyPadButtonView2 = inflate.key2;
        KeyPadButtonView keyPadButtonView3 = inflate.key3;
        KeyPadButtonView keyPadButtonView4 = inflate.key4;
        KeyPadButtonView keyPadButtonView5 = inflate.key5;
        KeyPadButtonView keyPadButtonView6 = inflate.key6;
        KeyPadButtonView keyPadButtonView7 = inflate.key7;
        KeyPadButtonView keyPadButtonView8 = inflate.key8;
        KeyPadButtonView keyPadButtonView9 = inflate.key9;
        KeyPadButtonView keyPadButtonView10 = inflate.key10;
        KeyPadButtonView keyPadButtonView11 = inflate.key11;
        // This list fixes the order that onClick uses to map keys to indices.
        this.buttons = CollectionsKt.listOf(keyPadButtonView, keyPadButtonView2, keyPadButtonView3, keyPadButtonView4, keyPadButtonView5, keyPadButtonView6, keyPadButtonView7, keyPadButtonView8, keyPadButtonView9, keyPadButtonView10, keyPadButtonView11);
        for (KeyPadButtonView keyPadButtonView112 : this.buttons) {
            // Every key routes its clicks to this view's onClick.
            keyPadButtonView112.setOnClickListener(this);
        }
        // Called only after buttons is assigned, because setForegroundColor iterates that list.
        setForegroundColor(defaultColor);
    }

    public KeyPadView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet and replaces the style with 0.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }
}
