/*
 * Gson-mapped toolbar model carrying nothing but a non-null title.
 */
package co.dorrevia.rewards.data.screenextras

import com.google.gson.annotations.SerializedName

data class ToolBarModel(
        @SerializedName("title")
        val title: String,
    )
