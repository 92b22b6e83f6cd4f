/*
 * Creates AlbeVelNavigator controllers for an activity and hands every one of them the same five
 * injected helpers: Gson, the permission helper, the navigation handler, the dialog launcher and
 * the image downloader. The entry point chosen depends on the input: an already-parsed list, raw
 * bytes, or a single product with an optional order id. Each call builds a new controller; the
 * factory itself keeps no per-call state.
 */
package app.viewdata;

import android.app.Activity;

import app.dialog2.DialogLauncher;
import app.albevel.BytesViewController;
import app.albevel.ListViewController;
import app.albevel.ProductViewController;
import app.albevel.AlbeVelNavigator;

import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.util.ImageDownloader;
import co.dorrevia.core.util.NavigationHandler;
import co.dorrevia.core.util.PermissionHelper;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AlbeVelFactory {
    private final Gson gson;
    private final PermissionHelper permissionsUtility;
    private final NavigationHandler branch1SupportUtility;
    private final DialogLauncher bottomSheetUtility;
    /**
     * All five helpers are required by the constructor and are passed to each controller in the
     * same order.
     */
    private final ImageDownloader downloadUtility;

    public AlbeVelFactory(Gson gson,
                                 PermissionHelper permissionsUtility,
                                 NavigationHandler branch1SupportUtility,
                                 DialogLauncher bottomSheetUtility,
                                 ImageDownloader downloadUtility) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(permissionsUtility, "permissionsUtility");
        Intrinsics.checkNotNullParameter(branch1SupportUtility, "branch1SupportUtility");
        Intrinsics.checkNotNullParameter(bottomSheetUtility, "bottomSheetUtility");
        Intrinsics.checkNotNullParameter(downloadUtility, "downloadUtility");
        this.gson = gson;
        this.permissionsUtility = permissionsUtility;
        this.branch1SupportUtility = branch1SupportUtility;
        this.bottomSheetUtility = bottomSheetUtility;
        this.downloadUtility = downloadUtility;
    }

    public final AlbeVelNavigator createViewDataList(Activity activity, List<? extends AlbeVelData> albeVelDataList) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(albeVelDataList, "albeVelDataList");

        // The list is passed on as given; this method does not copy it.
        return new ListViewController(gson, permissionsUtility, branch1SupportUtility, bottomSheetUtility, downloadUtility, activity, albeVelDataList);
    }

    public final AlbeVelNavigator createViewDataBytes(Activity activity, byte[] albeVelDataListBytes) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(albeVelDataListBytes, "albeVelDataListBytes");

        // The bytes are passed on as given; this class does not parse them.
        return new BytesViewController(gson, permissionsUtility, branch1SupportUtility, bottomSheetUtility, downloadUtility, activity, albeVelDataListBytes);
    }

    /**
     * A static entry that applies defaults from a bit mask before calling createProductView: if
     * bit 4 is set, the order id counts as omitted and becomes null. Example: mask 4 with l = 12
     * still passes null, while mask 0 passes 12. The last argument is not used.
     */
    public static AlbeVelNavigator createProductView$default(AlbeVelFactory albeVelFactory, Activity activity, Product product, Long l, int i, Object obj) {
        if ((i & 4) != 0) {
            l = null;
        }
        return albeVelFactory.createProductView(activity, product, l);
    }

    /**
     * orderId may be null, meaning there is no order; only activity and product are null-checked.
     */
    public final AlbeVelNavigator createProductView(Activity activity, Product product, Long orderId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(product, "product");

        return new ProductViewController(gson, permissionsUtility, branch1SupportUtility, bottomSheetUtility, downloadUtility, activity, product, orderId);
    }
}
