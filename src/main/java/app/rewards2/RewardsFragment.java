package app.rewards2;

import android.os.Bundle;
import android.view.View;

import app.account.AccountStore;
import app.resource.ids.ResourceIdGroupC;

import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.RewardsAccountDetails;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.util.DeepLinkRouter;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Fragment that displays the Rewards page dynamically from serialized data.
 * It fetches the latest rewards data from SharedPreferences and renders it.
 * If the first view is native, it opens the rewards deep link instead.
 */
@AndroidEntryPoint
public final class RewardsFragment extends BaseInjectFragment {

    /**
     * Filled by RewardsFragmentFieldInjector during inject(); read it only through
     * getSharedPreferences8.
     */
    public AccountStore sharedPreferences4;

    /**
     * Timestamp of the rewards data last handled; a newer stored value triggers a refresh on
     * start.
     */
    private long lastRewardsTimestamp;

    @Override
    protected void bindViewData() {
        super.bindViewData();
        // Store the initial timestamp
        lastRewardsTimestamp = getSharedPreferences8().getRewardsTimestamp();
    }

    @Override
    public void onStart() {
        // The update check runs on every start, before the base class onStart.
        handleRewardsUpdate();
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getTracker().setScreenLocked(getActivity(), isSelected());
    }

    private void handleRewardsUpdate() {
        // Example: stored 1700 and last 1500 reloads and records 1700; equal or older values do
        // nothing.
        long latestTimestamp = getSharedPreferences8().getRewardsTimestamp();

        // If we have new data since last check
        if (latestTimestamp > lastRewardsTimestamp) {
            // Try to get fresh data
            RewardsAccountDetails accountDetails = getSharedPreferences8().getRewardsAccountDetails2();
            List<AlbeVelData> viewList = accountDetails == null ? null : accountDetails.getDefaultViews();
            // Missing details or views leave the timestamp unchanged, so the next start tries
            // again.
            if (viewList == null || viewList.isEmpty()) return;

            AlbeVelData view = CollectionsKt.first(viewList);

            // Handle based on view type
            if (view.isNative()) {
                // The deep link replaces rendering, and the timestamp still advances so the link
                // opens once per newer data set.
                DeepLinkRouter.openLink(getContext(), "branch://rewards");
            } else {
                // Render the list of views
                setDataListAndReload(viewList);
            }

            // Update tracking timestamp
            lastRewardsTimestamp = latestTimestamp;
        }
    }

    @Override
    protected List<AlbeVelData> loadDataList() {
        RewardsAccountDetails accountDetails = getSharedPreferences8().getRewardsAccountDetails2();
        List<AlbeVelData> viewList = accountDetails == null ? null : accountDetails.getDefaultViews();
        // Returns an empty list, never null, when details or views are missing.
        return viewList == null ? CollectionsKt.emptyList() : viewList;
    }

    @Override
    protected Product getProduct() {
        return Product.REWARDS;
    }

    @Override
    protected Long getProductTimestamp() {
        // Reports the timestamp of the last handled data, not necessarily the stored one.
        return lastRewardsTimestamp;
    }

    public final AccountStore getSharedPreferences8() {
        AccountStore accountStore = this.sharedPreferences4;
        if (accountStore != null) {
            return accountStore;
        }
        // Throws if injection has not run; the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        return null;
    }

    @Override
    public int getSelectedIndex2() {
        return ResourceIdGroupC.thirdStringId;
    }
}
