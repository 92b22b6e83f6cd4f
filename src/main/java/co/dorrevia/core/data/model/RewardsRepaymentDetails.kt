/*
 * Repayment rewards settings read by Gson; every field is nullable, so a missing JSON key leaves
 * null, and branchWalletText reads the branch_wallet key.
 */
package co.dorrevia.core.data.model

import com.google.gson.annotations.SerializedName

data class RewardsRepaymentDetails(
    @field:SerializedName("min_amount")  val minAmount: Int?,
    @field:SerializedName("default_reward_text") val defaultRewardText: SerializedPill?,
    @field:SerializedName("branch_wallet") val branchWalletText: SerializedPill?,
)
