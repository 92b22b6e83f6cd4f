/*
 * Row view that inflates a label text and a value text into itself and exposes setters that write
 * straight to those two views.
 */
package co.dorrevia.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.ui.binding2.SpacedTextRowBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeLink extends LinearLayout {
    
    private final SpacedTextRowBinding binding;
    
    /**
     * The count shows as its decimal text, so 12 displays as "12" and a negative number keeps its
     * minus sign.
     */
    public void setCount(int value) {
        binding.valueView.setText(String.valueOf(value));
    }
    public void setLabel(String value) {
        binding.labelView.setText(value);
    }
    
    public BadgeLink(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask drops attrs to null and bit 4 resets defStyleAttr to 0; for example, mask
        // 6 yields this(context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
    
    public BadgeLink(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public BadgeLink(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        SpacedTextRowBinding binding = SpacedTextRowBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        
        this.binding = binding;
    }
}
