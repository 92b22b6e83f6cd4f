/*
 * Wraps the banner_scroll layout so callers reach its banner and serialized-content views through
 * fields instead of repeated lookups. inflate creates the layout, optionally adds it to the
 * parent, and passes the result to bind. bind finds each required child and builds the immutable
 * binding, or throws a NullPointerException naming the first absent id. The ScrollView root also
 * serves as the scrollView field, so getRoot and scrollView return one object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import co.dorrevia.core.ui.BannerView;
import co.dorrevia.core.ui.serialized_view.AlbeVel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class BannerScrollBinding implements ViewBinding {
    private final ScrollView rootView;

    public final BannerView bannerView;
    public final AlbeVel contentView;
    public final ScrollView scrollView;

    private BannerScrollBinding(ScrollView rootView, BannerView bannerView, ScrollView scrollView, AlbeVel contentView) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.scrollView = scrollView;
        this.contentView = contentView;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static BannerScrollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and then calling addView lets parent supply layout parameters while
        // attachment stays under this method's control. With attachToParent true, parent must be
        // non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.banner_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BannerScrollBinding bind(View rootView) {
        int id = R.id.banner_view;
        BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
        if (bannerView != null) {
            ScrollView scrollView = (ScrollView) rootView;
            id = R.id.serialized_content;
            AlbeVel contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView != null) {
                return new BannerScrollBinding(scrollView, bannerView, scrollView, contentView);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
