/*
 * Holds a list of Reward items together with integer total, page and count fields.
 */
package co.dorrevia.core.data.remote.response

import co.dorrevia.core.data.local.model.Reward

data class RewardsHistoryResponse(
    val rewards: List<Reward>,
    val total: Int,
    val page: Int,
    val count: Int
) : BranchApiResponse()
