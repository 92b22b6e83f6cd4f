package rewards

import co.dorrevia.core.data.model.LabelAndValue
import co.dorrevia.rewards.data.model.RewardHomeItem

/**
 * What the rewards home shows, read from the extras of the first default view. successMessage is
 * set only after a redemption.
 */
data class RewardsScreenModel(
    val header: String? = null,
    val description: String? = null,
    val totalRewards: LabelAndValue? = null,
    val rewardsEarned: LabelAndValue? = null,
    val claimIn: LabelAndValue? = null,
    val rewardItems: List<RewardHomeItem>? = null,
    val buttonText: String? = null,
    val buttonVisible: Boolean? = null,
    val successMessage: String? = null,
)
