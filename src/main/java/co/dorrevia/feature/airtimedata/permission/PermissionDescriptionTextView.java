/*
 * Frame layout that inflates a row binding into itself and fills its two text views and its icon
 * from the PermissionDescriptionView attributes in the XML attribute set. The three-argument
 * constructor inflates first so the setters have views to write to, then reads the attributes and
 * recycles the TypedArray in a finally block.
 */
package co.dorrevia.feature.airtimedata.permission;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melvavo.branch.branch_demo_android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.views.FrameItemBinding;

public final class PermissionDescriptionTextView extends FrameLayout {
    private final FrameItemBinding binding;

    // Default-argument constructor bridge.
    public PermissionDescriptionTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0;
        // the two-argument constructor passes 4, so it keeps its attribute set and uses style 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final void setIcon(int image) {
        FrameItemBinding frameItemBinding = this.binding;
        frameItemBinding.iconImage.setVisibility(View.VISIBLE);
        frameItemBinding.iconImage.setImageResource(image);
    }

    public PermissionDescriptionTextView(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        Intrinsics.checkNotNullParameter(context, "context");
        FrameItemBinding inflate = FrameItemBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflate;
        // Both default-style arguments are 0 here, so the style passed to the constructor plays no
        // part in these lookups.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.PermissionDescriptionView, 0, 0);
        try {
            setTitle(obtainStyledAttributes.getString(R.styleable.PermissionDescriptionView_title));
            setDescription(obtainStyledAttributes.getString(R.styleable.PermissionDescriptionView_description));
            // A missing icon attribute yields resource id 0.
            setIcon(obtainStyledAttributes.getResourceId(R.styleable.PermissionDescriptionView_icon, 0));
        } finally {
            // Recycled in finally so the TypedArray is released even if a setter throws.
            obtainStyledAttributes.recycle();
        }
    }

    public PermissionDescriptionTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Writes to the binding's titleText view.
     */
    public final void setDescription(String titleText) {
        this.binding.titleText.setText(titleText);
    }

    /**
     * Writes to the binding's captionText view.
     */
    public final void setTitle(String captionText) {
        this.binding.captionText.setText(captionText);
    }
}
