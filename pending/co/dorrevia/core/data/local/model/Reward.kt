package co.dorrevia.core.data.local.model

import uo.c_2
import java.util.Date

/**
 * As a data class, equality and copy cover all five fields.
 */
data class Reward(
    val amount: Float,
    val rewardStatus: String,
    val currencySymbol: String,
    @field:c_2("updated_at") val updatedAt: Date,
    val type: String?,
)
