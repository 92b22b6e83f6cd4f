/*
 * One reward entry. Gson fills updatedAt from the key updated_at, and type may be null.
 */
package co.dorrevia.core.data.local.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Reward(
    val amount: Float,
    val rewardStatus: String,
    val currencySymbol: String,
    @field:SerializedName("updated_at") val updatedAt: Date,
    val type: String?,
)
