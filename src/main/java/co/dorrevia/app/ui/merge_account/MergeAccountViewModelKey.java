/*
 * Supplies the MergeAccountViewModel class name as a provided key, rejecting null through
 * checkNotNullFromProvides.
 */
package co.dorrevia.app.ui.merge_account;

import dagger.internal.Preconditions;


public final class MergeAccountViewModelKey {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MergeAccountViewModelName.name());
  }
}
