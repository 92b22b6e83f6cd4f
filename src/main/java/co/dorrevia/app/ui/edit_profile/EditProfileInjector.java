/*
 * Entry point that the generated component is cast to, letting EditProfileBaseActivity.inject
 * populate the activity.
 */
package co.dorrevia.app.ui.edit_profile;

public interface EditProfileInjector {

    void inject(EditProfileActivity activity);
}
