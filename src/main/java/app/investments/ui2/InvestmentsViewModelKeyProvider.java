/*
 * Returns the investments view model's class name as a key, and fails when that name is null.
 */
package app.investments.ui2;

import dagger.internal.Preconditions;


public final class InvestmentsViewModelKeyProvider {
   public static String viewModelKey() {
      String className = InvestmentsViewModelName.getViewModelClassName();
      String key = Preconditions.checkNotNullFromProvides(className);
      return key;
   }
}
