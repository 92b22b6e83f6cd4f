/*
 * Binds a list row whose root is a RelativeLayout to five child views: a separator, title and
 * subtitle text, a content container and an icon. Rows are made either by inflate, which builds
 * the list_item layout and binds it, or by calling bind on an existing view. Either way the five
 * ids are checked in order and the first absent one is reported by name.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.melvavo.branch.branch_demo_android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * Typed as plain View, so any view class under R.id.separatorView is accepted without a cast.
     */
    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    private ListItemBinding(@NonNull RelativeLayout root, @NonNull View separatorView,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull LinearLayout contentLayout, @NonNull AppCompatImageView iconImage) {
        this.root = root;
        this.separatorView = separatorView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachment set to false so the parent supplies layout parameters. A true
     * attachToParent with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the break path below can name the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.separatorView;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iconImage;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The RelativeLayout cast of the root comes last, after all five lookups. A root of
            // another type that still holds every view fails here with ClassCastException.
            return new ListItemBinding((RelativeLayout) rootView, separatorView, titleText,
                    subtitleText, contentLayout, iconImage);
        }
        // Example: if iconImage is absent, the first four lookups succeed and the message gives
        // R.id.iconImage's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
