/*
 * Gson-mapped pair of an optional title and an optional button action; either may arrive null.
 */
package co.dorrevia.rewards.data.screenextras

import co.dorrevia.core.data.model.ButtonAction

import com.google.gson.annotations.SerializedName

data class TitleAction(
        @SerializedName("title")
        val title: String?,
        @SerializedName("action")
        val action: ButtonAction?
    )
