/*
 * Info card text, icon, tint, text lines and action, all nullable.
 */
package co.dorrevia.investments.data.model

import co.dorrevia.core.data.model.ButtonAction

data class InfoCard(
    val title: String?,
    val caption: String?,
    val icon: String?,
    val tint: String?,
    val texts: List<String>?,
    val action: ButtonAction?
)
