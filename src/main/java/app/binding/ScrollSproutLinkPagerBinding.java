/*
 * Binds a ScrollView-rooted layout holding two SproutLinkView children, a LinearLayout of items, a
 * title text and a footer include to typed final fields. inflate builds the tree from
 * scroll_sprout_link_pager and passes the root to bind. bind resolves five ids in order and wraps
 * the footer include in SingleTextBinding. It throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import co.dorrevia.core.ui.widget.SproutLinkView;

import app.ui.binding2.SingleTextBinding;
import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollSproutLinkPagerBinding implements ViewBinding {
    private final ScrollView rootView;

    /**
     * Filled from the include with id bottomInclude, wrapped in SingleTextBinding.
     */
    public final SingleTextBinding footerBinding;

    /**
     * Filled from the view with id linkItemsLayout.
     */
    public final LinearLayout itemsLayout;

    public final SproutLinkView primaryLinkView;

    public final SproutLinkView secondaryLinkView;

    public final TextView titleText;

    /**
     * The two SproutLinkView parameters have one type, so their order in the call from bind must
     * be kept by hand.
     */
    private ScrollSproutLinkPagerBinding(ScrollView rootView,
            SproutLinkView primaryLinkView, LinearLayout itemsLayout,
            TextView titleText, SproutLinkView secondaryLinkView,
            SingleTextBinding footerBinding) {
        this.rootView = rootView;
        this.primaryLinkView = primaryLinkView;
        this.itemsLayout = itemsLayout;
        this.titleText = titleText;
        this.secondaryLinkView = secondaryLinkView;
        this.footerBinding = footerBinding;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static ScrollSproutLinkPagerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the ScrollView root, which bind needs for its cast.
        View root = inflater.inflate(R.layout.scroll_sprout_link_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is primary link, items, title, secondary link, footer include. With
     * secondaryLinkView missing, id is R.id.secondaryLinkView and the footer is never searched.
     */
    public static ScrollSproutLinkPagerBinding bind(View rootView) {
        int id;
        // Leaves the block with id set to the first view that is missing.
        missingId: {
            id = R.id.primaryLinkView;
            SproutLinkView primaryLinkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
            if (primaryLinkView == null) {
                break missingId;
            }

            id = R.id.linkItemsLayout;
            LinearLayout itemsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemsLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.secondaryLinkView;
            SproutLinkView secondaryLinkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryLinkView == null) {
                break missingId;
            }

            id = R.id.bottomInclude;
            // The include root stays an untyped View because it is only passed to the nested bind.
            View footerBinding = ViewBindings.findChildViewById(rootView, id);
            if (footerBinding == null) {
                break missingId;
            }
            // The footer is bound last, after every other view was found.
            SingleTextBinding binding_footerBinding = SingleTextBinding.bind(footerBinding);

            // The root cast throws ClassCastException if the layout root is not a ScrollView.
            return new ScrollSproutLinkPagerBinding((ScrollView) rootView, primaryLinkView, itemsLayout, titleText, secondaryLinkView, binding_footerBinding);
        }
        // id holds the id of the lookup that returned null, and getResourceName turns it into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
