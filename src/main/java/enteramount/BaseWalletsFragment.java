/*
 * Base for wallet screens that listens for a wallet-account-updated broadcast for as long as the
 * fragment exists and passes the outcome to the subclass's view model. The receiver is registered
 * in onCreate and removed in onDestroy, so the two calls must stay paired.
 * WalletsNavigatorInjector fills the navigator field, and closeScreen uses it to return to the
 * wallets activity.
 */
package enteramount;

import com.melvavo.branch.branch_demo_android.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseViewFragment;
import app.wallets.navigation.WalletsFragmentNavigator;

import co.dorrevia.wallets.ui.base.BaseWalletsViewModel;

import kotlin.jvm.internal.Intrinsics;


public abstract class BaseWalletsFragment extends BaseViewFragment {
    private final BroadcastReceiver walletUpdateReceiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            // A broadcast without the "success" extra counts as a success, because true is the
            // default passed to getBooleanExtra.
            BaseWalletsFragment.this.getViewModel().onWalletAccountDetailsUpdated(intent.getBooleanExtra("success", true));
        }
    };
    /**
     * Public so WalletsNavigatorInjector can assign it directly; read it through
     * getWalletsNavigator, which fails fast while it is unset.
     */
    public WalletsFragmentNavigator walletsNavigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("co.dorrevia.core.util.Intents.intent.walletAccountDetailsUpdated");
        // Registered here rather than in a view callback, so updates reach the view model even
        // while the fragment has no view.
        registerReceiver3(this.walletUpdateReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver3(this.walletUpdateReceiver);
    }

    /**
     * The field is set through WalletsNavigatorInjector. When it is unset, Intrinsics.throwUninitializedPropertyAccessException runs and the
     * method then returns null.
     */
    public final WalletsFragmentNavigator getWalletsNavigator() {
        WalletsFragmentNavigator navigator = this.walletsNavigator;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("walletsNavigator");
        return null;
    }

    public final void closeScreen() {
        FragmentActivity activity = getHostActivity();
        // With no host activity there is nothing to launch from, so the call does nothing.
        if (activity != null) {
            getWalletsNavigator().launchWalletsActivity(activity);
        }
    }

    /**
     * Called each time an update broadcast arrives, so it must return a usable view model from
     * onCreate onward.
     */
    public abstract BaseWalletsViewModel getViewModel();

    @Override
    public int getSelectedIndex2() {
        return R.string.selected_index;
    }

    @Override
    public boolean isSelected() {
        return true;
    }
}
