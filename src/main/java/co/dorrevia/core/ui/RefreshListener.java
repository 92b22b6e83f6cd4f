package co.dorrevia.core.ui;

/**
 * An interface to notify on refresh of certain data.
 */

public interface RefreshListener {

    /**
     * Called on data refresh.
     */
    void onRefresh();
}
