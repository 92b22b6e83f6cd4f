/*
 * Holds one lending account's currency, balance, last loan offer and screen content as a
 * ProductAccountDetails, keeping extra server fields as raw Gson JsonElement values.
 */
package co.dorrevia.core.data.model

import com.google.gson.JsonElement

/**
 * Kotlin derives equals, hashCode and copy from every constructor property, so changing
 * endStateBanners or isStale changes equality; isStale defaults to false and defaultViews to an
 * empty list.
 */
data class LendingAccountDetails(
    val currency: String,
    val currencySymbol: String,
    val countryCode: String,
    val financialAccountId: String,
    val balance: Float,
    val defaultViews: List<AlbeVelData> = emptyList(),
    val persistencePath: String,
    val lastLoan: LoanOffer?,
    override val homeScreenData: HomeScreenData?,
    val whatsappConsentScreens: Map<String, WhatsAppScreenInfo>?,
    var endStateBanners: MutableMap<String, BralaZoInfo>?,
    val lateFeeCaptions: LateFeeCaptions?,
    val responseExtras: Map<String, JsonElement>?,
    val rewardDetails: RewardDetails?,
    override var isStale: Boolean = false,
) : ProductAccountDetails
