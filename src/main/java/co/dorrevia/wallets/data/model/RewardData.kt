/*
 * Gson maps the JSON keys beneficiary and account onto these two strings.
 */
package co.dorrevia.wallets.data.model

import com.google.gson.annotations.SerializedName

data class RewardData(
    @SerializedName("beneficiary")
    val beneficiary : String,
    @SerializedName("account")
    val account : String
)
