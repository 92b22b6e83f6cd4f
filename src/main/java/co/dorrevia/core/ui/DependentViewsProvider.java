package co.dorrevia.core.ui;

import java.util.List;

/**
 * An interface to provide views that have dependent fields.
 */

public interface DependentViewsProvider {

    /**
     * Returns all views that result for dependent (child) fields in this view, including hidden ones.
     *
     * @return The list of dependent views.
     */
    List<AccountFieldInput> getAllDependentViews();

    /**
     * Returns only the visible views that result for dependent (child) fields in this view.
     *
     * @return The list of visible dependent views.
     */
    List<AccountFieldInput> getVisibleDependentViews();
}
