package co.dorrevia.core.data.model

import uo.c_2

/**
 * Every field defaults to null, so a pill can be built with no arguments; the annotations target
 * the Java fields.
 */
data class SerializedPill(
    @field:c_2("labels")
    val labels: LocalizedLabels? = null,

    @field:c_2("icon")
    val icon: String? = null,

    @field:c_2("background_color")
    val backgroundColor: String? = null,

    @field:c_2("icon_color")
    val iconColor: String? = null,

    @field:c_2("margin_top")
    val marginTop: Float? = null,

    @field:c_2("margin_bottom")
    val marginBottom: Float? = null,

    @field:c_2("margin_start")
    val marginStart: Float? = null,

    @field:c_2("margin_end")
    val marginEnd: Float? = null,
)
