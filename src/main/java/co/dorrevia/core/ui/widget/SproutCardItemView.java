/*
 * Card row with a label and a value that is shown in one of three ways chosen by IconType: plain
 * subtitle text, subtitle text plus a copy icon, or a link view. The constructor reads label,
 * iconType, value and valueAllCaps from XML and routes the value through setValueWithIcon, the
 * same path the public setters use. The getters expose the inner views so callers can style them.
 */
package co.dorrevia.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.dorrevia.core.util.ClipboardUtils;

import app.ui.binding2.SproutLinkCardBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.R;

public final class SproutCardItemView extends ConstraintLayout {
    
    /**
     * The XML iconType integer is used as an index into values(), so the constant order fixes the
     * mapping: 0 is NONE, 1 COPY, 2 ARROW.
     */
    public enum IconType {
        NONE, // we show the subtitle if there is no icon
        COPY, // we show the subtitle as well as the copy icon and allow it to copy the value from the subtitle
        ARROW // we show the link view instead of the subtitle
    }
    
    private SproutLinkCardBinding binding;
    
    public SproutCardItemView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0, mirroring
        // Kotlin default arguments.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
    
    public SproutCardItemView(Context context) {
        this(context, null, 0);
    }
    
    public SproutCardItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public SproutCardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        SproutLinkCardBinding binding = SproutLinkCardBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = binding;
        
        TypedArray setattr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SproutCardItemView, 0, 0);
        
        try {
            setLabel(setattr.getString(R.styleable.SproutCardItemView_label));
            // A missing attribute gives 0, so the value defaults to plain subtitle text; a number
            // outside 0 to 2 throws ArrayIndexOutOfBoundsException on the next line.
            int iconType = setattr.getInt(R.styleable.SproutCardItemView_iconType, 0);
            SproutCardItemView.IconType iconTypeEnum = SproutCardItemView.IconType.values()[iconType];
            CharSequence value = setattr.getString(R.styleable.SproutCardItemView_value);
            setValueWithIcon(value, iconTypeEnum);
            
            // Applied after the value and only to the subtitle view, so it has no effect on the
            // ARROW link text.
            setValueAllCaps(setattr.getBoolean(R.styleable.SproutCardItemView_valueAllCaps, false));
        } finally {
            setattr.recycle();
        }
    }
    
    public final void setLabel(int resId) {
        binding.title.setText(resId);
    }
    
    public final void setLabel(CharSequence title) {
        binding.title.setText(title);
    }
    
    public final void setValueWithIcon(CharSequence value, IconType iconClickType) {
        Intrinsics.checkNotNullParameter(iconClickType, "iconClickType");
        
        // Every case sets the visibility of all three views, so switching modes on the same view
        // leaves nothing from the previous mode showing.
        switch(iconClickType) {
            case NONE:
                binding.subtitle.setText(value);
                binding.subtitle.setVisibility(VISIBLE);
                binding.link.setVisibility(GONE);
                binding.icon.setVisibility(GONE);
                binding.icon.setOnClickListener(null);
                
                break;
            case COPY:
                binding.subtitle.setText(value);
                binding.subtitle.setVisibility(VISIBLE);
                binding.link.setVisibility(GONE);
                binding.icon.setVisibility(VISIBLE);
                // The copied text is fixed when this case runs, while the label is read at click
                // time; a null value becomes the string "null".
                binding.icon.setOnClickListener(view -> ClipboardUtils.copyTextWithFlag(getContext(), getLabelTextView().getText().toString(), String.valueOf(value), true));
                
                break;
            case ARROW:
                // ARROW sets only the link label; the hidden subtitle keeps whatever text it had
                // before.
                binding.link.setLabel(String.valueOf(value));
                binding.subtitle.setVisibility(GONE);
                binding.link.setVisibility(VISIBLE);
                binding.icon.setVisibility(GONE);
                binding.icon.setOnClickListener(null);
                
                break;
        }
    }
    
    private void setValueAllCaps(boolean allCaps) {
        binding.subtitle.setAllCaps(allCaps);
    }
    
    public static void setValueWithIcon$default(SproutCardItemView view, CharSequence value, IconType iconClickType, int mask, Object marker) {
        // Bit 2 of mask means the icon type was omitted, so it falls back to NONE; the value is
        // always passed through.
        view.setValueWithIcon(value, (mask & 2) != 0 ? IconType.NONE : iconClickType);
    }
    
    public final void setValue(CharSequence value) {
        // Shorthand for plain text with no icon and no click handler.
        setValueWithIcon(value, IconType.NONE);
    }
    
    public final TextView getLabelTextView() {
        final TextView valueTextView = binding.title;
        Intrinsics.checkNotNullExpressionValue(valueTextView, "binding.viewCardItemLabelText");
        return valueTextView;
    }
    
    public final SproutLinkView getValueSproutLinkView() {
        final SproutLinkView valueTextView = binding.link;
        Intrinsics.checkNotNullExpressionValue(valueTextView, "binding.viewCardItemValueLinkText");
        return valueTextView;
    }
    
    public final TextView getValueTextView() {
        final TextView valueTextView = binding.subtitle;
        Intrinsics.checkNotNullExpressionValue(valueTextView, "binding.viewCardItemValueText");
        return valueTextView;
    }
    
    public final AppCompatImageView getCopyImageView() {
        final AppCompatImageView copyImageView = binding.icon;
        Intrinsics.checkNotNullExpressionValue(copyImageView, "binding.viewCardItemCopyImage");
        return copyImageView;
    }
}
