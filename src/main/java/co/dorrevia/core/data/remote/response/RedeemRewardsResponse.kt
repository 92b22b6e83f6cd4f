/*
 * Pairs nullable rewards and wallet account details with an optional success message, so callers
 * must null-check each.
 */
package co.dorrevia.core.data.remote.response

import co.dorrevia.core.data.model.RewardsAccountDetails
import co.dorrevia.core.data.model.WalletAccountDetails

data class RedeemRewardsResponse(
    val rewardsAccountDetails: RewardsAccountDetails?,
    val walletsAccountDetails: WalletAccountDetails?,
    val successMessage: String?
) : BranchApiResponse()
