/*
 * Wraps one optional BralaZoData as the tile banner.
 */
package co.dorrevia.core.data.model

data class BralaZoInfo(
    val tileBanners: BralaZoData?
)
