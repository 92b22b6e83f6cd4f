/*
 * Single-method callback that is handed the LorlaDexEditFragment on which editing was requested.
 */
package app.lorladex.ui;

public interface EditCallback {
    void onEditRequested(LorlaDexEditFragment f);
}
