/*
 * Immutable holder for one rewards home entry; nullable fields may be absent.
 */
package co.dorrevia.rewards.data.model

data class RewardHomeItem(
    val rewardType: String,
    val title: String,
    val description: String,
    val rewardValue: String,
    val deepLink: String?,
    val enabled: Boolean?,
    val icon: String?
)
