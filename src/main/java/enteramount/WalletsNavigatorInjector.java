/*
 * Member-injection helper that assigns the wallets navigator to a BaseWalletsFragment's public
 * field, with no null check.
 */
package enteramount;

import app.wallets.navigation.WalletsFragmentNavigator;

public final class WalletsNavigatorInjector {
    public static void setWalletsNavigator(BaseWalletsFragment instance, WalletsFragmentNavigator walletsFragmentNavigator) {
        instance.walletsNavigator = walletsFragmentNavigator;
    }
}
