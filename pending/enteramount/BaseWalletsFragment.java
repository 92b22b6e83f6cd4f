package enteramount;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.h_2;

import app.base.BaseViewFragment;
import app.wallets.navigation.WalletsFragmentNavigator;

import co.dorrevia.wallets.ui.base.BaseWalletsViewModel;

import du.s_2;

import res.DialogStrings;

public abstract class BaseWalletsFragment extends BaseViewFragment {
    /**
     * A missing "success" extra counts as true.
     */
    private final BroadcastReceiver walletUpdateReceiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            s_2.h(context, "context");
            s_2.h(intent, "intent");
            BaseWalletsFragment.this.getViewModel().onWalletAccountDetailsUpdated(intent.getBooleanExtra("success", true));
        }
    };
    public WalletsFragmentNavigator walletsNavigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("co.dorrevia.core.util.Intents.intent.walletAccountDetailsUpdated");
        // Registered in onCreate and released in onDestroy. Moving either call alone leaves the
        // receiver leaked or unregistered twice.
        registerReceiver3(this.walletUpdateReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver3(this.walletUpdateReceiver);
    }

    /**
     * The field is set through WalletsNavigatorInjector. When it is unset, s_2.x runs and the
     * method then returns null.
     */
    public final WalletsFragmentNavigator getWalletsNavigator() {
        WalletsFragmentNavigator navigator = this.walletsNavigator;
        if (navigator != null) {
            return navigator;
        }
        s_2.x("walletsNavigator");
        return null;
    }

    /**
     * Does nothing if the fragment has no host activity.
     */
    public final void closeScreen() {
        h_2 activity = getHostActivity();
        if (activity != null) {
            getWalletsNavigator().launchWalletsActivity(activity);
        }
    }

    public abstract BaseWalletsViewModel getViewModel();

    @Override
    public int getSelectedIndex2() {
        return DialogStrings.SELECTED_INDEX;
    }

    @Override
    public boolean isSelected() {
        // Always reports selected.
        return true;
    }
}
