/*
 * Binds the thirteen named child views of a detail screen rooted in a ConstraintLayout. These are
 * a header frame, title and description texts, an extended floating action button, hero and badge
 * images, two linear sections, a nested scroll view, a primary button, an item list, an inner
 * content ConstraintLayout and a banner layout. bind checks each ID in a fixed order and
 * constructs the binding only once every view is found; the first absent ID aborts it with a
 * NullPointerException naming that ID. There is no inflate helper here, so the caller supplies an
 * already inflated root.
 */
package ui.binding;

import com.melvavo.branch.branch_demo_android.R;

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

public final class DetailScreenBinding implements ViewBinding {
    /**
     * Distinct from contentLayout: this is the view passed to bind, while contentLayout is a
     * ConstraintLayout found beneath it.
     */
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

    /**
     * Private, so instances come only from bind, which reaches this call only after every
     * looked-up view has passed its null check.
     */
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

    public static DetailScreenBinding bind(View rootView) {
        // Tracks the ID currently being looked up. Because the checks stop at the first null, if
        // both detailTitle and detailBadge are absent, id ends as R.id.detailTitle and only that
        // name is reported.
        int id;
        missingId: {
            id = R.id.detailHeaderContainer;
            FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer != null) {
                id = R.id.detailTitle;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.detailFab;
                    // findChildViewById is generic, so the cast to ExtendedFloatingActionButton
                    // happens at this assignment; a view of another class under this ID throws
                    // ClassCastException rather than reaching the null check.
                    ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
                    if (fab != null) {
                        id = R.id.detailHeroImage;
                        ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
                        if (heroImage != null) {
                            id = R.id.detailInfoSection;
                            LinearLayout infoSection = ViewBindings.findChildViewById(rootView, id);
                            if (infoSection != null) {
                                id = R.id.detailActionSection;
                                LinearLayout actionSection = ViewBindings.findChildViewById(rootView, id);
                                if (actionSection != null) {
                                    id = R.id.detailDescription;
                                    TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                                    if (descriptionText != null) {
                                        id = R.id.detailScroll;
                                        NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (scrollContainer != null) {
                                            // Unlike its neighbours this ID carries no detail
                                            // prefix; StackedButtonsBinding looks up the same
                                            // R.id.primaryButton for its cancelButton, and each
                                            // binding searches only under its own root.
                                            id = R.id.primaryButton;
                                            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
                                            if (primaryButton != null) {
                                                id = R.id.detailItems;
                                                RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
                                                if (itemList != null) {
                                                    id = R.id.detailContent;
                                                    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (contentLayout != null) {
                                                        id = R.id.detailBanner;
                                                        RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (bannerLayout != null) {
                                                            id = R.id.detailBadge;
                                                            AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
                                                            if (badgeImage != null) {
                                                                // The root cast requires a ConstraintLayout; the
                                                                // thirteen found views are passed in the same order
                                                                // as the constructor parameters, which is also the
                                                                // order they were looked up.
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
            // Only reached after a null result at some level of the nested checks; exiting the
            // labeled block bypasses the return above.
            break missingId;
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
