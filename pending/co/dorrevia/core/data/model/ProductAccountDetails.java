package co.dorrevia.core.data.model;

/**
 * Product account data with a stale flag that implementers must let callers both read and set.
 */
public interface ProductAccountDetails {
    HomeScreenData getHomeScreenData();

    boolean isStale();

    void setStale(boolean stale);
}
