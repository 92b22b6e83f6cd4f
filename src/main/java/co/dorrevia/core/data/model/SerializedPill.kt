/*
 * Gson model for a pill: each property maps to a snake_case JSON key and defaults to null, so a
 * missing key stays null.
 */
package co.dorrevia.core.data.model

import com.google.gson.annotations.SerializedName

data class SerializedPill(
    @field:SerializedName("labels")
    val labels: LocalizedLabels? = null,

    @field:SerializedName("icon")
    val icon: String? = null,

    @field:SerializedName("background_color")
    val backgroundColor: String? = null,

    @field:SerializedName("icon_color")
    val iconColor: String? = null,

    @field:SerializedName("margin_top")
    val marginTop: Float? = null,

    @field:SerializedName("margin_bottom")
    val marginBottom: Float? = null,

    @field:SerializedName("margin_start")
    val marginStart: Float? = null,

    @field:SerializedName("margin_end")
    val marginEnd: Float? = null,
)
