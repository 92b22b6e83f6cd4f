/*
 * Gson-mapped claim screen extras pairing an airtime-and-data purchase action with an investment
 * purchase action.
 */
package co.dorrevia.rewards.data.screenextras

import com.google.gson.annotations.SerializedName

data class ClaimRewardsScreenExtras(
        @SerializedName("buy_airtime_data")
        val buyAirtimeAction: TitleAction,
        @SerializedName("buy_investment")
        val buyInvestmentAction: TitleAction
    ) : RewardScreenExtras()
