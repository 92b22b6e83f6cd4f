package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Menu option used in drawer view
 */

public class DrawerViewOption extends LinearLayout {

    @BindView(R.id.drawer_option_icon_image_view)
    AppCompatImageView iconImageView;

    @BindView(R.id.drawer_option_label_text_view)
    TextView labelTextView;

    @BindView(R.id.drawer_option_dot)
    ImageView dotImageView;

    public DrawerViewOption(Context context) {
        super(context);
        init(context, null);
    }

    public DrawerViewOption(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Layout is inflated and bound first, because setIcon and setLabel write to the bound views.
     */
    private void init(Context context, AttributeSet attrs) {
        // Inflate layout
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_drawer_option, this, true);
        ButterKnife.bind(view);

        // Read attributes from xml: index 0 is the icon, index 1 the label
        if (attrs != null) {
            // Attributes that are unset keep the layout's own icon and label.
            TypedArray attributes = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.DrawerViewOption,
                    0, 0);

            try {
                if (attributes.hasValue(0)) {
                    setIcon(attributes.getResourceId(0, -1));
                }
                if (attributes.hasValue(1)) {
                    setLabel(attributes.getString(1));
                }
            } finally {
                // Recycled in finally so the TypedArray is released even if a setter throws.
                attributes.recycle();
            }
        }
    }

    private void setIcon(int drawable) {
        iconImageView.setImageResource(drawable);
    }

    private void setLabel(String label) {
        labelTextView.setText(label);
    }

    /**
     * color is a resource id resolved here; SRC_IN recolours the icon while keeping its shape.
     */
    private void setTint(int color) {
        iconImageView.setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_IN);
    }

    public AppCompatImageView getIconImageView() {
        return iconImageView;
    }

    public TextView getLabelTextView() {
        return labelTextView;
    }

    /**
     * Marks the option as checked, by changing
     * the background of the view and the tint
     * for the icon
     *
     * @param checked Whether the option should
     *                be marked as checked
     */
    public void setChecked(boolean checked) {
        // Checked uses the tab drawable with navy icon and label; unchecked uses black_40 for the
        // icon and black_80 for the label.
        ViewCompat.setBackground(this, AppCompatResources.getDrawable(getContext(), checked
                ? R.drawable.ic_drawer_tab
                : R.drawable.drawer_menu_background));
        setTint(checked ? R.color.navy : R.color.black_40);
        labelTextView.setTextColor(ContextCompat.getColor(getContext(), checked ? R.color.navy : R.color.black_80));
    }


    public void setDot(boolean isVisible) {
        if (isVisible) {
            dotImageView.setVisibility(View.VISIBLE);
        } else {
            dotImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty labels are ignored and the current text stays, unlike setLabel.
     */
    public void setText(String label) {
        if (!TextUtils.isEmpty(label)) {
            labelTextView.setText(label);
        }
    }

}
