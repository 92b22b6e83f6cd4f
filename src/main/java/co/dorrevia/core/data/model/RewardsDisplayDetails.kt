/*
 * Rewards display flags read by Gson; only the animation flag is nullable and names its JSON key.
 */
package co.dorrevia.core.data.model

import com.google.gson.annotations.SerializedName

data class RewardsDisplayDetails(
    val showRewardsPill: Boolean,
    val showRewardsIcon: Boolean,
    @field:SerializedName("show_icon_animation") val showIconAnimation: Boolean? = false,
)
