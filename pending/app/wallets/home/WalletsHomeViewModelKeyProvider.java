package app.wallets.home;

import rs.d_2;

import rt.a_2;

public final class WalletsHomeViewModelKeyProvider implements a_2 {
   /**
    * Derived from the class name string, so the key changes whenever that string does.
    */
   public static String getViewModelKey() {
      return d_2.d(WalletsHomeViewModelName.getViewModelClassName());
   }
}
