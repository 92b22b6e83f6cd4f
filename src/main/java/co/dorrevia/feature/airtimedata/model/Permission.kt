package co.dorrevia.feature.airtimedata.model

import com.google.gson.annotations.SerializedName

/**
 * The permission a screen asks for, as its title and its description.
 */
data class Permission(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null
)
