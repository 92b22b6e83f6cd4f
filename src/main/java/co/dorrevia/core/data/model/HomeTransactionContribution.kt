package co.dorrevia.core.data.model

import java.util.Date

/**
 * Data class for home transaction contribution, providing details related to a contribution.
 *
 * @property timestamp The timestamp of the contribution.
 * @property text The descriptive text related to the contribution.
 * @property deep_link The deep link of the contribution.
 * @property amount The amount of the contribution.
 * @property link_action An optional map containing link actions.
 */
data class HomeTransactionContribution(
    val timestamp: Date?,
    val text: String,
    val deep_link: String,
    val amount: String,
    val link_action: Map<String, String>? = null
)
