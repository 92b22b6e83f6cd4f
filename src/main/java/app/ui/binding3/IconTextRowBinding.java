package app.ui.binding3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;

/**
 * View binding class for icon text row layout components.
 * 
 * This binding class provides direct references to an icon and the text views next to it.
 * 
 */
public final class IconTextRowBinding implements ViewBinding {
    /**
     * The root layout of this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Text view showing additional information or footer.
     */
    @NonNull
    public final TextView footerText;

    /**
     * ImageView displaying the icon.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * Text view showing title label.
     */
    @NonNull
    public final TextView labelText;

    /**
     * Text view showing value or description.
     */
    @NonNull
    public final AppCompatTextView valueText;

    // The names the fixed returns picker uses for iconView, labelText and footerText.
    public final ImageView calendarImageView;
    public final TextView daysTextView;
    public final TextView rewardsLabel;

    /**
     * Parameter names follow the IDs, field names do not: titleText goes to labelText,
     * subtitleText to valueText and valueText to footerText. Swapping the two TextView arguments
     * still compiles but binds them to the wrong fields.
     */
    private IconTextRowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView iconView,
            @NonNull TextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull TextView valueText
    ) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelText = titleText;
        this.valueText = subtitleText;
        this.footerText = valueText;
        this.calendarImageView = this.iconView;
        this.daysTextView = this.labelText;
        this.rewardsLabel = this.footerText;
    }

    /**
     * Creates a new instance of this binding by inflating the layout.
     * 
     * @param inflater LayoutInflater to inflate the layout
     * @param parent Optional parent ViewGroup
     * @param attachToParent Whether to attach the inflated view to the parent
     * @return A new IconTextRowBinding instance
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static IconTextRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The view is inflated detached, so parent only supplies layout params. parent must be
        // non-null when attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.icon_text_row_layout_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Creates a new instance of this binding from an existing view.
     * 
     * @param rootView The root view of the layout
     * @return A new IconTextRowBinding instance
     * @throws NullPointerException if any required view is missing
     */
    @NonNull
    public static IconTextRowBinding bind(@NonNull View rootView) {
        int id;
        // The icon is checked first, then the same title, subtitle and footer IDs used by
        // TextPairBinding. id always holds the ID being looked up, so the error names the first
        // missing one.
        missingId: {
            id = R.id.iconViewId;
            ImageView iconViewImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconViewImageView == null) {
                break missingId;
            }

            id = R.id.titleLabelId;
            TextView titleLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleLabelTextView == null) {
                break missingId;
            }

            id = R.id.subtitleValueId;
            AppCompatTextView subtitleValueAppCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleValueAppCompatTextView == null) {
                break missingId;
            }

            id = R.id.valueFooterId;
            TextView valueFooterTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueFooterTextView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new IconTextRowBinding(
                    (ConstraintLayout) rootView,
                    iconViewImageView,
                    titleLabelTextView,
                    subtitleValueAppCompatTextView,
                    valueFooterTextView
            );
        }
        
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
