package co.dorrevia.core.data.model

import uo.c_2

/**
 * showIconAnimation is nullable yet defaults to false; the two other flags have no default.
 */
data class RewardsDisplayDetails(
    val showRewardsPill: Boolean,
    val showRewardsIcon: Boolean,
    @field:c_2("show_icon_animation") val showIconAnimation: Boolean? = false,
)
