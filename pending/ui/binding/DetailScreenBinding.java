package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding for the detail screen. It holds thirteen required views, including a nested
 * ConstraintLayout and a scroll container, all non-null once bind returns.
 */
public final class DetailScreenBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final FrameLayout headerContainer;

    public final TextView titleText;

    public final ExtendedFloatingActionButton fab;

    public final ImageView heroImage;

    public final LinearLayout infoSection;

    public final LinearLayout actionSection;

    public final TextView descriptionText;

    public final NestedScrollView scrollContainer;

    public final MaterialButton primaryButton;

    public final RecyclerView itemList;

    public final ConstraintLayout contentLayout;

    public final RelativeLayout bannerLayout;

    public final AppCompatImageView badgeImage;

    private DetailScreenBinding(ConstraintLayout root, FrameLayout headerContainer,
            TextView titleText, ExtendedFloatingActionButton fab, ImageView heroImage,
            LinearLayout infoSection, LinearLayout actionSection, TextView descriptionText,
            NestedScrollView scrollContainer, MaterialButton primaryButton, RecyclerView itemList,
            ConstraintLayout contentLayout, RelativeLayout bannerLayout,
            AppCompatImageView badgeImage) {
        this.root = root;
        this.headerContainer = headerContainer;
        this.titleText = titleText;
        this.fab = fab;
        this.heroImage = heroImage;
        this.infoSection = infoSection;
        this.actionSection = actionSection;
        this.descriptionText = descriptionText;
        this.scrollContainer = scrollContainer;
        this.primaryButton = primaryButton;
        this.itemList = itemList;
        this.contentLayout = contentLayout;
        this.bannerLayout = bannerLayout;
        this.badgeImage = badgeImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Thirteen lookups are chained so that each runs only after the previous one found its view.
     * On failure id holds the first absent id, and no later view is looked up. Reordering the
     * lookups changes which id is reported when several are missing, but not whether binding
     * succeeds.
     */
    public static DetailScreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = resources.AppIds.detailHeaderContainer;
            FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer != null) {
                id = resources.AppIds.detailTitle;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = resources.AppIds.detailFab;
                    ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
                    if (fab != null) {
                        id = resources.AppIds.detailHeroImage;
                        ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
                        if (heroImage != null) {
                            id = resources.AppIds.detailInfoSection;
                            LinearLayout infoSection = ViewBindings.findChildViewById(rootView, id);
                            if (infoSection != null) {
                                id = resources.AppIds.detailActionSection;
                                LinearLayout actionSection = ViewBindings.findChildViewById(rootView, id);
                                if (actionSection != null) {
                                    id = resources.AppIds.detailDescription;
                                    TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                                    if (descriptionText != null) {
                                        id = resources.AppIds.detailScroll;
                                        NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (scrollContainer != null) {
                                            // This id carries no detail prefix.
                                            // StackedButtonsBinding reads the same id, so renaming
                                            // it in one layout affects what both bindings resolve.
                                            id = resources.AppIds.primaryButton;
                                            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
                                            if (primaryButton != null) {
                                                id = resources.AppIds.detailItems;
                                                RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
                                                if (itemList != null) {
                                                    id = resources.AppIds.detailContent;
                                                    // This nested ConstraintLayout is a separate view
                                                    // from root. It is found by id among the root's
                                                    // descendants.
                                                    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (contentLayout != null) {
                                                        id = resources.AppIds.detailBanner;
                                                        RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (bannerLayout != null) {
                                                            id = resources.AppIds.detailBadge;
                                                            AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
                                                            if (badgeImage != null) {
                                                                // The root is cast, not looked up. A root of another
                                                                // type throws ClassCastException here, after all
                                                                // thirteen children were found.
                                                                return new DetailScreenBinding((ConstraintLayout) rootView, headerContainer, titleText, fab, heroImage, infoSection, actionSection, descriptionText, scrollContainer, primaryButton, itemList, contentLayout, bannerLayout, badgeImage);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Leaves the block with id pointing at the view that was not found.
            break missingId;
        }
        // The id is turned into its resource name so the message is readable. getResourceName
        // throws if the id has no entry in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
