/*
 * Serves view data already held in memory as a list. getAlbeVelData returns that same list on
 * every call, and createArguments and startFragment pass it on directly, so navigation sees
 * whatever the caller's list contains at the time.
 */
package app.albevel;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.dialog2.DialogLauncher;

import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.ui.common.PendingFragment;
import co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderActivity;
import co.dorrevia.core.ui.serialized_view.AlbeVelFragment2;
import co.dorrevia.core.util.ImageDownloader;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.NavigationHandler;

import com.google.gson.Gson;

import java.util.List;

/**
 * Controller for controlling the navigation of a list of serialized view data.
 */
public final class ListViewController extends AlbeVelController {
    /**
     * Stored as given rather than copied, so later changes to the caller's list are visible to
     * navigation.
     */
    @NonNull
    private final List<AlbeVelData> albeVelDataList;

    @SuppressWarnings("unchecked")
    public ListViewController(@NonNull Gson gson,
                              @NonNull PermissionHelper permissionsUtility,
                              @NonNull NavigationHandler branch1SupportUtility,
                              @NonNull DialogLauncher bottomSheetUtility,
                              @NonNull ImageDownloader downloadUtility,
                              @NonNull Activity activity,
                              @NonNull List<? extends AlbeVelData> albeVelDataList) {
        super(activity, gson, permissionsUtility, branch1SupportUtility, bottomSheetUtility,
                downloadUtility);
        // The cast lets the wildcard-typed list be stored as List<AlbeVelData>; the list object
        // itself is unchanged.
        this.albeVelDataList = (List<AlbeVelData>) albeVelDataList;
    }

    /**
     * An empty list makes navigate fail with a NavigationException that is reported silently.
     */
    @NonNull
    @Override
    public List<AlbeVelData> getAlbeVelData() {
        return albeVelDataList;
    }

    @Override
    @NonNull
    public Bundle createArguments() {
        // Puts the list itself into the bundle, with the position and screen name, either of which
        // may be null.
        return new AlbeVelFragment2.AlbeVelFragmentBuilder(getGson())
                .setCurrentViewIndex(getPosition())
                .setCurrentViewName(getScreenName())
                .setDataList(albeVelDataList)
                .setAdditionalData(getAdditionalData())
                .build();
    }

    @Override
    public void startFragment(@NonNull PendingFragment pendingFragment) {
        // Of the data arguments, only the list slot is filled; the product, timestamp and bytes
        // slots are null.
        getActivity().startActivity(
                SerializedNativeFragmentHolderActivity.Companion.createIntent(
                        getActivity(),
                        getGson(),
                        null,
                        null,
                        null,
                        albeVelDataList,
                        getAdditionalData(),
                        pendingFragment.getFragmentClass().getName(),
                        pendingFragment.getArguments()
                )
        );
    }
}
