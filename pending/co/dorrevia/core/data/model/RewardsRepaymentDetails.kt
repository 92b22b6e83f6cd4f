package co.dorrevia.core.data.model

import uo.c_2

/**
 * All three fields are nullable without defaults, so each must be passed, possibly null.
 */
data class RewardsRepaymentDetails(
    @field:c_2("min_amount")  val minAmount: Int?,
    @field:c_2("default_reward_text") val defaultRewardText: SerializedPill?,
    @field:c_2("branch_wallet") val branchWalletText: SerializedPill?,
)
