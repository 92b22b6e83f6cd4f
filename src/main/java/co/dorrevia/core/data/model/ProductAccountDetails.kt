package co.dorrevia.core.data.model

/**
 * Product account data with a stale flag that implementers must let callers both read and set.
 */
interface ProductAccountDetails {
    val homeScreenData: HomeScreenData?

    var isStale: Boolean
}
