/*
 * Binds the overview_scroll layout: seven ComposeViews, an AlertView and a LargeOverviewCard, all
 * looked up under a ScrollView root. bind searches them in field order, and the first absent id
 * stops it with an exception naming that view. The root is used three ways: as rootView, as
 * scrollView, and under two names for the card. inflate inflates the layout without attaching,
 * adds it by hand if asked, and ends in bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.coreui.alert.AlertView;
import co.dorrevia.coreui.overviewcard.LargeOverviewCard;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the R.layout.overview_scroll layout. All fields are final and non-null, so a
 * binding exists only when bind found every view.
 */
public final class OverviewScrollBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ComposeView firstCompose;

    @NonNull
    public final ComposeView secondCompose;

    @NonNull
    public final AlertView alertView;

    @NonNull
    public final ComposeView thirdCompose;

    @NonNull
    public final LargeOverviewCard overviewCard;

    // The name the wallets home uses for overviewCard.
    public final LargeOverviewCard homeOverviewCard;

    @NonNull
    public final ComposeView fourthCompose;

    @NonNull
    public final ComposeView fifthCompose;

    @NonNull
    public final ComposeView sixthCompose;

    /**
     * The same object as rootView. It is a cast of the root, not a looked-up child.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ComposeView seventhCompose;

    private OverviewScrollBinding(@NonNull ScrollView rootView, @NonNull ComposeView firstCompose,
            @NonNull ComposeView secondCompose, @NonNull AlertView alertView,
            @NonNull ComposeView thirdCompose, @NonNull LargeOverviewCard overviewCard,
            @NonNull ComposeView fourthCompose, @NonNull ComposeView fifthCompose,
            @NonNull ComposeView sixthCompose, @NonNull ScrollView scrollView,
            @NonNull ComposeView seventhCompose) {
        this.rootView = rootView;
        this.firstCompose = firstCompose;
        this.secondCompose = secondCompose;
        this.alertView = alertView;
        this.thirdCompose = thirdCompose;
        this.overviewCard = overviewCard;
        // homeOverviewCard gets the same reference as overviewCard, so both names reach one view.
        // It is set from a value that already passed the null check in bind.
        this.homeOverviewCard = overviewCard;
        this.fourthCompose = fourthCompose;
        this.fifthCompose = fifthCompose;
        this.sixthCompose = sixthCompose;
        this.scrollView = scrollView;
        this.seventhCompose = seventhCompose;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewScrollBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the exception below.
        int id;
        // Nine lookups run in order. For example, if thirdCompose and sixthCompose are both
        // absent, id is R.id.thirdCompose at the break, and only thirdCompose is named.
        missingId: {
            id = R.id.firstCompose;
            ComposeView firstCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (firstCompose == null) {
                break missingId;
            }

            id = R.id.secondCompose;
            ComposeView secondCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (secondCompose == null) {
                break missingId;
            }

            id = R.id.overviewAlert;
            // Filled from the view with id overviewAlert.
            AlertView alertView = (AlertView) ViewBindings.findChildViewById(rootView, id);
            if (alertView == null) {
                break missingId;
            }

            id = R.id.thirdCompose;
            ComposeView thirdCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (thirdCompose == null) {
                break missingId;
            }

            id = R.id.overviewCard;
            LargeOverviewCard overviewCard = (LargeOverviewCard) ViewBindings.findChildViewById(rootView, id);
            if (overviewCard == null) {
                break missingId;
            }

            id = R.id.fourthCompose;
            ComposeView fourthCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (fourthCompose == null) {
                break missingId;
            }

            id = R.id.fifthCompose;
            ComposeView fifthCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (fifthCompose == null) {
                break missingId;
            }

            id = R.id.sixthCompose;
            ComposeView sixthCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (sixthCompose == null) {
                break missingId;
            }

            // This cast sits before the seventhCompose lookup. A non-ScrollView root therefore
            // throws ClassCastException here, even if seventhCompose is also missing.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.seventhCompose;
            ComposeView seventhCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (seventhCompose == null) {
                break missingId;
            }

            // rootView is cast again here. It is the same object as scrollView, so the two fields
            // always match.
            return new OverviewScrollBinding((ScrollView) rootView, firstCompose, secondCompose,
                    alertView, thirdCompose, overviewCard, fourthCompose, fifthCompose, sixthCompose,
                    scrollView, seventhCompose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OverviewScrollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. When attachToParent is true, parent must be
        // non-null, because the view is added by hand.
        View root = inflater.inflate(R.layout.overview_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
