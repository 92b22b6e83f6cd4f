/*
 * Describes one navigation entry by its name, localized title and icon string.
 */
package co.dorrevia.core.data.model

data class BottomNavItem(
    val name: String,
    val titleLabels: LocalizedLabels,
    val icon: String
)
