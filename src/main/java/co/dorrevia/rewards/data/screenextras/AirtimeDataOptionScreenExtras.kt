/*
 * Gson-mapped screen extras holding the titled actions for buying airtime and for buying data.
 */
package co.dorrevia.rewards.data.screenextras

import com.google.gson.annotations.SerializedName

data class AirtimeDataOptionScreenExtras(
    @SerializedName("buy_airtime")
    val airtimeAction: TitleAction,
    @SerializedName("buy_data")
    val dataAction: TitleAction,
) : RewardScreenExtras()
