/*
 * Serves view data for a product by asking the support utility for the product's screen on each
 * lookup. The constructor snapshots a timestamp and the set of screen names. getAlbeVelData
 * compares that snapshot with fresh values and throws DirtyViewsException when both have changed,
 * and runNavigation answers that by calling this class's navigateBack. Otherwise it returns the
 * screen's current serialized views.
 */
package app.albevel;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog2.DialogLauncher;

import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.ui.common.PendingFragment;
import co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderActivity;
import co.dorrevia.core.ui.serialized_view.AlbeVelFragment2;
import co.dorrevia.core.util.ImageDownloader;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.NavigationHandler;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Controller for controlling the navigation of serialized product data.
 */
public final class ProductViewController extends AlbeVelController {
    @NonNull
    private final Product product;
    /**
     * Snapshot taken at construction. It is null when the screen had no serialized views, and a
     * null snapshot disables the dirty check.
     */
    private Set<String> screenNames;
    private Long lastUpdated;

    /**
     * Collects the screen names of the current serialized views into a set, so duplicates collapse
     * and order is ignored when two snapshots are compared.
     */
    private Set<String> fetchScreenNames() {
        final List<AlbeVelData> data = getSupportUtility()
                .getProductScreen(getActivity(), product)
                .getSerializedViews();
        if (data == null) {
            return null;
        }
        final Collection<String> names = new ArrayList<>(data.size());
        for (AlbeVelData viewData : data) {
            names.add(viewData.getScreenName());
        }
        return CollectionsKt.toSet(names);
    }

    public ProductViewController(@NonNull Gson gson,
                                 @NonNull PermissionHelper permissionsUtility,
                                 @NonNull NavigationHandler branch1SupportUtility,
                                 @NonNull DialogLauncher bottomSheetUtility,
                                 @NonNull ImageDownloader downloadUtility,
                                 @NonNull Activity activity,
                                 @NonNull Product albeVelProduct,
                                 @Nullable Long lastUpdated) {
        super(activity, gson, permissionsUtility, branch1SupportUtility, bottomSheetUtility,
                downloadUtility);
        this.product = albeVelProduct;
        this.lastUpdated = lastUpdated;

        // A timestamp supplied by the caller is kept; only a null one is replaced by the current
        // value from the product screen.
        this.lastUpdated =
                lastUpdated == null ? fetchLastUpdated() : lastUpdated;
        // Runs after super has stored the support utility, which this fetch needs.
        this.screenNames = fetchScreenNames();
    }

    @NonNull
    @Override
    public Bundle createArguments() {
        return new AlbeVelFragment2.AlbeVelFragmentBuilder(getGson())
                .setCurrentViewIndex(getPosition())
                .setCurrentViewName(getScreenName())
                .setProduct(product)
                .setProductTimestamp(lastUpdated)
                .setAdditionalData(getAdditionalData())
                .build();
    }

    @Override
    @NonNull
    public List<AlbeVelData> getAlbeVelData() {
        // Copies both snapshot fields into locals before the check. Example: with a snapshot of
        // 100 and names {a, b}, a fresh value of 150 with names {a, c} is dirty. A fresh value of
        // 150 with {a, b}, or 100 with {a, c}, is not dirty. The fresh fetches run only once the
        // earlier conditions pass, because && short-circuits.
        Long lastUpdatedLocal = lastUpdated;

        Set<String> screenNamesLocal = screenNames;

        // Dirty when the product was updated since this controller was created and its screens changed
        final boolean isDirty = lastUpdatedLocal != null &&
                screenNamesLocal != null &&
                lastUpdatedLocal < fetchLastUpdated() &&
                !Intrinsics.areEqual(
                        screenNamesLocal,
                        fetchScreenNames()
                );

        // The exception reaches runNavigation, which reports it silently and then navigates back.
        if (isDirty) {
            throw new DirtyViewsException(
                    "Dirty views, serialized view data has been updated in the background"
            );
        }

        // Looks up the product screen again; a null view list ends in a NavigationException that
        // names the product.
        final List<AlbeVelData> data = fetchAlbeVelData();

        if (data != null) {
            return data;
        } else {
            throw new NavigationException(
                    "Unable to fetch serialized view data for " + product.getInternalName()
            );
        }
    }

    @Override
    public void startFragment(@NonNull PendingFragment pendingFragment) {
        // Unlike the other controllers, fills the product and timestamp slots and leaves the bytes
        // and list slots null.
        getActivity().startActivity(
                SerializedNativeFragmentHolderActivity.Companion.createIntent(
                        getActivity(),
                        getGson(),
                        product,
                        lastUpdated,
                        null,
                        null,
                        getAdditionalData(),
                        pendingFragment.getFragmentClass().getName(),
                        pendingFragment.getArguments()
                )
        );
    }

    /**
     * Replaces the base sign-in behaviour: going back attaches the activity to the product screen.
     */
    @Override
    public void navigateBack() {
        getSupportUtility()
                .getProductScreen(getActivity(), product)
                .attachContext(getActivity());
    }

    @Nullable
    private List<AlbeVelData> fetchAlbeVelData() {
        return getSupportUtility()
                .getProductScreen(getActivity(), product)
                .getSerializedViews();
    }

    /**
     * Returns a primitive long, which the dirty check compares against the boxed snapshot.
     */
    private long fetchLastUpdated() {
        return getSupportUtility()
                .getProductScreen(getActivity(), product)
                .getTimeoutMillis();
    }
}
