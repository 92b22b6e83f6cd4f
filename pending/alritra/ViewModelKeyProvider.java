package alritra;

import rs.d_2;

import rt.a_2;

public final class ViewModelKeyProvider implements a_2 {
  /**
   * The key is derived from the class name above, so both change together.
   */
  public static final String getViewModelKey() {
    return d_2.d(ViewModelNames.getViewModelClassName());
  }
}
