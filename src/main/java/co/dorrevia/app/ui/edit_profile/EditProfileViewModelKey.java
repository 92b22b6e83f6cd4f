/*
 * Returns EditProfileViewModelName's string after Dagger's null check on provided values.
 */
package co.dorrevia.app.ui.edit_profile;


public final class EditProfileViewModelKey {
  public static String getKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(EditProfileViewModelName.getName());
  }
}
