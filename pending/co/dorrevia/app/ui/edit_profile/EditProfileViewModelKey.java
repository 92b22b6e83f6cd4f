package co.dorrevia.app.ui.edit_profile;

import rt.a_2;

public final class EditProfileViewModelKey implements a_2 {
  public static String getKey() {
    // The key follows the name string returned by EditProfileViewModelName.
    return rs.d_2.d(EditProfileViewModelName.getName());
  }
}
