/*
 * Renders one account-menu row with an icon, title, description and divider, inflated from its own
 * binding. The constructor reads the custom attributes once and applies them. After that, callers
 * can change the description or replace the icon with a remote image loaded through Glide.
 */
package co.dorrevia.app.ui.my_account;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.widget.ImageViewCompat;

import app.binding2.MyAccountOverviewRowBinding;

import app.di3.ResourceIds;

import com.melvavo.branch.branch_demo_android.R;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyAccountOverviewRowView extends FrameLayout {

    private MyAccountOverviewRowBinding binding;

    // Applies the default attrs / defStyle selected by the bit mask
    public MyAccountOverviewRowView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Bit 2 drops attrs and bit 4 drops defStyle. For example, the two-argument constructor
        // passes mask 4, so attrs are kept and defStyle becomes 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public MyAccountOverviewRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing this with true makes the inflated layout a child of this FrameLayout.
        MyAccountOverviewRowBinding inflate = MyAccountOverviewRowBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflate;
        // defStyle is not passed here; values come only from attrs and the theme, with zero
        // default style attribute and resource.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MyAccountOverviewRowView, 0, 0);
        try {
            // Falls back to the filled avatar drawable when no icon is given; a missing title or
            // description sets null text.
            setIconDrawable(obtainStyledAttributes.getResourceId(R.styleable.MyAccountOverviewRowView_iconDrawable, R.drawable.ic_avatar_filled));
            setTitle(obtainStyledAttributes.getString(R.styleable.MyAccountOverviewRowView_title));
            setDescription(obtainStyledAttributes.getString(R.styleable.MyAccountOverviewRowView_description));
            // The divider is shown by default; false makes it INVISIBLE (4) rather than GONE, so
            // the row keeps its height.
            this.binding.divider.setVisibility(obtainStyledAttributes.getBoolean(R.styleable.MyAccountOverviewRowView_divider, true) ? 0 : 4);
        } finally {
            // Recycling in finally releases the TypedArray even if applying an attribute throws.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Clears the padding and tint meant for the static icon, so a loaded photo fills the icon area
     * in its own colors.
     */
    private final void resetImageLayout() {
        this.binding.iconLayout.setPadding(0, 0, 0, 0);
        ImageViewCompat.setImageTintList(this.binding.iconImage, null);
    }

    private final void setIconDrawable(int i) {
        this.binding.iconImage.setImageDrawable(AppCompatResources.getDrawable(getContext(), i));
    }

    private final void setTitle(String charSequence) {
        this.binding.titleText.setText(charSequence);
    }

    public final void setDescription(String charSequence) {
        this.binding.descriptionText.setText(charSequence);
    }

    public MyAccountOverviewRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void loadImage(String imagePath, RequestManager requestManager) {
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        resetImageLayout();
        // Loads the image asynchronously, circle-cropped, into the icon view, bound to the
        // lifecycle of the given manager.
        requestManager.load(imagePath).apply(RequestOptions.circleCropTransform()).into(this.binding.iconImage);
    }
}
