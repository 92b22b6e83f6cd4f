/*
 * Returns the fully qualified class name of the wallets home view model.
 */
package app.wallets.home;

public final class WalletsHomeViewModelName {
   public static String getViewModelClassName() {
      return "co.dorrevia.wallets.ui.home.WalletsNativeHomeViewModel";
   }
}
