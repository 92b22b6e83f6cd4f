/*
 * Navigation handler that starts a new DataInitializedAlbeVelActivity from the controller's
 * activity, using the controller's arguments, and reports the view as handled.
 */
package navigation;

import android.app.Activity;

import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.ui.serialized_view.DataInitializedAlbeVelActivity;
import app.albevel.AlbeVelController;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityNavigationHandler extends NavigationHandler {
    private final Activity activity;

    public ActivityNavigationHandler(AlbeVelController navigationTransaction) {
        super(navigationTransaction);
        Intrinsics.checkNotNullParameter(navigationTransaction, "navigationTransaction");
        activity = navigationTransaction.getActivity();
    }

    @Override
    public boolean handle(AlbeVelData viewData) {
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        // The view data passed in is not read, because the intent content comes only from
        // getTransaction().createArguments(). Returning true means every view is claimed here.
        Activity activity = this.activity;
        activity.startActivity(
                DataInitializedAlbeVelActivity.createIntent(activity, getTransaction().createArguments())
        );
        return true;
    }
}
