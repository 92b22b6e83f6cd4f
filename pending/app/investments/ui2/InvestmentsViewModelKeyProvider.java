package app.investments.ui2;

import rs.d_2;

import rt.a_2;

public final class InvestmentsViewModelKeyProvider implements a_2 {
   public static String viewModelKey() {
      // The key is derived from the view model's fully qualified class name.
      String className = InvestmentsViewModelName.getViewModelClassName();
      String key = d_2.d(className);
      return key;
   }
}
