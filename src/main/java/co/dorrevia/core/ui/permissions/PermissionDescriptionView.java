/*
 * A card view that inflates CardBinding2 into itself and fills it from the
 * PermissionDescriptionView XML attributes title, description and icon. The setters can change
 * those values later. The title attribute goes into the binding's subtitle view, and the
 * description goes into its title view.
 */
package co.dorrevia.core.ui.permissions;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.binding2.CardBinding2;

import com.melvavo.branch.branch_demo_android.R;

public final class PermissionDescriptionView extends FrameLayout {

    private final CardBinding2 binding;

    // Bits of the mask select the default value for each omitted argument.
    public PermissionDescriptionView(Context context, AttributeSet attributeSet, int defaultStyleResId, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 4 keeps the given attributeSet but forces style 0, while mask 6 passes
        // null attributes and style 0.
        this(context, (i & 2) != 0 ? null : attributeSet, (i & 4) != 0 ? 0 : defaultStyleResId);
    }

    public final void setDescription(String description) {
        this.binding.title.setText(description);
    }

    public final void setIcon(int iconRes) {
        CardBinding2 cardBinding2 = this.binding;
        // Resource id 0 means no icon, so the image is hidden and no resource is loaded.
        if (iconRes == 0) {
            cardBinding2.icon.setVisibility(View.GONE);
            return;
        }
        cardBinding2.icon.setVisibility(View.VISIBLE);
        cardBinding2.icon.setImageResource(iconRes);
    }

    public final void setTitle(String title) {
        this.binding.subtitle.setText(title);
    }

    public PermissionDescriptionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        CardBinding2 inflate = CardBinding2.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        // Passing 0 for the default style attribute and resource means the defStyleAttr given to
        // this constructor has no effect on these values.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.PermissionDescriptionView, 0, 0);
        try {
            setTitle(obtainStyledAttributes.getString(R.styleable.PermissionDescriptionView_title));
            setDescription(obtainStyledAttributes.getString(R.styleable.PermissionDescriptionView_description));
            // A missing icon attribute yields 0, which setIcon turns into a hidden icon.
            setIcon(obtainStyledAttributes.getResourceId(R.styleable.PermissionDescriptionView_icon, 0));
        } finally {
            // Recycling in finally returns the TypedArray even if one of the setters throws.
            obtainStyledAttributes.recycle();
        }
    }

    public PermissionDescriptionView(Context context) {
        this(context, null);
    }

    public PermissionDescriptionView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet and replaces the style with 0.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }
}
