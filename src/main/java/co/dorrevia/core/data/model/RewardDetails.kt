/*
 * Gson maps the three snake_case JSON keys onto nullable fields, and a key missing from the JSON
 * leaves its field null.
 */
package co.dorrevia.core.data.model

import com.google.gson.annotations.SerializedName

data class RewardDetails(
    @SerializedName("reward_text")
    val rewardText: LocalizedLabels?,
    @SerializedName("repayment_rewards")
    val repaymentRewards: RewardsRepaymentDetails?,
    @SerializedName("reward_account_details")
    val rewardsAccountDetails: RewardsAccountDetails?
)
