/*
 * Supplies the wallets home view model class name as a key, failing if the name lookup returns
 * null.
 */
package app.wallets.home;

import dagger.internal.Preconditions;


public final class WalletsHomeViewModelKeyProvider {
   public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(WalletsHomeViewModelName.getViewModelClassName());
   }
}
