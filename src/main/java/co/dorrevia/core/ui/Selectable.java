package co.dorrevia.core.ui;

/**
 * Interface that allows adapters with selectable objects to expose the last user selected position.
 */

public interface Selectable {
    /**
     * Retrieves the last user selected position for a particular item in the view.
     *
     * @return The last user selected position.
     */
    int getSelectedIndex2();

    /**
     * Checks whether an element is selected.
     *
     * @return True if the user has selected an element on that view, or false otherwise.
     */
    boolean isSelected();
}
