/*
 * Shows a placeholder layout and routes an incoming VIEW deep link to the investments or wallets
 * flow through the injected Navigator. The link's scheme must be accepted by
 * DeepLinkRouter.isBranchOrHttpsScheme. If neither name matches, the activity shows a short error
 * toast and finishes.
 */
package co.dorrevia.app.ui.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorrevia.core.util.DeepLinkRouter;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import app.binding2.DeepLinkSerializedBinding;

import app.extensions.ContextUtilsKt;

public final class DeepLinkToAlbeVelActivity extends DeepLinkBaseActivity {

    public Navigator navigator;

    public final Navigator getNavigator() {
        return navigator;
    }

    @NonNull
    @Override
    public String screenName() {
        return "deep_link_serialized_view";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DeepLinkSerializedBinding binding = DeepLinkSerializedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        handleDeepLink();
    }

    private void handleDeepLink() {
        String action = getIntent().getAction();
        Uri deepLink = getIntent().getData();

        // An intent that is not VIEW, has no data or has another scheme gets no navigation, no
        // toast and no finish, so the activity stays open.
        if (Intent.ACTION_VIEW.equals(action) && deepLink != null && DeepLinkRouter.isBranchOrHttpsScheme(deepLink.getScheme())) {
            String host =  deepLink.getHost();
            // An empty path gives null, so a link with no path is matched by its host alone. For
            // example, a link whose host is wallets, or an https link with path /wallets/x, both
            // reach the wallets flow.
            String firstSegment = deepLink.getPathSegments().isEmpty() ? null : deepLink.getPathSegments().get(0);

            // The flow is named either by the host or by the first path segment
            if ("investments".equals(host) || "investments".equals(firstSegment)) {
                getNavigator().navigateToInvestmentsDeepLink(this, deepLink);

            } else if ("wallets".equals(host) || "wallets".equals(firstSegment)) {
                getNavigator().navigateToWalletsDeepLink(this, deepLink);

            } else {
                ContextUtilsKt.showShortToast(this, getString(R.string.deep_link_serialized_view_error));
                finish();
            }
        }
    }
}
