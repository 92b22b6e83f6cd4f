/*
 * Holds a wallet account's settings, default views, linked financial account and home screen data,
 * implementing ProductAccountDetails.
 */
package co.dorrevia.core.data.model

import com.google.gson.JsonElement

/**
 * Only isStale is mutable; it defaults to false when omitted.
 */
data class WalletAccountDetails(
    val enabled: Boolean,
    val id: String,
    val persistencePath: String,
    val defaultViews: List<AlbeVelData>,
    val hasViewedHome: Boolean,
    val financialAccount: FinancialAccount?,
    val financialAccountId: String,
    val currencySymbol: String,
    val faqLink: String,
    val version: Long,
    override val homeScreenData: HomeScreenData?,
    val responseExtras: Map<String, JsonElement>?,
    override var isStale: Boolean = false
) : ProductAccountDetails
