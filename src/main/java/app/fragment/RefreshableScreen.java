/*
 * Screens that reload their displayed data when refresh is called.
 */
package app.fragment;

import app.rewards.PresenterHolder;

public interface RefreshableScreen extends PresenterHolder {
    void refresh();
}
