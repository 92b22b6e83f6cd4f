package co.dorrevia.app.ui.merge_account;

import rs.d_2;

import rt.a_2;

public final class MergeAccountViewModelKey implements a_2 {
  public static String provide() {
    // Derived from the class name, so renaming the view model changes this key.
    return d_2.d(MergeAccountViewModelName.name());
  }
}
