/*
 * Describes a credit report account's currency, country, score provider and storage path;
 * defaultViews defaults to empty and responseExtras may be null.
 */
package co.dorrevia.core.data.model

import com.google.gson.JsonElement

data class CreditReportAccountDetails(
    val currency: String,
    val currencySymbol: String,
    val countryCode: String,
    val creditScoreProvider: String,
    val defaultViews: List<AlbeVelData> = listOf(),
    val persistencePath: String,
    val responseExtras: Map<String, JsonElement>?
)
