/*
 * Gson-mapped extras giving a list of info lines plus one titled investment purchase action.
 */
package co.dorrevia.rewards.data.screenextras

import com.google.gson.annotations.SerializedName

data class InvestmentInfoScreenExtras(
    @SerializedName("info")
    val info: List<String>,
    @SerializedName("buy_investment")
    val buyInvestmentAction: TitleAction,
): RewardScreenExtras()
