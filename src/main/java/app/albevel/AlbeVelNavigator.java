package app.albevel;

import androidx.annotation.NonNull;

import co.dorrevia.core.data.model.ButtonAction;

import java.util.Map;

/**
 * The set* methods return this navigator, so calls can be chained before navigate(). The base
 * controller lets a set position win over a set screen name.
 */
public interface AlbeVelNavigator {
    /**
     * Navigates to the destination for the current serialized view data.
     */
    void navigate();

    /**
     * Navigates back from the serialized views.
     */
    void navigateBack();
    default void popBack() { navigateBack(); }

    /**
     * Navigates to the destination for a button action.
     *
     * @param action The button action, which must be a NAVIGATE action
     */
    void navigateWithAction(@NonNull ButtonAction action);

    /**
     * Sets the position of the serialized view data will start at.
     *
     * @param position The current position of the serialized view data
     * @return This navigator
     */
    @NonNull
    AlbeVelNavigator setPosition(int position);

    /**
     * Sets the starting screen name of the serialized view data.
     *
     * @param screenName The starting screen name of the serialized view data
     * @return This navigator
     */
    @NonNull
    AlbeVelNavigator setScreenName(@NonNull String screenName);

    /**
     * Overrides the extra data passed to the serialized view.
     *
     * @return This navigator
     */
    @NonNull
    AlbeVelNavigator setAdditionalData(@NonNull Map<String, String> additionalData);
}
