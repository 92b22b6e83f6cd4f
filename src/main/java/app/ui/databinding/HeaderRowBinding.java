/*
 * Wraps the header_row layout rooted at a LinearLayoutCompat, resolving two text views, two
 * images, a FrameLayout container and a ComposeView by id. bind checks them in a fixed order and
 * throws, naming the first one that is absent. inflate creates the tree and always routes through
 * bind, and the constructor is private, so every instance comes from that checked path.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderRowBinding implements ViewBinding {
    public final FrameLayout endImageBackground;
    public final ImageView endIconImage;
    public final ComposeView icon;
    public final TextView bodyTextView;
    public final ImageView endImage;
    private final LinearLayoutCompat rootView;
    public final TextView headerTextView;

    /**
     * Parameter names differ from the field names. imageStart goes to endImage, imageEnd to
     * endIconImage, frameLayoutContainer to endImageBackground, textTitle to headerTextView,
     * textSubtitle to bodyTextView, and composeContent2 to icon.
     */
    private HeaderRowBinding(LinearLayoutCompat linearLayoutCompat, TextView textTitle, ImageView imageStart, ImageView imageEnd, FrameLayout frameLayoutContainer, TextView textSubtitle, ComposeView composeContent2) {
        this.rootView = linearLayoutCompat;
        this.headerTextView = textTitle;
        this.endImage = imageStart;
        this.endIconImage = imageEnd;
        this.endImageBackground = frameLayoutContainer;
        this.bodyTextView = textSubtitle;
        this.icon = composeContent2;
    }

    public static HeaderRowBinding bind(View view) {
        // Lookup order is title_text, start_icon, end_icon, container, subtitle_text, then
        // compose_content. i is updated before each lookup, so after a failure it names the view
        // that failed.
        int i = R.id.title_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.start_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.end_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = R.id.subtitle_text;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.compose_content;
                            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
                            if (composeView != null) {
                                // The root is cast to LinearLayoutCompat only after all six
                                // children are found, so a missing child is reported before any
                                // ClassCastException from a wrong root type.
                                return new HeaderRowBinding((LinearLayoutCompat) view, textView, imageView, imageView2, frameLayout, textView2, composeView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without attaching so the parent's layout params still apply, then attaches only
     * when attachToParent is true; viewGroup must be non-null in that case.
     */
    public static HeaderRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.header_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
