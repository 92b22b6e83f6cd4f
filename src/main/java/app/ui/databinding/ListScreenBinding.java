/*
 * Wraps the list_screen layout, which holds a RecyclerView, a Guideline, two ComposeViews, an icon
 * and two text views under a ConstraintLayout root. bind resolves seven children by id in
 * sequence, with each check nested inside the previous one, and throws naming the first missing
 * id. inflate creates the tree detached, attaches it on request, and then delegates to bind. Every
 * field is final and set once in the private constructor.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding implements ViewBinding {
    /**
     * Refers to the root itself, the same object as rootView.
     */
    public final ConstraintLayout contentLayout;
    public final RecyclerView itemList;
    public final ImageView iconImage;
    public final Guideline guideline;
    /**
     * bind fills this field from the label_text id, not from an id named after the footer.
     */
    public final TextView footerText;
    public final ComposeView firstCompose;
    public final ComposeView secondCompose;
    private final ConstraintLayout rootView;
    public final TextView titleText;

    private ListScreenBinding(ConstraintLayout constraintLayout, TextView textTitle, RecyclerView itemListRecycler, Guideline guideline2, ConstraintLayout contentLayout2, ComposeView firstComposeView, ComposeView secondComposeView, ImageView imageIcon, TextView textFooter) {
        this.rootView = constraintLayout;
        this.titleText = textTitle;
        this.itemList = itemListRecycler;
        this.guideline = guideline2;
        this.contentLayout = contentLayout2;
        this.firstCompose = firstComposeView;
        this.secondCompose = secondComposeView;
        this.iconImage = imageIcon;
        this.footerText = textFooter;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ListScreenBinding bind(View view) {
        int i = R.id.title_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.item_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                // A Guideline has no visible content but is still a required child, so a layout
                // without one fails to bind.
                i = R.id.guideline;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                if (guideline2 != null) {
                    // The root is cast once the first three children are found. A root that is not
                    // a ConstraintLayout then throws ClassCastException even if the later children
                    // exist.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = R.id.first_compose;
                    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
                    if (composeView != null) {
                        i = R.id.second_compose;
                        ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, i);
                        if (composeView2 != null) {
                            i = R.id.icon_image;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = R.id.label_text;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    return new ListScreenBinding(constraintLayout, textView, recyclerView, guideline2, constraintLayout, composeView, composeView2, imageView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If second_compose is absent, for example, i holds R.id.second_compose and the message
        // carries its resource name, since the four earlier ids already passed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates detached so the parent's layout params still apply; viewGroup must be non-null when
     * attachToParent is true, since it is then used to attach.
     */
    public static ListScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.list_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
