/*
 * Binds a ConstraintLayout-rooted layout holding a MaterialButton, a MaterialCardView, a
 * ViewPager2 and a TabLayout to typed final fields. inflate builds the tree from
 * constraint_tab_pager and then binds it; bind can also be called on a tree inflated elsewhere.
 * bind resolves the four ids in order and throws a NullPointerException naming the first missing
 * one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintTabPagerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Filled from the view with id primaryButton.
     */
    public final MaterialButton actionButton;

    public final MaterialCardView cardView;

    public final ViewPager2 pager;

    public final TabLayout tabLayout;

    private ConstraintTabPagerBinding(ConstraintLayout rootView,
            MaterialButton actionButton, MaterialCardView cardView,
            ViewPager2 pager, TabLayout tabLayout) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ConstraintTabPagerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets layout params be taken from it, while attachToRoot false keeps the
        // returned view the layout root for bind.
        View root = inflater.inflate(R.layout.constraint_tab_pager, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The search order is button, card, pager, tabs. With the card missing, id is R.id.cardView
     * when the block is left, so the pager and tab lookups never run.
     */
    public static ConstraintTabPagerBinding bind(View rootView) {
        int id;
        // Leaves the block with id set to the first view that is missing.
        missingId: {
            id = R.id.primaryButton;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.cardView;
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Constructor parameters match the lookup order, so this call and the constructor
            // signature must change together.
            return new ConstraintTabPagerBinding((ConstraintLayout) rootView, actionButton, cardView, pager, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
