package co.dorrevia.core.ui.common;

/**
 * Simple interface for dealing with back pressed events
 */
public interface BackPressHandler {
    /**
     * Called when the back button has been pressed.
     * @return true if the back press has been handled.
     */
    boolean handleBackPressed();
}
