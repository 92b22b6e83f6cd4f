/*
 * Binds the tab_pager layout's card, ViewPager2, button and TabLayout to typed fields. bind looks
 * them up in that order and throws, naming the first one missing. It then casts the root to
 * ConstraintLayout. inflate inflates without attaching, adds the root to parent on request, and
 * returns bind's result.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the R.layout.tab_pager layout, whose root must be a ConstraintLayout.
 */
public final class TabPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TabLayout tabLayout;

    private TabPagerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
            @NonNull ViewPager2 pager, @NonNull MaterialButton button,
            @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.card = card;
        this.pager = pager;
        this.button = button;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the exception below.
        int id;
        // If pagerCard is present but pager is missing, id is R.id.pager at the break. The message
        // names pager, and pagerButton and tabs are never searched.
        missingId: {
            id = R.id.pagerCard;
            MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.pagerButton;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The tabLayout field is filled from the view with id tabs.
            id = R.id.tabs;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The root is cast only after all four children are found. A non-ConstraintLayout root
            // throws ClassCastException here.
            return new TabPagerBinding((ConstraintLayout) rootView, card, pager, button, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. When attachToParent is true, parent must be
        // non-null, because the view is added by hand.
        View root = inflater.inflate(R.layout.tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
