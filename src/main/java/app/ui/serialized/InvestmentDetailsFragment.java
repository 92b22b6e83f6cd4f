/*
 * Listens for investment-details-updated broadcasts while the fragment exists and forwards each
 * outcome to an UpdateStatusViewModel that the subclass supplies. The receiver is registered in
 * onCreate and unregistered in onDestroy, so updates arrive across view recreation but not after
 * destruction. The injected investmentsNavigator must be set before getInvestmentsNavigator or
 * navigateToInvestmentScreen is called.
 */
package app.ui.serialized;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.base.BaseViewFragment;
import app.investments2.InvestmentsNavigator;
import com.melvavo.branch.branch_demo_android.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class InvestmentDetailsFragment extends BaseViewFragment {

    public InvestmentsNavigator investmentsNavigator;

    // Forwards the outcome of an investment details update to the view model.
    private final BroadcastReceiver investmentUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            // An intent without the success extra counts as a success, because the default passed
            // is true.
            InvestmentDetailsFragment.this.getViewModel().postStatus(intent.getBooleanExtra("success", true));
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        IntentFilter filter = new IntentFilter();
        filter.addAction("co.dorrevia.core.util.Intents.intent.investmentDetailsUpdated");

        // Paired with unregisterReceiver3 in onDestroy, and both calls must use this same receiver
        // instance.
        registerReceiver3(investmentUpdateReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver3(investmentUpdateReceiver);
    }

    public abstract UpdateStatusViewModel getViewModel();

    public final void navigateToInvestmentScreen() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // Skips navigation when the fragment isn't attached, since getActivity then returns null.
        if (activity != null) {
            getInvestmentsNavigator().openInActivity(activity);
        }
    }

    @Override
    public boolean isSelected() {
        return true;
    }

    @Override
    public int getSelectedIndex2() {
        return R.string.investmentDetailsTitle;
    }

    public final InvestmentsNavigator getInvestmentsNavigator() {
        InvestmentsNavigator navigator = this.investmentsNavigator;
        if (navigator != null) {
            return navigator;
        }
        // Throws when the field was never injected, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("investmentsNavigator");
        return null;
    }
}
