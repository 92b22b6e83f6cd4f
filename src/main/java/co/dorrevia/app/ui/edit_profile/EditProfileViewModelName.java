/*
 * Returns EditProfileViewModel's fully qualified class name as a fixed string.
 */
package co.dorrevia.app.ui.edit_profile;

public final class EditProfileViewModelName {

    public static String getName() {
        return "co.dorrevia.app.ui.edit_profile.EditProfileViewModel";
    }
}
