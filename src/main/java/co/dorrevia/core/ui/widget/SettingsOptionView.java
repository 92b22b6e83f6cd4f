/*
 * Settings row that inflates a list item layout into itself and fills it from XML attributes at
 * construction: title, description, a badge color and an icon resource. The description is shown
 * in the binding's title view and the title in its subtitle view, and the getters read back from
 * those same views. The color tints and toggles the binding's icon view, while the resource id
 * drives the binding's badge view.
 */
package co.dorrevia.core.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.drawable.DrawableCompat;

import app.ui.binding2.ListItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.R;

public final class SettingsOptionView extends FrameLayout {
    
    private final ListItemBinding binding;
    
    public SettingsOptionView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
    
    public SettingsOptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public SettingsOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        ListItemBinding binding = ListItemBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        
        this.binding = binding;
        
        // attrs may be null when the view is built in code; then every read falls back to its
        // default, and both image views end up hidden.
        TypedArray setattr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SettingsOptionView, 0, 0);
        
        try {
            setTitle(setattr.getString(R.styleable.SettingsOptionView_title));
            setDescription(setattr.getString(R.styleable.SettingsOptionView_description));
            setBadgeColor(setattr.getColorStateList(R.styleable.SettingsOptionView_badgeColor));
            setIcon(setattr.getResourceId(R.styleable.SettingsOptionView_icon, 0));
        } finally {
            // Recycling in finally returns the TypedArray even if one of the setters throws.
            setattr.recycle();
        }
    }
    
    public void setDescription(String description) {
        binding.title.setText(description);
    }
    public void setDescription(SpannableStringBuilder description) {
        Intrinsics.checkNotNullParameter(description, "description");
        binding.title.setText(description);
    }
    
    public String getDescription() {
        // Returns plain text, so any spans set through the SpannableStringBuilder overload are
        // lost.
        return binding.title.getText().toString();
    }
    
    public void setTitle(String title) {
        binding.subtitle.setText(title);
    }
    
    public String getTitle() {
        return binding.subtitle.getText().toString();
    }
    
    private void setBadgeColor(ColorStateList colors) {
        final ListItemBinding binding = this.binding;
        // A missing badgeColor attribute gives null here, which hides the icon instead of tinting
        // it.
        if (colors != null) {
            DrawableCompat.setTintList(binding.icon.getDrawable(), colors);
            
            binding.icon.setVisibility(View.VISIBLE);
        } else {
            binding.icon.setVisibility(View.GONE);
        }
    }
    
    private void setIcon(int resId) {
        final ListItemBinding binding = this.binding;
        
        // Zero is the default when no icon attribute is set, so the badge is hidden.
        if (resId <= 0) {
            binding.badge.setVisibility(View.GONE);
        } else {
            binding.badge.setVisibility(View.VISIBLE);
            binding.badge.setImageResource(resId);
        }
    }
}
