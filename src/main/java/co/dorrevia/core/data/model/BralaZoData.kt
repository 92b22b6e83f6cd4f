/*
 * Carries a tile's icons, header, description lines, deep link and action; only the bottom
 * background and description list are non-null.
 */
package co.dorrevia.core.data.model

data class BralaZoData(
    val tileTopIcon: String?,
    val tileBottomHeader: String?,
    val tileBottomIcon: String?,
    val tileBottomBackground: String,
    val tileBottomDescription: List<String>,
    val deepLink: String?,
    val action: ButtonAction?
)
